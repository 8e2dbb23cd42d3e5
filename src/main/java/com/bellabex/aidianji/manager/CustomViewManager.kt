package com.bellabex.aidianji.manager

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get

object CustomViewManager {


    fun updateViewsSize(view: Array<View>, size: Int) {
        view.forEach { child ->
            setViewWH(child, size, size)
            if (child is TextView) {
                // Text scales with the view: a size of 140 gives 20.
                child.textSize = size.toFloat() / 7
            }
        }
    }

    fun setViewHeight(view: View, size: Int) {
        val layoutParams = view.layoutParams
        // 在修改之前确保高度大于0
        layoutParams.height = if (size > 0) size else 1
        view.layoutParams = layoutParams
    }

    fun setViewWH(view: View, width: Int, height: Int) {
        // Layout params must already be set, usually by a parent. Reassigning them requests a new
        // layout.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    fun getViewMeasuredHeight(view: View): Int {
        // UNSPECIFIED lets the view report its full content height, regardless of parent limits.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    fun colorConvertRgb(defaultColor: Int): Int {
        val startColor = Color.WHITE
        val endColor = Color.BLACK
        // Maps a 0–100 value from white to black: 0 gives white, 100 gives black, 50 gives
        // mid-grey.
        return ArgbEvaluator().evaluate(defaultColor / 100f, startColor, endColor) as Int
    }

    fun backgroundConvertRgb(defaultColor: Int): Int {
        // Scales 0–100 to 0–255 using integer division: 50 gives 127.
        return defaultColor * 255 / 100
    }

    /**
     *  changeViewGroupColor : 循环变色
     *  @param viewGroup: ViewGroup 需要被变色的视图组
     * @param defaultColor: Int 原本的 ViewGroup 的 色彩信息
     */
    fun changeViewGroupColor(viewGroup: View?, defaultColor: Int) {
        // Picks the contrasting tint: above 50 gives white, 50 or below gives black.
        val colorDefault = if (defaultColor > 50) {
            0
        } else {
            100
        }
        val tintColor = colorConvertRgb(colorDefault)
        if (viewGroup != null && viewGroup is ViewGroup) {
            val count = viewGroup.childCount
            // Only direct ImageView children are tinted. Nested groups stay unchanged.
            for (i in 0 until count) {
                val viewChild = viewGroup[i]
                if (viewChild is ImageView) {
                    viewChild.imageTintList = ColorStateList.valueOf(tintColor)
                }
            }
        }
    }

    /**
     *  changeViewGroupSize : 循环变换 组视图 的大小尺寸
     *  @param viewGroup: ViewGroup 需要变换尺寸的视图组
     * @param viewSize: Int 每个单元尺寸大小
     */
    fun changeViewGroupSize(viewGroup: View?, viewSize: Int) {
        if (viewGroup != null && viewGroup is ViewGroup) {
            val count = viewGroup.childCount
            for (i in 0 until count) {
                val viewChild = viewGroup[i]
                // Each direct child becomes a square of viewSize.
                setViewWH(viewChild, viewSize, viewSize)
            }
        }
    }
}
