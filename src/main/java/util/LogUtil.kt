/*
 * Toasts use BaseApplication.app as their context, and Toast.makeText needs a thread with a
 * looper, so calls belong on the main thread.
 */
package util

import android.widget.Toast
import com.bellabex.aidianji.base.BaseApplication

/**
 * Shows messages to the user as toasts; log also writes them to the app's log.
 */
object LogUtil {

    fun show(message: String?) {
        Toast.makeText(BaseApplication.app, message, Toast.LENGTH_SHORT).show()
    }

    fun log(message: String?) {
        AppLogger.log(message)
        show(message)
    }
}
