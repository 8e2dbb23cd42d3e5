@file:JvmName("ViewExt")

package viewextensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Lazy. The receiver comes first, and a non-ViewGroup yields only itself.
 */
fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(this@allViews.children.flatMap { it.allViews() })
    }
}

fun getClipBounds(view: View): Rect? = view.clipBounds

fun setClipBounds(view: View, clipBounds: Rect?) {
    view.clipBounds = clipBounds
}
