/*
 * Turns R.layout.activity_video_player into typed fields for the banner frame, the two tutorial
 * text views and the included title bar. Every inflate path goes through bind. bind checks every
 * required child before any field is set, so callers can use the fields without null checks.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;

/**
 * Binds R.layout.activity_video_player: the title bar, the two tutorial buttons and the banner
 * frame.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView clickPlayer;

  @NonNull
  public final TextView recorderPlayer;

  /**
   * Holds a nested binding rather than a View: the included title layout is bound through
   * TitleLayoutBinding.bind from the view found at R.id.toolbar.
   */
  @NonNull
  public final TitleLayoutBinding toolbar;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull TextView clickPlayer,
      @NonNull TextView recorderPlayer, @NonNull TitleLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clickPlayer = clickPlayer;
    this.recorderPlayer = recorderPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.click_player;
      TextView clickPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clickPlayer == null) {
        break missingId;
      }

      id = R.id.recorder_player;
      TextView recorderPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recorderPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is looked up as a plain View, and its contents are checked by
      // TitleLayoutBinding.bind. An exception from that call passes straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, bannerView, clickPlayer,
          recorderPlayer, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
