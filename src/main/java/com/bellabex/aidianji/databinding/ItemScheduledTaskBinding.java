package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_scheduled_task. The child named itemView is a ShapeConstraintLayout found by ID,
 * separate from the LinearLayout root.
 */
public final class ItemScheduledTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disposeDate;

  @NonNull
  public final TextView disposeName;

  @NonNull
  public final TextView disposeType;

  @NonNull
  public final ShapeConstraintLayout itemView;

  private ItemScheduledTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disposeDate, @NonNull TextView disposeName,
      @NonNull TextView disposeType, @NonNull ShapeConstraintLayout itemView) {
    this.rootView = rootView;
    this.disposeDate = disposeDate;
    this.disposeName = disposeName;
    this.disposeType = disposeType;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheduled_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks disposeDate, dispose_name, dispose_type and itemView in that order; if several are
   * absent only the first is named. The IDs mix camel and snake case and must match the layout
   * exactly.
   */
  @NonNull
  public static ItemScheduledTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.disposeDate;
      TextView disposeDate = ViewBindings.findChildViewById(rootView, id);
      if (disposeDate == null) {
        break missingId;
      }

      id = R.id.dispose_name;
      TextView disposeName = ViewBindings.findChildViewById(rootView, id);
      if (disposeName == null) {
        break missingId;
      }

      id = R.id.dispose_type;
      TextView disposeType = ViewBindings.findChildViewById(rootView, id);
      if (disposeType == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemScheduledTaskBinding((LinearLayout) rootView, disposeDate, disposeName,
          disposeType, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
