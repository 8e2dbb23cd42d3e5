/*
 * Binds the activity_feedback layout. inflate creates the tree, and bind then finds two
 * ShapeEditText inputs, a ShapeButton and an included title section under the root, and returns
 * one instance that holds them. If any id is missing, bind throws a NullPointerException that
 * names that id.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.bellabex.aidianji.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText content;

  @NonNull
  public final ShapeEditText phoneNumber;

  @NonNull
  public final ShapeButton submit;

  /**
   * The included title section is wrapped in TitleLayoutBinding, so its inner views come from that
   * object and are not looked up directly here.
   */
  @NonNull
  public final TitleLayoutBinding toolbar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText content,
      @NonNull ShapeEditText phoneNumber, @NonNull ShapeButton submit,
      @NonNull TitleLayoutBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root rather than parent; any attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content;
      ShapeEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.phone_number;
      ShapeEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so TitleLayoutBinding.bind is never handed
      // null from this method.
      TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

      // The bound root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, content, phoneNumber, submit,
          binding_toolbar);
    }
    // id is overwritten before each lookup, so it still holds the failing one: for example
    // R.id.submit when content and phone_number were found but submit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
