package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.bean.TaskScheduledBean;
import com.bellabex.aidianji.databinding.DialogTaskScheduledBinding;
import com.bellabex.aidianji.manager.AlarmCustomManager;
import com.bellabex.aidianji.manager.GestureFlowManager;
import com.bellabex.aidianji.manager.ScheduledTaskManager;
import com.bellabex.aidianji.utils.DateUtil;
import com.bellabex.aidianji.view.widget.TimeChoiceViewGroup;

import java.util.ArrayList;

import base.BaseDialog;

import gesture.GestureAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;

import util.LogUtil;

import util.SpUtils;

import com.bellabex.aidianji.utils.GsonUtils;

/**
 * Bottom dialog editing the single stored task: gesture, optional gesture to open, time and
 * weekdays. It is kept as JSON under spKeySelectedScheduledTask.
 */
public final class ScheduledTaskDialog extends BaseDialog<DialogTaskScheduledBinding> implements View.OnClickListener {
    public GestureAdapter adapter;
    // 1: choosing the scheduled gesture, 2: choosing the gesture to open, 0: no list shown
    public int selectType;
    
    public TaskScheduledBean scheduledTask;
    
    public GestureFlow scheduledGesture;
    
    public GestureFlow openTaskGesture;
    
    /**
     * Index 0 maps to tvWeekSun and 1 to 6 map to tvWeekOne through tvWeekSix. Every day starts
     * selected.
     */
    public Boolean[] selectedWeek = new Boolean[]{true, true, true, true, true, true, true};
    
    public ScheduledTaskDialog(Context context) {
        super(context, BaseDialog.Position.BOTTOM);
    }
    
