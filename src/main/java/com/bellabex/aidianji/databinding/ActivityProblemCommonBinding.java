package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_problem_common. The layout field holds the binding of an included title
 * layout, not a raw View.
 */
public final class ActivityProblemCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityProblemCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull TitleLayoutBinding layout,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.layout = layout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_problem_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Only the root of the include is checked here. Whatever TitleLayoutBinding.bind requires of
      // its children is enforced in that call, and its failures propagate from there rather than
      // through missingId.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProblemCommonBinding((LinearLayout) rootView, bannerView, binding_layout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
