/*
 * Inflates R.layout.activity_splash and returns typed references to its FrameLayout root and the
 * frame_layout child. Both inflate overloads end in bind. bind is the only place views are looked
 * up and checked, so a binding either holds every view or is never built.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;

/**
 * Binds R.layout.activity_splash: a FrameLayout root holding the frame the open-screen ad shows in.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches the view. The view is added
    // below only on request, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
