package com.bellabex.aidianji.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.bellabex.aidianji.R

object StatusBarUtils {

    /** Lays the screen under the status bar, in the theme colour or transparent, with dark or light icons. */
    fun setStatusBar(activity: Activity, useThemeColor: Boolean, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = if (useThemeColor) activity.getColor(R.color.colorPrimary) else Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
