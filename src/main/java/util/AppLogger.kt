/*
 * Writes debug-level lines under the AppLogger tag; a null message is logged as "null".
 */
package util

import android.util.Log

/**
 * The app's logger.
 */
object AppLogger {

    fun log(message: String?) {
        Log.d("AppLogger", message.toString())
    }
}
