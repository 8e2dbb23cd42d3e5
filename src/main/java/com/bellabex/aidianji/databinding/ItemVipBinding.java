package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_vip. rlItem and getRoot() return the same RelativeLayout, because rlItem is the root
 * itself rather than a looked-up child.
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ShapeRelativeLayout viewPayStart;

  @NonNull
  public final TextView viewStartName;

  @NonNull
  public final TextView viewStartPrice;

  @NonNull
  public final TextView viewStartPriceYuan;

  @NonNull
  public final ShapeTextView viewTopDiscount;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull ShapeRelativeLayout viewPayStart, @NonNull TextView viewStartName,
      @NonNull TextView viewStartPrice, @NonNull TextView viewStartPriceYuan,
      @NonNull ShapeTextView viewTopDiscount) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.viewPayStart = viewPayStart;
    this.viewStartName = viewStartName;
    this.viewStartPrice = viewStartPrice;
    this.viewStartPriceYuan = viewStartPriceYuan;
    this.viewTopDiscount = viewTopDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, checked from view_pay_start
   * through view_top_discount.
   */
  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not a missing-ID error. rlItem is the root, so it gets no ID check.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.view_pay_start;
      ShapeRelativeLayout viewPayStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStart == null) {
        break missingId;
      }

      id = R.id.view_start_name;
      TextView viewStartName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartName == null) {
        break missingId;
      }

      id = R.id.view_start_price;
      TextView viewStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPrice == null) {
        break missingId;
      }

      id = R.id.view_start_price_yuan;
      TextView viewStartPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPriceYuan == null) {
        break missingId;
      }

      id = R.id.view_top_discount;
      ShapeTextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      return new ItemVipBinding((RelativeLayout) rootView, rlItem, viewPayStart, viewStartName,
          viewStartPrice, viewStartPriceYuan, viewTopDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
