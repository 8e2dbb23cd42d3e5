package com.bellabex.aidianji.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Named LiveData channels between parts of the app that don't hold each other.
 */
object LiveDataBus {
    private val channels = HashMap<String, StickyLiveData<Any?>>()

    fun with(key: String): StickyLiveData<Any?> = channels.getOrPut(key) { StickyLiveData() }

    /** LiveData whose observers may skip ([sticky] false) the value set before they came. */
    class StickyLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            val seen = if (sticky) -1 else version
            observe(owner) { if (version > seen) observer.onChanged(it) }
        }
    }
}
