package com.bellabex.aidianji.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.utils.SPKey;

import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import util.SpUtils;

public final class GestureDataManager {
    public static final GestureDataManager INSTANCE = new GestureDataManager();

    private GestureDataManager() {
    }

    public final long getClickCount() {
        return SpUtils.INSTANCE.getLong("spClickCount", 0L);
    }

    public final long getClickTimer() {
        return SpUtils.INSTANCE.getLong("spClickTimer", 0L);
    }

    /**
     * Unit 1 multiplies by 1000 and unit 2 by 60000. Any other unit returns the value unchanged.
     * Example: 3 with unit 2 gives 180000.
     */
    public final long getCycleUnitDuration(int value, int unit) {
        long multiplier;
        if (unit != 1) {
            if (unit != 2) {
                return value;
            }
            multiplier = 60;
            return value * 1000 * multiplier;
        }
        return value * 1000L;
    }

    /**
     * Type 1 adds duration plus 50 on top, so its duration counts twice. Example: interval 2, unit
     * 1, duration 100 gives 2000 + 150 + 100 = 2250 for type 1 and 2100 for others.
     */
    public final long getGestureInterval(GestureBean gestureBean) {
        long intervalUnitDuration = getIntervalUnitDuration(gestureBean.getInterval(), gestureBean.getClickUnit());
        if (gestureBean.getType() == 1) {
            intervalUnitDuration += (int) (gestureBean.getDuration() + SPKey.spClickDoubleCycle);
        }
        return intervalUnitDuration + gestureBean.getDuration();
    }

    public final long getGestureRandomInterval(GestureBean gestureBean, long extraDelay, boolean isRandom) {
        long intervalUnitDuration = getIntervalUnitDuration(gestureBean.getInterval(), gestureBean.getClickUnit());
        // The random branch runs only when isRandom is set and the base interval is above 10. It
        // adds extraDelay and leaves out the gesture duration.
        return (!isRandom || intervalUnitDuration <= 10) ? intervalUnitDuration + gestureBean.getDuration() : extraDelay + RangesKt.random(new LongRange(10, intervalUnitDuration), Random.Default);
    }

    public final long getGestureTaskInterval() {
        SpUtils spUtils = SpUtils.INSTANCE;
        // The defaults are 50 with unit 0, which returns 50 unchanged. Unit 1 gives cycle × 1000
        // and unit 2 gives cycle × 60000, all in long arithmetic.
        long cycle = spUtils.getLong("spGestureCycle", 50L);
        int unit = spUtils.getInt("spTaskTimeUnit", 0);
        long multiplier = 1;
        if (unit != 1) {
            if (unit != 2) {
                return cycle;
            }
            multiplier = 60;
        }
        return cycle * 1000 * multiplier;
    }

    public final long getIntervalUnitDuration(long value, int unit) {
        long multiplier;
        if (unit != 1) {
            if (unit != 2) {
                return value;
            }
            multiplier = 60;
            return value * 1000 * multiplier;
        }
        return value * 1000;
    }

    /**
     * Types 1, 3 and any unlisted type share one color. Types 2, 4, 5 and 6 each have their own.
     */
    public final int getTypeColor(Context context, int type) {
        return type != 1 ? type != 2 ? type != 4 ? type != 5 ? type != 6 ? context.getResources().getColor(R.color.gesture_click) : context.getResources().getColor(R.color.gesture_notification) : context.getResources().getColor(R.color.gesture_screenshot) : context.getResources().getColor(R.color.gesture_back) : context.getResources().getColor(R.color.gesture_long_press) : context.getResources().getColor(R.color.gesture_click);
    }

    /**
     * Drawable names don't follow the type number: 5 uses window_type3 and 6 uses window_type5.
     * Types 0, 1 and any unlisted type use window_type1.
     */
    public final Drawable getTypeIcon(Context context, int type) {
        switch (type) {
            case 2:
                return context.getResources().getDrawable(R.drawable.window_type2);
            case 3:
                return context.getResources().getDrawable(R.drawable.window_slide);
            case 4:
                return context.getResources().getDrawable(R.drawable.window_type4);
            case 5:
                return context.getResources().getDrawable(R.drawable.window_type3);
            case 6:
                return context.getResources().getDrawable(R.drawable.window_type5);
            default:
                return context.getResources().getDrawable(R.drawable.window_type1);
        }
    }

    public final String getTypeName(GestureBean gestureBean) {
        // Unlisted types fall back to the same name as type 0.
        return gestureBean.getType() == 0 ? "点击" : gestureBean.getType() == 3 ? "滑动" : gestureBean.getType() == 6 ? "状态栏" : gestureBean.getType() == 4 ? "返回键" : gestureBean.getType() == 5 ? "截图" : gestureBean.getType() == 1 ? "双击" : gestureBean.getType() == 2 ? "长按" : "点击";
    }

    /**
     * True only when both stored values are 0, which includes never having saved them.
     */
    public final boolean isClickLooper() {
        return getClickCount() == 0 && getClickTimer() == 0;
    }
}
