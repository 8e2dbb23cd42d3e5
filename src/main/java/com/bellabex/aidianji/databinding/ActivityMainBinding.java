/*
 * Binds the activity_main layout, which has twenty-nine required children under a
 * ShapeLinearLayout root. inflate creates the tree. bind then finds each child by id in the order
 * the fields are declared, and keeps the single id variable pointed at the current lookup. When
 * every child is found, the private constructor stores them with the root. When one is absent,
 * bind throws a NullPointerException that names the first absent id, and no instance is made.
 * Callers then reach any of these views through the public final fields, with no further lookups.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;

/**
 * Instances can be created only through bind, either directly or through inflate, because the
 * constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Nine of the fields are ConstraintLayout containers. Each must be a ConstraintLayout or a
   * subclass in the layout; any other class there makes bind fail with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clickerStartView;

  @NonNull
  public final ConstraintLayout clickerView;

  @NonNull
  public final ConstraintLayout controlView;

  @NonNull
  public final ConstraintLayout disposeView;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivScheduledView;

  @NonNull
  public final ImageView ivSingleView;

  /**
   * This is the only field typed as LinearLayout, so the view with ll_view must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ConstraintLayout problemView;

  @NonNull
  public final ConstraintLayout recorderStartView;

  @NonNull
  public final ConstraintLayout recorderView;

  @NonNull
  public final ConstraintLayout settingView;

  /**
   * The toolbar is held as the plain androidx Toolbar view. Any views inside it that have their
   * own ids are found from the root, like every other field.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The text fields from here down to tvRecorderTitle are plain TextViews, except
   * tvPermissionAccessibility, which must be a ShapeTextView in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvClicker;

  @NonNull
  public final TextView tvClickerDetails;

  @NonNull
  public final TextView tvClickerDetailsUn;

  @NonNull
  public final TextView tvClickerTitle;

  @NonNull
  public final TextView tvMainControl;

  @NonNull
  public final TextView tvMainDispose;

  @NonNull
  public final TextView tvMainGuide;

  @NonNull
  public final TextView tvMainProblem;

  @NonNull
  public final TextView tvMainSetting;

  @NonNull
  public final ShapeTextView tvPermissionAccessibility;

  @NonNull
  public final TextView tvRecorder;

  @NonNull
  public final TextView tvRecorderDetails;

  @NonNull
  public final TextView tvRecorderDetailsUn;

  @NonNull
  public final TextView tvRecorderTitle;

  /**
   * The only RelativeLayout field is also the last one looked up, so it is reported missing only
   * when all twenty-eight earlier lookups succeeded.
   */
  @NonNull
  public final RelativeLayout viewRight;

  /**
   * The constructor takes the root and all twenty-nine children in the order bind finds them. To
   * add a view, extend this parameter list, the field list and the matching lookup in bind
   * together.
   */
  private ActivityMainBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clickerStartView, @NonNull ConstraintLayout clickerView,
      @NonNull ConstraintLayout controlView, @NonNull ConstraintLayout disposeView,
      @NonNull ConstraintLayout guideView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivScheduledView, @NonNull ImageView ivSingleView,
      @NonNull LinearLayout llView, @NonNull ConstraintLayout problemView,
      @NonNull ConstraintLayout recorderStartView, @NonNull ConstraintLayout recorderView,
      @NonNull ConstraintLayout settingView, @NonNull Toolbar toolbar, @NonNull TextView tvClicker,
      @NonNull TextView tvClickerDetails, @NonNull TextView tvClickerDetailsUn,
      @NonNull TextView tvClickerTitle, @NonNull TextView tvMainControl,
      @NonNull TextView tvMainDispose, @NonNull TextView tvMainGuide, @NonNull TextView tvMainProblem,
      @NonNull TextView tvMainSetting,
      @NonNull ShapeTextView tvPermissionAccessibility, @NonNull TextView tvRecorder,
      @NonNull TextView tvRecorderDetails, @NonNull TextView tvRecorderDetailsUn,
      @NonNull TextView tvRecorderTitle, @NonNull RelativeLayout viewRight) {
    this.rootView = rootView;
    this.clickerStartView = clickerStartView;
    this.clickerView = clickerView;
    this.controlView = controlView;
    this.disposeView = disposeView;
    this.guideView = guideView;
    this.ivBanner = ivBanner;
    this.ivScheduledView = ivScheduledView;
    this.ivSingleView = ivSingleView;
    this.llView = llView;
    this.problemView = problemView;
    this.recorderStartView = recorderStartView;
    this.recorderView = recorderView;
    this.settingView = settingView;
    this.toolbar = toolbar;
    this.tvClicker = tvClicker;
    this.tvClickerDetails = tvClickerDetails;
    this.tvClickerDetailsUn = tvClickerDetailsUn;
    this.tvClickerTitle = tvClickerTitle;
    this.tvMainControl = tvMainControl;
    this.tvMainDispose = tvMainDispose;
    this.tvMainGuide = tvMainGuide;
    this.tvMainProblem = tvMainProblem;
    this.tvMainSetting = tvMainSetting;
    this.tvPermissionAccessibility = tvPermissionAccessibility;
    this.tvRecorder = tvRecorder;
    this.tvRecorderDetails = tvRecorderDetails;
    this.tvRecorderDetailsUn = tvRecorderDetailsUn;
    this.tvRecorderTitle = tvRecorderTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root has no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so that inflate returns the layout's own root, which bind
    // needs; when attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clicker_start_view;
      // findChildViewById searches the views below rootView. Its generic result is cast to
      // ConstraintLayout on this assignment, so a wrong class fails here and not at the null
      // check.
      ConstraintLayout clickerStartView = ViewBindings.findChildViewById(rootView, id);
      if (clickerStartView == null) {
        break missingId;
      }

      id = R.id.clicker_view;
      ConstraintLayout clickerView = ViewBindings.findChildViewById(rootView, id);
      if (clickerView == null) {
        break missingId;
      }

      id = R.id.control_view;
      ConstraintLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.dispose_view;
      ConstraintLayout disposeView = ViewBindings.findChildViewById(rootView, id);
      if (disposeView == null) {
        break missingId;
      }

      id = R.id.guide_view;
      ConstraintLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_scheduled_view;
      ImageView ivScheduledView = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduledView == null) {
        break missingId;
      }

      id = R.id.iv_single_view;
      ImageView ivSingleView = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      // If two views in the tree share this id, the first one the search reaches is bound.
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.problem_view;
      ConstraintLayout problemView = ViewBindings.findChildViewById(rootView, id);
      if (problemView == null) {
        break missingId;
      }

      id = R.id.recorder_start_view;
      ConstraintLayout recorderStartView = ViewBindings.findChildViewById(rootView, id);
      if (recorderStartView == null) {
        break missingId;
      }

      id = R.id.recorder_view;
      ConstraintLayout recorderView = ViewBindings.findChildViewById(rootView, id);
      if (recorderView == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ConstraintLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike a title section bound through its own binding class, the Toolbar is taken as is,
      // and nothing inside it is wrapped here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clicker;
      TextView tvClicker = ViewBindings.findChildViewById(rootView, id);
      if (tvClicker == null) {
        break missingId;
      }

      id = R.id.tv_clicker_details;
      TextView tvClickerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClickerDetails == null) {
        break missingId;
      }

      id = R.id.tv_clicker_details_un;
      TextView tvClickerDetailsUn = ViewBindings.findChildViewById(rootView, id);
      if (tvClickerDetailsUn == null) {
        break missingId;
      }

      id = R.id.tv_clicker_title;
      TextView tvClickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_control;
      TextView tvMainControl = ViewBindings.findChildViewById(rootView, id);
      if (tvMainControl == null) {
        break missingId;
      }

      id = R.id.tv_main_dispose;
      TextView tvMainDispose = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDispose == null) {
        break missingId;
      }

      id = R.id.tv_main_guide;
      TextView tvMainGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGuide == null) {
        break missingId;
      }

      id = R.id.tv_main_problem;
      TextView tvMainProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProblem == null) {
        break missingId;
      }

      id = R.id.tv_main_setting;
      TextView tvMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_accessibility;
      // This is the only lookup typed as ShapeTextView. A plain TextView with this id would fail
      // the cast on assignment before the null check runs.
      ShapeTextView tvPermissionAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionAccessibility == null) {
        break missingId;
      }

      id = R.id.tv_recorder;
      TextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorder == null) {
        break missingId;
      }

      id = R.id.tv_recorder_details;
      TextView tvRecorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderDetails == null) {
        break missingId;
      }

      id = R.id.tv_recorder_details_un;
      TextView tvRecorderDetailsUn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderDetailsUn == null) {
        break missingId;
      }

      id = R.id.tv_recorder_title;
      TextView tvRecorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTitle == null) {
        break missingId;
      }

      id = R.id.view_right;
      // This is the final lookup; once it passes, every constructor argument is known to be
      // non-null.
      RelativeLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as tvClickerDetails and tvClickerDetailsUn, both TextView, so a swap would still
      // compile and quietly wire the wrong view.
      return new ActivityMainBinding((ShapeLinearLayout) rootView, clickerStartView, clickerView,
          controlView, disposeView, guideView, ivBanner, ivScheduledView, ivSingleView, llView,
          problemView, recorderStartView, recorderView, settingView, toolbar, tvClicker,
          tvClickerDetails, tvClickerDetailsUn, tvClickerTitle, tvMainControl, tvMainDispose,
          tvMainGuide, tvMainProblem, tvMainSetting, tvPermissionAccessibility, tvRecorder,
          tvRecorderDetails, tvRecorderDetailsUn, tvRecorderTitle, viewRight);
    }
    // For example, if only tv_recorder_title is absent, id was last set to R.id.tv_recorder_title,
    // and the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
