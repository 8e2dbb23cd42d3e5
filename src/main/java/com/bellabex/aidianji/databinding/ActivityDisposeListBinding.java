/*
 * Gives typed access to the views of the activity_dispose_list layout so that callers need no id
 * lookups of their own. Either inflate method builds the view tree and passes its root to bind.
 * bind finds each required child under that root, wraps the included title section in a
 * TitleLayoutBinding, and builds one instance whose fields never change. If a child is missing,
 * bind throws a NullPointerException that names the resource, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than at first use.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;

public final class ActivityDisposeListBinding implements ViewBinding {
  /**
   * The root is private and read only through getRoot, which returns it as the LinearLayout the
   * constructor received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clickView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivRecorder;

  /**
   * The included title section is held as its own binding object rather than as a raw View, so its
   * inner views are reached through this field's members.
   */
  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final ConstraintLayout recorderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewRecorder;

  private ActivityDisposeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clickView,
      @NonNull ImageView ivClick, @NonNull ImageView ivRecorder, @NonNull TitleLayoutBinding layout,
      @NonNull ConstraintLayout recorderView, @NonNull RecyclerView recyclerView,
      @NonNull View viewClick, @NonNull View viewRecorder) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clickView = clickView;
    this.ivClick = ivClick;
    this.ivRecorder = ivRecorder;
    this.layout = layout;
    this.recorderView = recorderView;
    this.recyclerView = recyclerView;
    this.viewClick = viewClick;
    this.viewRecorder = viewRecorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisposeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout's own root, which bind needs; with
    // true it would return parent instead. Passing parent still sizes the root's layout parameters
    // for that container.
    View root = inflater.inflate(R.layout.activity_dispose_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisposeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_view;
      // findChildViewById is generic, so a child whose class differs from the declared type fails
      // with a ClassCastException on this assignment, not with the missing-view error.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.click_view;
      ConstraintLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_recorder;
      ImageView ivRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorder == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs only after the included view was found, so TitleLayoutBinding.bind never receives
      // null from here, and it resolves its children before the later lookups run.
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.recorderView;
      ConstraintLayout recorderView = ViewBindings.findChildViewById(rootView, id);
      if (recorderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_recorder;
      View viewRecorder = ViewBindings.findChildViewById(rootView, id);
      if (viewRecorder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws a ClassCastException if the
      // bound root is not a LinearLayout.
      return new ActivityDisposeListBinding((LinearLayout) rootView, bannerView, clickView,
          ivClick, ivRecorder, binding_layout, recorderView, recyclerView, viewClick, viewRecorder);
    }
    // id still holds the lookup that failed, so the message names it, for example "Missing
    // required view with ID: com.bellabex.aidianji:id/banner_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
