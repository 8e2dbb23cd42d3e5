package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.CollapsibleTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_problem_common: a ConstraintLayout root and its CollapsibleTextView.
 */
public final class ItemProblemCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsibleTextView collapsibleTextView;

  private ItemProblemCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsibleTextView collapsibleTextView) {
    this.rootView = rootView;
    this.collapsibleTextView = collapsibleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. With attachToParent true,
   * parent must be non-null.
   */
  @NonNull
  public static ItemProblemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only required child is collapsible_textView. Without it this throws a NullPointerException
   * carrying its resource name.
   */
  @NonNull
  public static ItemProblemCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.collapsible_textView;
      CollapsibleTextView collapsibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemProblemCommonBinding((ConstraintLayout) rootView, collapsibleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
