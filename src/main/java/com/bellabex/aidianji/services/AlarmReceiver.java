package com.bellabex.aidianji.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bellabex.aidianji.bean.TaskScheduledBean;
import com.bellabex.aidianji.manager.AlarmCustomManager;
import com.bellabex.aidianji.manager.ScheduledTaskManager;
import com.bellabex.aidianji.utils.DateUtil;

import java.util.Objects;

import util.SpUtils;

import com.google.gson.Gson;

/**
 * 闹钟广播
 */
public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * The action string is the class name plus a suffix, e.g.
     * "com.bellabex.aidianji.services.AlarmReceiver.ALARM_WAKE_ACTION".
     */
    public static final String alarmWakeAction =
            AlarmReceiver.class.getName() + ".ALARM_WAKE_ACTION";
    public static final Companion companion = new Companion();

    /**
     * 首先解析已选中的任务,检查该任务是否满足条件
     * 若满足则启动对应的任务
     */
    public final void handleAlarm(Context context) {
        // The key is the same string as SPKey.spKeySelectedScheduledTask. If nothing is stored or
        // parsing gives null, the alarm does nothing.
        String jsonTask = SpUtils.INSTANCE.getString("spKeySelectedScheduledTask", null);
        TaskScheduledBean taskScheduledBean = new Gson().fromJson(jsonTask, TaskScheduledBean.class);
        if (taskScheduledBean == null) {
            return;
        }
        long scheduledDate = taskScheduledBean.getScheduledDate();
        int currentHour = DateUtil.INSTANCE.getCurrentHour();
        int currentMinute = DateUtil.INSTANCE.getCurrentMinute();
        int scheduledHour = DateUtil.INSTANCE.getCurrentHour(scheduledDate);
        int scheduledMinute = DateUtil.INSTANCE.getCurrentMinute(scheduledDate);
        int currentDateWeekInt = DateUtil.INSTANCE.getCurrentDateWeekInt();
        // Only hour and minute are compared, so the task fires when the alarm arrives in the
        // scheduled minute or later that day. For example, scheduled 08:30 and received 08:31
        // gives a negative difference and the task still runs; received 08:29 runs nothing.
        long untilScheduled = DateUtil.INSTANCE.getTimeFromLong(scheduledHour, scheduledMinute, 0) - DateUtil.INSTANCE.getTimeFromLong(currentHour, currentMinute, 0);
        // Today's date with the scheduled hour and minute. This is today's trigger time and the
        // base for the next alarm.
        Long todayScheduled = DateUtil.INSTANCE.getStringDate(DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd") + ' ' + scheduledHour + ':' + scheduledMinute + ":00", "yyyy-MM-dd HH:mm");
        Objects.requireNonNull(todayScheduled);
        long todayScheduledTime = todayScheduled.longValue();
        // selectedWeek is indexed by today's weekday number, so its length must cover every value
        // getCurrentDateWeekInt returns.
        if (untilScheduled <= 0 && taskScheduledBean.getSelectedWeek()[currentDateWeekInt]) {
            // The gesture is flagged as scheduled before it is handed to the task manager.
            taskScheduledBean.getScheduledGesture().setScheduledTask(true);
            ScheduledTaskManager.INSTANCE.sendExectuTask(taskScheduledBean);
            AlarmCustomManager alarmCustomManager = AlarmCustomManager.INSTANCE;
            long nextAlarmTime = alarmCustomManager.getNextAlarmTime(taskScheduledBean, todayScheduledTime);
            // A non-positive next time writes no calendar entry and arms no new alarm, so the
            // chain of alarms ends here.
            if (nextAlarmTime > 0) {
                ScheduledTaskManager.INSTANCE.sendCalendar(taskScheduledBean.getScheduledGesture().getName(), nextAlarmTime);
                alarmCustomManager.repeatAlarm(nextAlarmTime);
            }
        }
    }

    /**
     * 闹钟接收广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored without waking the screen.
        if (intent != null) {
            com.bellabex.aidianji.manager.PowerWakeManager.INSTANCE.wakeLightScreen();
            Objects.requireNonNull(context);
            handleAlarm(context);
        }
    }

    public static final String get() {
        return alarmWakeAction;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getAlarmWakeAction() {
            return AlarmReceiver.get();
        }
    }
}
