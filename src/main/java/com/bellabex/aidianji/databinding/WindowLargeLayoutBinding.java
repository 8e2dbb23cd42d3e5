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
 * Holds the views of the window_large_layout layout. Several ids match those in
 * WindowFlowCreateFloatBinding, but this layout has ivDelete, ivEye and llClick where that one has
 * ivPause, ivRescorder and llFlow.
 */
public final class WindowLargeLayoutBinding implements ViewBinding {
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
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeLinearLayout llClick;

  private WindowLargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout gestureLayout, @NonNull RecyclerView gestureRecyclerView,
      @NonNull TextView getsureName, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull ImageView ivFold,
      @NonNull ImageView ivGesture, @NonNull ImageView ivPlay, @NonNull ImageView ivSave,
      @NonNull ShapeLinearLayout llClick) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.gestureRecyclerView = gestureRecyclerView;
    this.getsureName = getsureName;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivFold = ivFold;
    this.ivGesture = ivGesture;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.llClick = llClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Whether it is added to the parent is decided only by the flag below.
    View root = inflater.inflate(R.layout.window_large_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLargeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null result. The thrown message therefore names only the earliest
    // missing id, even if later ones are also absent.
    missingId: {
      id = R.id.gestureLayout;
      // A view that has this id but a different class fails the cast with a ClassCastException,
      // not the missing-view message.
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
      // The field name follows the id getsure_name as spelled in the layout.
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_click;
      ShapeLinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new WindowLargeLayoutBinding((ConstraintLayout) rootView, gestureLayout,
          gestureRecyclerView, getsureName, ivAdd, ivClose, ivDelete, ivEye, ivFold, ivGesture,
          ivPlay, ivSave, llClick);
    }
    // This is reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
