package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.PickerScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_time_choice: three PickerScrollViews for hour, minute and second, plus the TextView
 * second_show_view.
 */
public final class LayoutTimeChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerScrollView hourView;

  @NonNull
  public final PickerScrollView minuteView;

  @NonNull
  public final TextView secondShowView;

  @NonNull
  public final PickerScrollView secondView;

  private LayoutTimeChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerScrollView hourView, @NonNull PickerScrollView minuteView,
      @NonNull TextView secondShowView, @NonNull PickerScrollView secondView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondShowView = secondShowView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent. Inflating with attach set to false still applies the
   * parent's layout params.
   */
  @NonNull
  public static LayoutTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_time_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks hour_view, minute_view, second_show_view and second_view in that order, and names only
   * the first one missing.
   */
  @NonNull
  public static LayoutTimeChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.hour_view;
      PickerScrollView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minute_view;
      PickerScrollView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.second_show_view;
      // second_show_view is a plain TextView, not a PickerScrollView like its neighbours.
      TextView secondShowView = ViewBindings.findChildViewById(rootView, id);
      if (secondShowView == null) {
        break missingId;
      }

      id = R.id.second_view;
      PickerScrollView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTimeChoiceBinding((ConstraintLayout) rootView, hourView, minuteView,
          secondShowView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
