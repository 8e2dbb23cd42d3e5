package viewextensions

import android.view.View
import android.view.ViewGroup
import viewextensions.o0_2

/**
 * Lazy. The receiver comes first, and a non-ViewGroup yields only itself.
 */
fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(o0_2.c(this@allViews))
    }
}
