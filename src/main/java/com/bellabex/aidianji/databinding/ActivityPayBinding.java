/*
 * Binds the activity_pay layout under a LinearLayout root. inflate builds the tree. bind then
 * finds nine required children of mixed types, including an androidx Toolbar with a separate title
 * TextView, a RecyclerView and a MaterialButton. The private constructor stores them once, and a
 * missing id aborts bind with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bellabex.aidianji.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, typed as the LinearLayout that bind cast it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayView;

  @NonNull
  public final ImageView imgChooseAli;

  @NonNull
  public final ImageView imgChooseWx;

  @NonNull
  public final TextView readView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as MaterialButton, so the view with this id must be a MaterialButton or a subclass; a
   * plain Button there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final MaterialButton tvPay;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final LinearLayout wxPayView;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPayView,
      @NonNull ImageView imgChooseAli, @NonNull ImageView imgChooseWx, @NonNull TextView readView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton tvPay, @NonNull TextView tvToolbarTitle,
      @NonNull RecyclerView viewRecyclerView, @NonNull LinearLayout wxPayView) {
    this.rootView = rootView;
    this.aliPayView = aliPayView;
    this.imgChooseAli = imgChooseAli;
    this.imgChooseWx = imgChooseWx;
    this.readView = readView;
    this.toolbar = toolbar;
    this.tvPay = tvPay;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewRecyclerView = viewRecyclerView;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so no container layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that inflate returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ali_pay_view;
      // The generic lookup casts on assignment, so a child of the wrong class fails with a
      // ClassCastException here instead of reaching the missing-view error.
      LinearLayout aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.img_choose_ali;
      ImageView imgChooseAli = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseAli == null) {
        break missingId;
      }

      id = R.id.img_choose_wx;
      ImageView imgChooseWx = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWx == null) {
        break missingId;
      }

      id = R.id.read_view;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      MaterialButton tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      // The title is searched for from the root, like toolbar, so it is found whether or not it
      // sits inside the Toolbar.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      // This id's name is used exactly as declared in R; renaming it in the layout without
      // changing this line makes bind fail here.
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      LinearLayout wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only after all nine lookups found views; the root cast throws a ClassCastException
      // if the bound view is not a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, aliPayView, imgChooseAli, imgChooseWx,
          readView, toolbar, tvPay, tvToolbarTitle, viewRecyclerView, wxPayView);
    }
    // The message names the first absent view in lookup order, for example
    // "com.bellabex.aidianji:id/wx_pay_view" when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
