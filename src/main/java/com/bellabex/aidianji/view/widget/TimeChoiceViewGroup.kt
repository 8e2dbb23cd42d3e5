/*
 * Three PickerScrollView wheels give a time of day. The hour wheel holds 24 two-digit strings and
 * the others hold 60, so each wheel's selected index equals its value. Every wheel's onSelect
 * reports all three values to the listener as strings, while the getters read the indexes as
 * numbers.
 */
package com.bellabex.aidianji.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bellabex.aidianji.databinding.LayoutTimeChoiceBinding
import com.bellabex.aidianji.utils.DateUtil

/**
 * Hour, minute and second wheels ("00" to "23", "00" to "59"); starts at 00:00:00.
 */
class TimeChoiceViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutTimeChoiceBinding.inflate(LayoutInflater.from(context), this, true)
    private val pickers = listOf(binding.hourView, binding.minuteView, binding.secondView)
    private var timeChangeListener: TimeChangeListener? = null

    init {
        pickers.forEachIndexed { i, picker ->
            picker.setData((0 until if (i == 0) 24 else 60).map { "%02d".format(it) })
            picker.onSelect = {
                timeChangeListener?.onTimeChanged(binding.hourView.value(), binding.minuteView.value(), binding.secondView.value())
            }
        }
    }

    @JvmOverloads
    fun setTime(hour: Int, minute: Int, second: Int = 0) {
        // select wraps out-of-range values (hour 25 becomes 1) and does not call onSelect, so
        // setting the time never reaches the listener.
        binding.hourView.select(hour)
        binding.minuteView.select(minute)
        binding.secondView.select(second)
    }

    fun getHour(): Int = binding.hourView.selected

    fun getMinute(): Int = binding.minuteView.selected

    /**
     * Passes the seconds index even while the second wheel is hidden; it keeps whatever was last
     * selected.
     */
    fun getCurrentTime(): Long = DateUtil.getTimeFromLong(getHour(), getMinute(), binding.secondView.selected)

    fun setSecondsEnabled(enabled: Boolean) {
        val visibility = if (enabled) View.VISIBLE else View.GONE
        binding.secondView.visibility = visibility
        binding.secondShowView.visibility = visibility
    }

    fun setScrollView(scrollView: ViewGroup) {
        // Each wheel then keeps the scroll view from taking touches while it is dragged.
        pickers.forEach { it.scrollView = scrollView }
    }

    fun setTimeChangeListener(listener: TimeChangeListener?) {
        timeChangeListener = listener
    }

    interface TimeChangeListener {
        fun onTimeChanged(hour: String, minute: String, second: String)
    }
}