    /**
     * Flows are loaded once here; changes made while the dialog is open are not shown.
     */
    public final void initRecyclerView() {
        ArrayList<GestureFlow> list = GestureFlowManager.INSTANCE.getsAllFlow();
        adapter = new GestureAdapter();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setAnimationEnable(true);
        adapter.setEmptyViewLayout(getContext(), R.layout.layout_empty_file);
        getBinding().mRecyclerView.setAdapter(adapter);
        adapter.submitList(list);
        // One handler serves both selection modes; selectType decides which field receives the
        // item.
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onGestureSelected(this, itemAdapter, view, position));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().selectTaskView.setOnClickListener(this);
        getBinding().selectOpenView.setOnClickListener(this);
        getBinding().tvClearView.setOnClickListener(this);
        getBinding().tvConfirmView.setOnClickListener(this);
        getBinding().tvWeekOne.setOnClickListener(this);
        getBinding().tvWeekTwo.setOnClickListener(this);
        getBinding().tvWeekThree.setOnClickListener(this);
        getBinding().tvWeekFour.setOnClickListener(this);
        getBinding().tvWeekFive.setOnClickListener(this);
        getBinding().tvWeekSix.setOnClickListener(this);
        getBinding().tvWeekSun.setOnClickListener(this);
        getBinding().timeChoiceView.setSecondsEnabled(false);
        initRecyclerView();
        // Reads the key with the default value for the second argument
        String taskInfo = SpUtils.INSTANCE.getString("spKeySelectedScheduledTask", null);
        // If parsing yields null, the dialog starts from the current time with all weekdays
        // selected.
        scheduledTask = GsonUtils.INSTANCE.jsonToBean(taskInfo, TaskScheduledBean.class);
        if (scheduledTask != null) {
            scheduledGesture = scheduledTask.getScheduledGesture();
            openTaskGesture = scheduledTask.getOpenTaskGesture();
            // Replaces the default all-true array; later toggles write into whichever array is
            // held.
            selectedWeek = scheduledTask.getSelectedWeek();
            // Type 100 gets the first label prefix, every other type the second. Same rule as the
            // list click handler.
            getBinding().tvTaskName.setText(scheduledTask.getScheduledGesture().getType() == 100 ? "点击器-" + scheduledTask.getScheduledGesture().getName() : "录制器-" + scheduledTask.getScheduledGesture().getName());
            // Only hour and minute are restored, matching the picker with seconds disabled.
            getBinding().timeChoiceView.setTime(DateUtil.INSTANCE.getCurrentHour(scheduledTask.getScheduledDate()), DateUtil.INSTANCE.getCurrentMinute(scheduledTask.getScheduledDate()));
            // The open gesture is optional, so its label is set only when one was stored.
            GestureFlow openTaskGesture = scheduledTask.getOpenTaskGesture();
            if (openTaskGesture != null) {
                getBinding().tvOpenTask.setText(openTaskGesture.getType() == 100 ? "点击器-" + openTaskGesture.getName() : "录制器-" + openTaskGesture.getName());
            }
        }
        if (scheduledTask == null) {
            getBinding().timeChoiceView.setTime(DateUtil.INSTANCE.getCurrentHour(), DateUtil.INSTANCE.getCurrentMinute());
        }
        // Runs on both paths so the weekday buttons always reflect selectedWeek.
        setSelectedWeek(selectedWeek);
    }
    
    /**
     * The form is swapped for the list only when the list is hidden; a repeat call just moves the
     * highlight. selectType must be set first, since it picks which selector row is hidden.
     */
    public final void showGestureList(GestureFlow flow) {
        if (getBinding().mRecyclerView.getVisibility() == View.GONE) {
            getBinding().mRecyclerView.setVisibility(View.VISIBLE);
            getBinding().timeChoiceView.setVisibility(View.GONE);
            getBinding().tvTimeTitle.setVisibility(View.GONE);
            getBinding().tvClearView.setText("返回");
            getBinding().llWeekView.setVisibility(View.GONE);
            getBinding().tvConfirmView.setVisibility(View.GONE);
            if (selectType == 1) {
                getBinding().selectOpenView.setVisibility(View.GONE);
            } else {
                getBinding().selectTaskView.setVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            adapter.setSelectedFlow(flow);
        }
    }
    
    /**
     * Restores every view that showGestureList hid and resets selectType to 0.
     */
    public final void showMainPanel() {
        getBinding().mRecyclerView.setVisibility(View.GONE);
        getBinding().timeChoiceView.setVisibility(View.VISIBLE);
        getBinding().llWeekView.setVisibility(View.VISIBLE);
        getBinding().selectTaskView.setVisibility(View.VISIBLE);
        getBinding().selectOpenView.setVisibility(View.VISIBLE);
        getBinding().tvTimeTitle.setVisibility(View.VISIBLE);
        getBinding().tvClearView.setText("清除");
        getBinding().tvConfirmView.setVisibility(View.VISIBLE);
        selectType = 0;
    }
    
    /**
     * Needs at least seven entries. A shorter array throws, and a null entry fails when unboxed.
     */
    public final void setSelectedWeek(Boolean[] selectedWeek) {
        this.selectedWeek = selectedWeek;
        getBinding().tvWeekSun.setSelected(selectedWeek[0]);
        getBinding().tvWeekOne.setSelected(selectedWeek[1]);
        getBinding().tvWeekTwo.setSelected(selectedWeek[2]);
        getBinding().tvWeekThree.setSelected(selectedWeek[3]);
        getBinding().tvWeekFour.setSelected(selectedWeek[4]);
        getBinding().tvWeekFive.setSelected(selectedWeek[5]);
        getBinding().tvWeekSix.setSelected(selectedWeek[6]);
    }
    
    /**
     * Needs a scheduled gesture and at least one selected day, otherwise it shows a message and
     * the dialog stays open. The open gesture may be null.
     */
    public final void saveSchedule() {
        if (this.scheduledGesture != null) {
            boolean anyDaySelected = false;
            for (Boolean daySelected : selectedWeek) {
                if (daySelected) {
                    anyDaySelected = true;
                    break;
                }
            }
            if (!anyDaySelected) {
                LogUtil.INSTANCE.show("请选择重复周期");
                return;
            }
            long taskTime = getBinding().timeChoiceView.getCurrentTime();
            TaskScheduledBean taskBean = new TaskScheduledBean(taskTime, this.scheduledGesture, this.openTaskGesture, selectedWeek);
            // Persisted before the alarm is set; the dialog reloads from this JSON next time.
            String taskStr = GsonUtils.INSTANCE.beanToJson(taskBean);
            SpUtils.INSTANCE.put("spKeySelectedScheduledTask", taskStr);
            DateUtil utils = DateUtil.INSTANCE;
            String currentDate = utils.getCurrentDateString("yyyy-MM-dd");
            // Hour and minute are not zero-padded: 9 and 5 give today's date followed by "
            // 9:5:00".
            String timeStr = currentDate + " " + getBinding().timeChoiceView.getHour() + ":" + getBinding().timeChoiceView.getMinute() + ":00";
            long alarmTime = utils.getStringDate(timeStr, "yyyy-MM-dd HH:mm");
            long date = utils.getCurrentDateLong("yyyy-MM-dd HH:mm");
            // When the picked time is already past, compared at minute precision,
            // AlarmCustomManager moves it on using the task bean.
            if (date > alarmTime) {
                alarmTime = AlarmCustomManager.INSTANCE.getNextAlarmTime(taskBean, alarmTime);
            }
            // The calendar event and the alarm both get the same alarmTime.
            ScheduledTaskManager.INSTANCE.sendCalendar(this.scheduledGesture.getName(), alarmTime);
            AlarmCustomManager.INSTANCE.setAlarm(getContext(), alarmTime);
            dismissDialog();
        } else {
            LogUtil.INSTANCE.show("请选择需要定时执行的手势流程");
        }
    }
    
    /**
     * Each weekday button flips its own selected state and mirrors it into selectedWeek at the
     * index setSelectedWeek uses.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        if (id != null && id == R.id.tv_week_sun) {
            getBinding().tvWeekSun.setSelected(!getBinding().tvWeekSun.isSelected());
            selectedWeek[0] = getBinding().tvWeekSun.isSelected();
        } else if (id != null && id == R.id.tv_week_one) {
            getBinding().tvWeekOne.setSelected(!getBinding().tvWeekOne.isSelected());
            selectedWeek[1] = getBinding().tvWeekOne.isSelected();
        } else if (id != null && id == R.id.tv_week_two) {
            getBinding().tvWeekTwo.setSelected(!getBinding().tvWeekTwo.isSelected());
            selectedWeek[2] = getBinding().tvWeekTwo.isSelected();
        } else if (id != null && id == R.id.tv_week_three) {
            getBinding().tvWeekThree.setSelected(!getBinding().tvWeekThree.isSelected());
            selectedWeek[3] = getBinding().tvWeekThree.isSelected();
        } else if (id != null && id == R.id.tv_week_four) {
            getBinding().tvWeekFour.setSelected(!getBinding().tvWeekFour.isSelected());
            selectedWeek[4] = getBinding().tvWeekFour.isSelected();
        } else if (id != null && id == R.id.tv_week_five) {
            getBinding().tvWeekFive.setSelected(!getBinding().tvWeekFive.isSelected());
            selectedWeek[5] = getBinding().tvWeekFive.isSelected();
        } else if (id != null && id == R.id.tv_week_six) {
            getBinding().tvWeekSix.setSelected(!getBinding().tvWeekSix.isSelected());
            selectedWeek[6] = getBinding().tvWeekSix.isSelected();
        } else if (id != null && id == R.id.select_task_view) {
            selectType = 1;
            showGestureList(scheduledGesture);
        } else if (id != null && id == R.id.select_open_view) {
            selectType = 2;
            showGestureList(openTaskGesture);
        } else if (id != null && id == R.id.tv_clear_view) {
            // While the list is shown this button acts as back. Otherwise it removes the calendar
            // event, the alarm and the stored task, then closes.
            if (getBinding().mRecyclerView.getVisibility() == View.VISIBLE) {
                showMainPanel();
            } else {
                ScheduledTaskManager.INSTANCE.deleteCalendarEvent(getContext());
                AlarmCustomManager.INSTANCE.onDestroy();
                SpUtils.INSTANCE.remove("spKeySelectedScheduledTask");
                dismissDialog();
            }
        } else if (id != null && id == R.id.tv_confirm_view) {
            saveSchedule();
        }
    }
    
    /**
     * Any selectType other than 1 updates the open gesture. A null item clears the field but
     * leaves the old label showing.
     */
    public static final void onGestureSelected(ScheduledTaskDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        if (dialog.selectType == 1) {
            GestureFlow flow = (GestureFlow) adapter.getItem(position);
            dialog.scheduledGesture = flow;
            if (flow != null) {
                dialog.getBinding().tvTaskName.setText(flow.getType() == 100 ? "点击器-" + flow.getName() : "录制器-" + flow.getName());
            }
        } else {
            GestureFlow flow = (GestureFlow) adapter.getItem(position);
            dialog.openTaskGesture = flow;
            if (flow != null) {
                dialog.getBinding().tvOpenTask.setText(flow.getType() == 100 ? "点击器-" + flow.getName() : "录制器-" + flow.getName());
            }
        }
        dialog.showMainPanel();
    }
}
