package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_gesture layout, looked up once at bind time. Every field is non-null
 * once construction succeeds.
 */
public final class ItemGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGestureName;

  @NonNull
  public final ImageView ivGestureDelet;

  @NonNull
  public final ImageView ivGestureEdit;

  @NonNull
  public final ShapeLinearLayout llDelay;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDuration;

  private ItemGestureBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGestureName,
      @NonNull ImageView ivGestureDelet, @NonNull ImageView ivGestureEdit,
      @NonNull ShapeLinearLayout llDelay, @NonNull TextView tvDelay, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.itemGestureName = itemGestureName;
    this.ivGestureDelet = ivGestureDelet;
    this.ivGestureEdit = ivGestureEdit;
    this.llDelay = llDelay;
    this.tvDelay = tvDelay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The root is added
    // by hand below only if asked.
    View root = inflater.inflate(R.layout.item_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing ID. IDs are checked in field order,
   * item_gesture_name first and tv_duration last, so if several are absent only the earliest is
   * reported.
   */
  @NonNull
  public static ItemGestureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_gesture_name;
      TextView itemGestureName = ViewBindings.findChildViewById(rootView, id);
      if (itemGestureName == null) {
        break missingId;
      }

      id = R.id.iv_gesture_delet;
      ImageView ivGestureDelet = ViewBindings.findChildViewById(rootView, id);
      if (ivGestureDelet == null) {
        break missingId;
      }

      id = R.id.iv_gesture_edit;
      ImageView ivGestureEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGestureEdit == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      ShapeLinearLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGestureBinding((LinearLayout) rootView, itemGestureName, ivGestureDelet,
          ivGestureEdit, llDelay, tvDelay, tvDuration);
    }
    // getResourceName yields the full name, such as one ending in id/tv_delay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
