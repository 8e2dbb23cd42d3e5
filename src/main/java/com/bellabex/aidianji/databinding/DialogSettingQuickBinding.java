/*
 * Maps R.layout.dialog_setting_quick onto six TextView fields, one per preset interval button,
 * plus the LinearLayout root. A binding comes only from bind, directly or through inflate. bind
 * resolves the six ids in a fixed order and throws a NullPointerException naming the first absent
 * one, so a binding is never half-filled.
 */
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
 * Binds R.layout.dialog_setting_quick: six preset click intervals.
 */
public final class DialogSettingQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six fields share one type. Swapping two arguments in the constructor call would still
   * compile and silently mismatch the buttons, so bind passes them in declaration order.
   */
  @NonNull
  public final TextView tv1s;

  @NonNull
  public final TextView tv200ms;

  @NonNull
  public final TextView tv100ms;

  @NonNull
  public final TextView tv50ms;

  @NonNull
  public final TextView tv2s;

  @NonNull
  public final TextView tv5s;

  private DialogSettingQuickBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1s,
      @NonNull TextView tv200ms, @NonNull TextView tv100ms, @NonNull TextView tv50ms,
      @NonNull TextView tv2s, @NonNull TextView tv5s) {
    this.rootView = rootView;
    this.tv1s = tv1s;
    this.tv200ms = tv200ms;
    this.tv100ms = tv100ms;
    this.tv50ms = tv50ms;
    this.tv2s = tv2s;
    this.tv5s = tv5s;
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
    // Inflated without attaching; parent, if given, only supplies layout params. attachToParent
    // true requires a non-null parent.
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
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // at this id throws ClassCastException here.
      TextView tv1s = ViewBindings.findChildViewById(rootView, id);
      if (tv1s == null) {
        break missingId;
      }

      id = R.id.tv_200ms;
      TextView tv200ms = ViewBindings.findChildViewById(rootView, id);
      if (tv200ms == null) {
        break missingId;
      }

      id = R.id.tv_100ms;
      TextView tv100ms = ViewBindings.findChildViewById(rootView, id);
      if (tv100ms == null) {
        break missingId;
      }

      id = R.id.tv_50ms;
      TextView tv50ms = ViewBindings.findChildViewById(rootView, id);
      if (tv50ms == null) {
        break missingId;
      }

      id = R.id.tv_2s;
      TextView tv2s = ViewBindings.findChildViewById(rootView, id);
      if (tv2s == null) {
        break missingId;
      }

      id = R.id.tv_5s;
      TextView tv5s = ViewBindings.findChildViewById(rootView, id);
      if (tv5s == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the root cast
      // needs a LinearLayout root.
      return new DialogSettingQuickBinding((LinearLayout) rootView, tv1s, tv200ms,
          tv100ms, tv50ms, tv2s, tv5s);
    }
    // The reported id is the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
