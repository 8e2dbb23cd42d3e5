package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the window_click_menu layout. Once bind returns, every field is non-null, so
 * callers can use them without null checks.
 */
public final class WindowClickMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout menuBlack;

  @NonNull
  public final ShapeTextView menuCancel;

  @NonNull
  public final ShapeLinearLayout menuClick;

  @NonNull
  public final ShapeLinearLayout menuClickDouble;

  @NonNull
  public final ShapeLinearLayout menuClickLong;

  @NonNull
  public final ShapeLinearLayout menuNotifi;

  @NonNull
  public final ShapeLinearLayout menuShot;

  @NonNull
  public final ShapeLinearLayout menuSlide;

  private WindowClickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout menuBlack, @NonNull ShapeTextView menuCancel,
      @NonNull ShapeLinearLayout menuClick, @NonNull ShapeLinearLayout menuClickDouble,
      @NonNull ShapeLinearLayout menuClickLong, @NonNull ShapeLinearLayout menuNotifi,
      @NonNull ShapeLinearLayout menuShot, @NonNull ShapeLinearLayout menuSlide) {
    this.rootView = rootView;
    this.menuBlack = menuBlack;
    this.menuCancel = menuCancel;
    this.menuClick = menuClick;
    this.menuClickDouble = menuClickDouble;
    this.menuClickLong = menuClickLong;
    this.menuNotifi = menuNotifi;
    this.menuShot = menuShot;
    this.menuSlide = menuSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowClickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the parent's layout params apply to the root.
    // Attachment then happens only through addView below, and only when asked.
    View root = inflater.inflate(R.layout.window_click_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowClickMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first absent id. If several views are missing,
    // only the first is named in the error.
    missingId: {
      id = R.id.menu_black;
      // If a view with this id exists but is not a ShapeLinearLayout, the cast throws a
      // ClassCastException instead of the missing-view message.
      ShapeLinearLayout menuBlack = ViewBindings.findChildViewById(rootView, id);
      if (menuBlack == null) {
        break missingId;
      }

      id = R.id.menu_cancel;
      ShapeTextView menuCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuCancel == null) {
        break missingId;
      }

      id = R.id.menu_click;
      ShapeLinearLayout menuClick = ViewBindings.findChildViewById(rootView, id);
      if (menuClick == null) {
        break missingId;
      }

      id = R.id.menu_click_double;
      ShapeLinearLayout menuClickDouble = ViewBindings.findChildViewById(rootView, id);
      if (menuClickDouble == null) {
        break missingId;
      }

      id = R.id.menu_click_long;
      ShapeLinearLayout menuClickLong = ViewBindings.findChildViewById(rootView, id);
      if (menuClickLong == null) {
        break missingId;
      }

      id = R.id.menu_notifi;
      ShapeLinearLayout menuNotifi = ViewBindings.findChildViewById(rootView, id);
      if (menuNotifi == null) {
        break missingId;
      }

      id = R.id.menu_shot;
      ShapeLinearLayout menuShot = ViewBindings.findChildViewById(rootView, id);
      if (menuShot == null) {
        break missingId;
      }

      id = R.id.menu_slide;
      ShapeLinearLayout menuSlide = ViewBindings.findChildViewById(rootView, id);
      if (menuSlide == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type fails here with a
      // ClassCastException.
      return new WindowClickMenuBinding((LinearLayout) rootView, menuBlack, menuCancel, menuClick,
          menuClickDouble, menuClickLong, menuNotifi, menuShot, menuSlide);
    }
    // This is reached only by a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
