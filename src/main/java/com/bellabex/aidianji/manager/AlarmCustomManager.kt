package com.bellabex.aidianji.manager

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.bellabex.aidianji.bean.TaskScheduledBean
import com.bellabex.aidianji.services.AlarmReceiver
import com.bellabex.aidianji.utils.DateUtil
import util.AppLogger

object AlarmCustomManager {

    /**
     * Set only by setAlarm. Until then repeatAlarm and onDestroy do nothing, because mAlarmManager
     * is still null.
     */
    private lateinit var pIntent: PendingIntent
    private var mAlarmManager: AlarmManager? = null

    /**
     * 重复执行一个指定的闹钟
     */
    @SuppressLint("ScheduleExactAlarm")
    fun repeatAlarm(triggerAtMillis: Long) {
        // Cancels the pending alarm before scheduling again, so only one wake-up stays queued.
        mAlarmManager?.cancel(pIntent)
        //循环设置闹钟任务
        mAlarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pIntent)
    }

    /**
     * 销毁计时器
     */
    fun onDestroy() {
        mAlarmManager?.cancel(pIntent)
    }

    /**
     * 设置 闹钟任务唤醒
     */
    @SuppressLint("ServiceCast")
    fun setAlarm(context: Context, triggerAtMillis: Long) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = AlarmReceiver.alarmWakeAction
        // Request code 0 and a fixed action give the same PendingIntent on every call. Android 12
        // and newer require an explicit mutability flag.
        pIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        AppLogger.log("设置定时任务：  ${DateUtil.getDateString(triggerAtMillis)}")
        mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        /*初始化闹钟时间*/
        mAlarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pIntent)
    }

    fun getNextAlarmTime(scheduledTask: TaskScheduledBean, onDateTime: Long): Long {
        val week = DateUtil.getCurrentDateWeekInt()
        // Scanning starts the day after today. When today equals the last index, it wraps to index
        // 0.
        val currentWeek = if (week == scheduledTask.selectedWeek.size) 0 else week + 1
        var nextTimeDateIndex = 0
        // 从当前日期的下一天开始遍历至本周末
        for (i in currentWeek until scheduledTask.selectedWeek.size) {
            nextTimeDateIndex++ // 增加距离
            if (scheduledTask.selectedWeek[i]) {
                // Example with seven days: currentWeek is 3 and the first true entry is at index
                // 4, so the distance is 2 and the result is onDateTime plus 2 days. Seven days
                // fits in Int.
                val nextScheduledTime = onDateTime + nextTimeDateIndex * 24 * 60 * 60 * 1000
                AppLogger.log("下一个定时任务：${DateUtil.getDateString(nextScheduledTime)}")
                return nextScheduledTime
            }
        }
        // 如果本周剩余日期中尚未找到，则从索引 0 开始找到起始那一天之前
        for (i in 0 until currentWeek) {
            nextTimeDateIndex++ // 增加距离
            if (scheduledTask.selectedWeek[i]) {
                val nextScheduledTime = onDateTime + nextTimeDateIndex * 24 * 60 * 60 * 1000
                AppLogger.log("下一个定时任务：${DateUtil.getDateString(nextScheduledTime)}")
                return nextScheduledTime
            }
        }
        // No day is selected, so 0 means there is no next run.
        return 0L
    }
}
