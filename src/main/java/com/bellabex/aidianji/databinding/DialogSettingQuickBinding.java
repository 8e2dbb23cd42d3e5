package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;

/**
 * Binds R.layout.dialog_setting_quick: six preset click intervals. tvSetting1 to tvSetting6 are
 * tv_1s, tv_200ms, tv_100ms, tv_50ms, tv_2s and tv_5s, in that order.
 */
public final class DialogSettingQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSetting1;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSetting3;

  @NonNull
  public final TextView tvSetting4;

  @NonNull
  public final TextView tvSetting5;

  @NonNull
  public final TextView tvSetting6;

  private DialogSettingQuickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSetting1,
      @NonNull TextView tvSetting2, @NonNull TextView tvSetting3, @NonNull TextView tvSetting4,
      @NonNull TextView tvSetting5, @NonNull TextView tvSetting6) {
    this.rootView = rootView;
    this.tvSetting1 = tvSetting1;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSetting4 = tvSetting4;
    this.tvSetting5 = tvSetting5;
    this.tvSetting6 = tvSetting6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingQuickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_1s;
      TextView tvSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_200ms;
      TextView tvSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_100ms;
      TextView tvSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_50ms;
      TextView tvSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_2s;
      TextView tvSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting5 == null) {
        break missingId;
      }

      id = R.id.tv_5s;
      TextView tvSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting6 == null) {
        break missingId;
      }

      return new DialogSettingQuickBinding((LinearLayout) rootView, tvSetting1, tvSetting2,
          tvSetting3, tvSetting4, tvSetting5, tvSetting6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
