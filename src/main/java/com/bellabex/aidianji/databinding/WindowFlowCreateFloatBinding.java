package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the window_flow_create_float layout. All twelve child fields are required,
 * and bind fails rather than build a partial binding.
 */
public final class WindowFlowCreateFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout gestureLayout;

  @NonNull
  public final RecyclerView gestureRecyclerView;

  @NonNull
  public final TextView getsureName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRescorder;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeLinearLayout llFlow;

  private WindowFlowCreateFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout gestureLayout, @NonNull RecyclerView gestureRecyclerView,
      @NonNull TextView getsureName, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivFold, @NonNull ImageView ivGesture, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRescorder, @NonNull ImageView ivSave,
      @NonNull ShapeLinearLayout llFlow) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.gestureRecyclerView = gestureRecyclerView;
    this.getsureName = getsureName;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivFold = ivFold;
    this.ivGesture = ivGesture;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRescorder = ivRescorder;
    this.ivSave = ivSave;
    this.llFlow = llFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFlowCreateFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFlowCreateFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent's layout params apply to
    // the root. Attachment is left to addView so that the same path serves both flag values.
    View root = inflater.inflate(R.layout.window_flow_create_float, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFlowCreateFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null result, so the error names only the earliest missing id in
    // this order.
    missingId: {
      id = R.id.gestureLayout;
      ShapeLinearLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.gesture_recycler_view;
      RecyclerView gestureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gestureRecyclerView == null) {
        break missingId;
      }

      id = R.id.getsure_name;
      // The field name follows the id getsure_name as spelled. Renaming the id in the layout means
      // renaming this lookup too.
      TextView getsureName = ViewBindings.findChildViewById(rootView, id);
      if (getsureName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rescorder;
      // The field name follows the id iv_rescorder as spelled.
      ImageView ivRescorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRescorder == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      ShapeLinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout whose top element is any other type fails
      // this cast with a ClassCastException.
      return new WindowFlowCreateFloatBinding((ConstraintLayout) rootView, gestureLayout,
          gestureRecyclerView, getsureName, ivAdd, ivClose, ivFold, ivGesture, ivPause, ivPlay,
          ivRescorder, ivSave, llFlow);
    }
    // This is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
