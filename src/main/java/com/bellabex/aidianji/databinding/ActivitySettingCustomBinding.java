package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.TimeChoiceViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_setting_custom: 36 view fields plus the root, all non-null once bind
 * returns. Any ID dropped from the layout makes bind throw for the whole screen.
 */
public final class ActivitySettingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView cbClickDuration;

  @NonNull
  public final TextView cbExecuteCount;

  @NonNull
  public final TextView cbFlowDuration;

  @NonNull
  public final TextView durationContent;

  @NonNull
  public final ImageView durationView;

  @NonNull
  public final EditText etClickDuration;

  @NonNull
  public final EditText etClickPeriod;

  @NonNull
  public final EditText etExecuteCount;

  @NonNull
  public final EditText etFlowDuration;

  @NonNull
  public final ImageView executeLoop;

  @NonNull
  public final ImageView executeTimer;

  @NonNull
  public final ImageView executeView;

  @NonNull
  public final TextView flowContent;

  @NonNull
  public final ImageView flowView;

  @NonNull
  public final ImageView ivMove;

  /**
   * This holds the binding of the included title layout, not its View; reach that View through
   * layout.getRoot().
   */
  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final TextView periodContent;

  @NonNull
  public final ImageView periodView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SwitchMaterial smExecuteCount;

  @NonNull
  public final SwitchMaterial smExecuteLoop;

  @NonNull
  public final SwitchMaterial smExecuteShow;

  @NonNull
  public final SwitchMaterial smExecuteTimer;

  @NonNull
  public final Spinner spinnerPeriodUnit;

  @NonNull
  public final Spinner spinnerTaskUnit;

  @NonNull
  public final TimeChoiceViewGroup timeChoiceView;

  @NonNull
  public final TextView tvClickMove;

  @NonNull
  public final TextView tvExecuteCount;

  @NonNull
  public final TextView tvExecuteLoop;

  @NonNull
  public final TextView tvExecuteTimer;

  @NonNull
  public final TextView tvMoveDetails;

  @NonNull
  public final TextView tvMoveProgress;

  @NonNull
  public final ShapeTextView tvQuickSetting;

  @NonNull
  public final TextView tvTouchMillisecond;

  /**
   * The 37 arguments are assigned by position, and types repeat: 13 TextViews, 7 ImageViews, 4
   * EditTexts, 4 SwitchMaterials and 2 Spinners. A swapped pair in the call from bind compiles but
   * wires the wrong view, so keep this list, the field list and the call in the same order.
   */
  private ActivitySettingCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull TextView cbClickDuration,
      @NonNull TextView cbExecuteCount, @NonNull TextView cbFlowDuration,
      @NonNull TextView durationContent, @NonNull ImageView durationView,
      @NonNull EditText etClickDuration, @NonNull EditText etClickPeriod,
      @NonNull EditText etExecuteCount, @NonNull EditText etFlowDuration,
      @NonNull ImageView executeLoop, @NonNull ImageView executeTimer,
      @NonNull ImageView executeView, @NonNull TextView flowContent, @NonNull ImageView flowView,
      @NonNull ImageView ivMove, @NonNull TitleLayoutBinding layout,
      @NonNull TextView periodContent, @NonNull ImageView periodView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSeekBar seekBar,
      @NonNull SwitchMaterial smExecuteCount, @NonNull SwitchMaterial smExecuteLoop,
      @NonNull SwitchMaterial smExecuteShow, @NonNull SwitchMaterial smExecuteTimer,
      @NonNull Spinner spinnerPeriodUnit, @NonNull Spinner spinnerTaskUnit,
      @NonNull TimeChoiceViewGroup timeChoiceView, @NonNull TextView tvClickMove,
      @NonNull TextView tvExecuteCount, @NonNull TextView tvExecuteLoop,
      @NonNull TextView tvExecuteTimer, @NonNull TextView tvMoveDetails,
      @NonNull TextView tvMoveProgress, @NonNull ShapeTextView tvQuickSetting,
      @NonNull TextView tvTouchMillisecond) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cbClickDuration = cbClickDuration;
    this.cbExecuteCount = cbExecuteCount;
    this.cbFlowDuration = cbFlowDuration;
    this.durationContent = durationContent;
    this.durationView = durationView;
    this.etClickDuration = etClickDuration;
    this.etClickPeriod = etClickPeriod;
    this.etExecuteCount = etExecuteCount;
    this.etFlowDuration = etFlowDuration;
    this.executeLoop = executeLoop;
    this.executeTimer = executeTimer;
    this.executeView = executeView;
    this.flowContent = flowContent;
    this.flowView = flowView;
    this.ivMove = ivMove;
    this.layout = layout;
    this.periodContent = periodContent;
    this.periodView = periodView;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.smExecuteCount = smExecuteCount;
    this.smExecuteLoop = smExecuteLoop;
    this.smExecuteShow = smExecuteShow;
    this.smExecuteTimer = smExecuteTimer;
    this.spinnerPeriodUnit = spinnerPeriodUnit;
    this.spinnerTaskUnit = spinnerTaskUnit;
    this.timeChoiceView = timeChoiceView;
    this.tvClickMove = tvClickMove;
    this.tvExecuteCount = tvExecuteCount;
    this.tvExecuteLoop = tvExecuteLoop;
    this.tvExecuteTimer = tvExecuteTimer;
    this.tvMoveDetails = tvMoveDetails;
    this.tvMoveProgress = tvMoveProgress;
    this.tvQuickSetting = tvQuickSetting;
    this.tvTouchMillisecond = tvTouchMillisecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. id is set before each search, so after
    // a break it names exactly that view, and the views after it are never checked.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cbClickDuration;
      TextView cbClickDuration = ViewBindings.findChildViewById(rootView, id);
      if (cbClickDuration == null) {
        break missingId;
      }

      id = R.id.cbExecuteCount;
      TextView cbExecuteCount = ViewBindings.findChildViewById(rootView, id);
      if (cbExecuteCount == null) {
        break missingId;
      }

      id = R.id.cbFlowDuration;
      TextView cbFlowDuration = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowDuration == null) {
        break missingId;
      }

      id = R.id.durationContent;
      TextView durationContent = ViewBindings.findChildViewById(rootView, id);
      if (durationContent == null) {
        break missingId;
      }

      id = R.id.durationView;
      ImageView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.etClickDuration;
      EditText etClickDuration = ViewBindings.findChildViewById(rootView, id);
      if (etClickDuration == null) {
        break missingId;
      }

      id = R.id.etClickPeriod;
      EditText etClickPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etClickPeriod == null) {
        break missingId;
      }

      id = R.id.etExecuteCount;
      EditText etExecuteCount = ViewBindings.findChildViewById(rootView, id);
      if (etExecuteCount == null) {
        break missingId;
      }

      id = R.id.etFlowDuration;
      EditText etFlowDuration = ViewBindings.findChildViewById(rootView, id);
      if (etFlowDuration == null) {
        break missingId;
      }

      id = R.id.executeLoop;
      ImageView executeLoop = ViewBindings.findChildViewById(rootView, id);
      if (executeLoop == null) {
        break missingId;
      }

      id = R.id.executeTimer;
      ImageView executeTimer = ViewBindings.findChildViewById(rootView, id);
      if (executeTimer == null) {
        break missingId;
      }

      id = R.id.executeView;
      ImageView executeView = ViewBindings.findChildViewById(rootView, id);
      if (executeView == null) {
        break missingId;
      }

      id = R.id.flowContent;
      TextView flowContent = ViewBindings.findChildViewById(rootView, id);
      if (flowContent == null) {
        break missingId;
      }

      id = R.id.flowView;
      ImageView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound on its own. Its children's
      // requirements belong to TitleLayoutBinding.bind, whose failures propagate from that call
      // rather than through missingId.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.periodContent;
      TextView periodContent = ViewBindings.findChildViewById(rootView, id);
      if (periodContent == null) {
        break missingId;
      }

      id = R.id.periodView;
      ImageView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // These four IDs use underscores while their fields are camel case. Renames must follow the
      // R.id names.
      id = R.id.sm_execute_count;
      SwitchMaterial smExecuteCount = ViewBindings.findChildViewById(rootView, id);
      if (smExecuteCount == null) {
        break missingId;
      }

      id = R.id.sm_execute_loop;
      SwitchMaterial smExecuteLoop = ViewBindings.findChildViewById(rootView, id);
      if (smExecuteLoop == null) {
        break missingId;
      }

      id = R.id.sm_execute_show;
      SwitchMaterial smExecuteShow = ViewBindings.findChildViewById(rootView, id);
      if (smExecuteShow == null) {
        break missingId;
      }

      id = R.id.sm_execute_timer;
      SwitchMaterial smExecuteTimer = ViewBindings.findChildViewById(rootView, id);
      if (smExecuteTimer == null) {
        break missingId;
      }

      id = R.id.spinnerPeriodUnit;
      Spinner spinnerPeriodUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodUnit == null) {
        break missingId;
      }

      id = R.id.spinnerTaskUnit;
      Spinner spinnerTaskUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaskUnit == null) {
        break missingId;
      }

      // findChildViewById is assigned without a cast, so a view under this ID that is not a
      // TimeChoiceViewGroup throws ClassCastException here instead of breaking to missingId. The
      // same holds for every typed lookup above.
      id = R.id.timeChoiceView;
      TimeChoiceViewGroup timeChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (timeChoiceView == null) {
        break missingId;
      }

      id = R.id.tvClickMove;
      TextView tvClickMove = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMove == null) {
        break missingId;
      }

      id = R.id.tvExecuteCount;
      TextView tvExecuteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteCount == null) {
        break missingId;
      }

      id = R.id.tvExecuteLoop;
      TextView tvExecuteLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteLoop == null) {
        break missingId;
      }

      id = R.id.tvExecuteTimer;
      TextView tvExecuteTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTimer == null) {
        break missingId;
      }

      id = R.id.tvMoveDetails;
      TextView tvMoveDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDetails == null) {
        break missingId;
      }

      id = R.id.tvMoveProgress;
      TextView tvMoveProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveProgress == null) {
        break missingId;
      }

      id = R.id.tvQuickSetting;
      ShapeTextView tvQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetting == null) {
        break missingId;
      }

      id = R.id.tvTouchMillisecond;
      TextView tvTouchMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchMillisecond == null) {
        break missingId;
      }

      // The root is not looked up by ID; this cast throws ClassCastException if the root of the
      // layout is not a LinearLayout.
      return new ActivitySettingCustomBinding((LinearLayout) rootView, bannerView, cbClickDuration,
          cbExecuteCount, cbFlowDuration, durationContent, durationView, etClickDuration,
          etClickPeriod, etExecuteCount, etFlowDuration, executeLoop, executeTimer, executeView,
          flowContent, flowView, ivMove, binding_layout, periodContent, periodView, scrollView,
          seekBar, smExecuteCount, smExecuteLoop, smExecuteShow, smExecuteTimer, spinnerPeriodUnit,
          spinnerTaskUnit, timeChoiceView, tvClickMove, tvExecuteCount, tvExecuteLoop,
          tvExecuteTimer, tvMoveDetails, tvMoveProgress, tvQuickSetting, tvTouchMillisecond);
    }
    // Reached only through a break, with id holding the first missing ID. The message carries its
    // full resource name, e.g. com.bellabex.aidianji:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
