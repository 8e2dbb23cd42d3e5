/*
 * Subclasses get one CountDownTimer, built once from the constructor arguments, whose tick and
 * finish callbacks are forwarded to the two abstract hooks.
 */
package com.bellabex.aidianji.manager

import android.os.CountDownTimer

/**
 * A count-down of [millisInFuture] that ticks every [countDownInterval]; start and stop it.
 */
abstract class CountDownTimerManager(millisInFuture: Long, countDownInterval: Long) {
    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = onTimerTick(millisUntilFinished)
        override fun onFinish() = onTimerFinish()
    }

    fun start() {
        timer.start()
    }

    /**
     * After cancel, onTimerFinish is not called; a later start counts the full span again.
     */
    fun stop() {
        timer.cancel()
    }

    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinish()
}
