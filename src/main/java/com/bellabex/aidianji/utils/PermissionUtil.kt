package com.bellabex.aidianji.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bellabex.aidianji.databinding.WindowBatteryOptimizeBinding
import com.bellabex.aidianji.services.AccessibilityClickService

object PermissionUtil {

    interface PermissionCallback {
        fun callback(granted: Boolean)
    }

    /** The "high power" permission: the app is left out of battery optimisation. */
    fun checkCellPermission(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** Scripts run through the accessibility service's floating windows, so they need the service on. */
    fun checkPermissionFloatAccessibility(context: Context): Boolean =
        AccessibilityUtil.isSettingOpen(AccessibilityClickService::class.java, context)

    /** Explains the battery-optimisation exemption, then asks the system for it. */
    fun openBatteryOptimize(context: Context) {
        val dialog = Dialog(context)
        val binding = WindowBatteryOptimizeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvDialogConfirm.setOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
        }
        dialog.show()
    }

    /** Asks for [permissions] where not yet granted; [callback] learns whether all are granted. */
    fun permissionApplyTip(activity: FragmentActivity, permissions: List<String>, callback: PermissionCallback) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.callback(true)
            return
        }
        activity.supportFragmentManager.beginTransaction().add(PermissionFragment(permissions, callback), null).commitNow()
    }

    class PermissionFragment(private val permissions: List<String>, private val callback: PermissionCallback) : Fragment() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(permissions.toTypedArray(), 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            callback.callback(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
