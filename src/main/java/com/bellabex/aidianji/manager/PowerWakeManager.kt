package com.bellabex.aidianji.manager

import android.content.Context
import android.os.PowerManager
import com.bellabex.aidianji.base.BaseApplication

/**
 * Wakes the screen for a scheduled task.
 */
object PowerWakeManager {
    private var wakeLock: PowerManager.WakeLock? = null

    @Suppress("DEPRECATION")
    fun initWakeLock() {
        val powerManager = BaseApplication.app.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "aidianji:task"
        )
    }

    fun wakeLightScreen() {
        if (wakeLock == null) initWakeLock()
        wakeLock?.acquire(10_000L)
    }
}
