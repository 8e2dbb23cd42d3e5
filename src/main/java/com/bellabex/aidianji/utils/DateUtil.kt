package com.bellabex.aidianji.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times. A time of day chosen in the app (getTimeFromLong) is a length in milliseconds
 * since midnight; getCurrentHour/Minute/Second(time) read its parts back.
 */
object DateUtil {

    fun getCurrentDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** Now, cut to the precision of [pattern]. */
    fun getCurrentDateLong(pattern: String): Long = getStringDate(getCurrentDateString(pattern), pattern) ?: 0L

    fun getDateString(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** [date] read with [pattern], or null where it doesn't parse. */
    fun getStringDate(date: String, pattern: String): Long? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time
    } catch (e: ParseException) {
        null
    }

    /** Today's day of the week, 0 for Sunday to 6 for Saturday. */
    fun getCurrentDateWeekInt(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1

    fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun getCurrentMinute(): Int = Calendar.getInstance().get(Calendar.MINUTE)

    fun getTimeFromLong(hour: Int, minute: Int, second: Int): Long = ((hour * 60L + minute) * 60L + second) * 1000L

    fun getCurrentHour(time: Long): Int = (time / 3_600_000L % 24).toInt()

    fun getCurrentMinute(time: Long): Int = (time / 60_000L % 60).toInt()

    /** The seconds of [time]. */
    fun getCurrentSecond(time: Long): Int = (time / 1000L % 60).toInt()
}
