/*
 * Binds the activity_login layout, whose root is a ShapeLinearLayout. inflate builds the tree.
 * bind then finds nine required children under the root in a fixed order and passes them, with the
 * root, to the private constructor. If a child is not found, bind throws a NullPointerException
 * that carries its resource name, so no half-filled instance is ever returned.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ShapeLinearLayout, a narrower type than the View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout aggreeView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView readView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ShapeTextView tvLoginQq;

  @NonNull
  public final ShapeTextView tvLoginWx;

  /**
   * This view is searched for in the whole tree under the root, not only inside toolbar, so it can
   * sit anywhere in the layout as long as its id exists.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityLoginBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout aggreeView, @NonNull ImageView ivAppIcon, @NonNull ImageView ivBg,
      @NonNull TextView readView, @NonNull Toolbar toolbar, @NonNull TextView tvAppName,
      @NonNull ShapeTextView tvLoginQq, @NonNull ShapeTextView tvLoginWx,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.aggreeView = aggreeView;
    this.ivAppIcon = ivAppIcon;
    this.ivBg = ivBg;
    this.readView = readView;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWx = tvLoginWx;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that inflate returns the layout root that bind expects; with
    // true it would return parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.aggree_view;
      LinearLayout aggreeView = ViewBindings.findChildViewById(rootView, id);
      if (aggreeView == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.read_view;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type must match the layout's view class; because findChildViewById is
      // generic, a mismatch shows up as a ClassCastException on this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_login_qq;
      ShapeTextView tvLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      ShapeTextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws a ClassCastException if the
      // bound root is not a ShapeLinearLayout.
      return new ActivityLoginBinding((ShapeLinearLayout) rootView, aggreeView, ivAppIcon, ivBg,
          readView, toolbar, tvAppName, tvLoginQq, tvLoginWx, tvToolbarTitle);
    }
    // The reported name has the form "package:id/entry", such as
    // "com.bellabex.aidianji:id/tv_login_qq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
