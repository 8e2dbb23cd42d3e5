/*
 * Gives the task-scheduling dialog typed access to the seventeen views of
 * R.layout.dialog_task_scheduled. These are the two picker rows, tv_open_task and tv_task_name, a
 * TimeChoiceViewGroup, a week row with seven day views, a RecyclerView, a time title, and the
 * clear and confirm buttons. bind resolves each id in alphabetical order, stops at the first one
 * the layout lacks and throws a NullPointerException naming it. Only when all seventeen resolve
 * does it build the binding, so no field is ever null. The inflate overloads only inflate,
 * optionally attach, and hand the root to bind.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.TimeChoiceViewGroup;

/**
 * Binds R.layout.dialog_task_scheduled: the script pickers, the time and weekday choice, the
 * script list (hidden until a picker is tapped) and the clear and confirm buttons.
 */
public final class DialogTaskScheduledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the week row; the seven day TextViews are bound separately below rather than
   * reached through it.
   */
  @NonNull
  public final LinearLayout llWeekView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout selectOpenView;

  @NonNull
  public final LinearLayout selectTaskView;

  /**
   * Typed as TimeChoiceViewGroup, so the layout must use that class at time_choice_view or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TimeChoiceViewGroup timeChoiceView;

  @NonNull
  public final TextView tvClearView;

  @NonNull
  public final TextView tvConfirmView;

  @NonNull
  public final TextView tvOpenTask;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The day fields are declared in alphabetical order, not weekday order; tvWeekOne to tvWeekSix
   * and tvWeekSun make up the seven.
   */
  @NonNull
  public final TextView tvWeekFive;

  @NonNull
  public final TextView tvWeekFour;

  @NonNull
  public final TextView tvWeekOne;

  @NonNull
  public final TextView tvWeekSix;

  @NonNull
  public final TextView tvWeekSun;

  @NonNull
  public final TextView tvWeekThree;

  @NonNull
  public final TextView tvWeekTwo;

  /**
   * Seventeen parameters, most of them TextViews, and bind must pass them in exactly this order. A
   * swap between two TextViews compiles but binds the wrong view.
   */
  private DialogTaskScheduledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeekView, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout selectOpenView, @NonNull LinearLayout selectTaskView,
      @NonNull TimeChoiceViewGroup timeChoiceView, @NonNull TextView tvClearView,
      @NonNull TextView tvConfirmView, @NonNull TextView tvOpenTask, @NonNull TextView tvTaskName,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvWeekFive, @NonNull TextView tvWeekFour,
      @NonNull TextView tvWeekOne, @NonNull TextView tvWeekSix, @NonNull TextView tvWeekSun,
      @NonNull TextView tvWeekThree, @NonNull TextView tvWeekTwo) {
    this.rootView = rootView;
    this.llWeekView = llWeekView;
    this.mRecyclerView = mRecyclerView;
    this.selectOpenView = selectOpenView;
    this.selectTaskView = selectTaskView;
    this.timeChoiceView = timeChoiceView;
    this.tvClearView = tvClearView;
    this.tvConfirmView = tvConfirmView;
    this.tvOpenTask = tvOpenTask;
    this.tvTaskName = tvTaskName;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeekFive = tvWeekFive;
    this.tvWeekFour = tvWeekFour;
    this.tvWeekOne = tvWeekOne;
    this.tvWeekSix = tvWeekSix;
    this.tvWeekSun = tvWeekSun;
    this.tvWeekThree = tvWeekThree;
    this.tvWeekTwo = tvWeekTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done below and needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskScheduledBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_week_view;
      LinearLayout llWeekView = ViewBindings.findChildViewById(rootView, id);
      if (llWeekView == null) {
        break missingId;
      }

      // The id and the field keep the m prefix as written in the layout, R.id.mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_open_view;
      LinearLayout selectOpenView = ViewBindings.findChildViewById(rootView, id);
      if (selectOpenView == null) {
        break missingId;
      }

      id = R.id.select_task_view;
      LinearLayout selectTaskView = ViewBindings.findChildViewById(rootView, id);
      if (selectTaskView == null) {
        break missingId;
      }

      id = R.id.time_choice_view;
      // findChildViewById casts to the variable's type, so a plain view group at this id throws
      // ClassCastException here instead of reaching the null check.
      TimeChoiceViewGroup timeChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (timeChoiceView == null) {
        break missingId;
      }

      id = R.id.tv_clear_view;
      TextView tvClearView = ViewBindings.findChildViewById(rootView, id);
      if (tvClearView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_view;
      TextView tvConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmView == null) {
        break missingId;
      }

      id = R.id.tv_open_task;
      TextView tvOpenTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTask == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Weekday ids are checked alphabetically (five, four, one, six, sun, three, two). With
      // several days missing, the error names the first in that order, not the first weekday.
      id = R.id.tv_week_five;
      TextView tvWeekFive = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFive == null) {
        break missingId;
      }

      id = R.id.tv_week_four;
      TextView tvWeekFour = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFour == null) {
        break missingId;
      }

      id = R.id.tv_week_one;
      TextView tvWeekOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOne == null) {
        break missingId;
      }

      id = R.id.tv_week_six;
      TextView tvWeekSix = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSix == null) {
        break missingId;
      }

      id = R.id.tv_week_sun;
      TextView tvWeekSun = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSun == null) {
        break missingId;
      }

      id = R.id.tv_week_three;
      TextView tvWeekThree = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThree == null) {
        break missingId;
      }

      id = R.id.tv_week_two;
      TextView tvWeekTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTwo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups passed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogTaskScheduledBinding((LinearLayout) rootView, llWeekView, mRecyclerView,
          selectOpenView, selectTaskView, timeChoiceView, tvClearView, tvConfirmView, tvOpenTask,
          tvTaskName, tvTimeTitle, tvWeekFive, tvWeekFour, tvWeekOne, tvWeekSix, tvWeekSun,
          tvWeekThree, tvWeekTwo);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
