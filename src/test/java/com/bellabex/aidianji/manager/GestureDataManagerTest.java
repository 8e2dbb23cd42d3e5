/*
 * Checks GestureDataManager's timing arithmetic and its per-type colours and names against fixed
 * tables, using the app's resources and preference store under Robolectric.
 */
package com.bellabex.aidianji.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class GestureDataManagerTest {
    private final GestureDataManager manager = GestureDataManager.INSTANCE;

    private static GestureBean gesture(int type, long interval, int unit, long duration) {
        GestureBean bean = new GestureBean(type);
        bean.setInterval(interval);
        bean.setClickUnit(unit);
        bean.setDuration(duration);
        return bean;
    }

    @Test
    public void intervalsCountInTheirUnit() {
        // Unit 0 is milliseconds, 1 is seconds and 2 is minutes, so 3 gives 3, 3000 and 180000.
        assertEquals(3L, manager.getIntervalUnitDuration(3, 0));
        assertEquals(3_000L, manager.getIntervalUnitDuration(3, 1));
        assertEquals(180_000L, manager.getIntervalUnitDuration(3, 2));
        // A click's step is its interval plus one duration, 2000 + 100. A double click adds two
        // durations and a 50 ms gap, 2000 + 100 + 50 + 100.
        assertEquals(2_100L, manager.getGestureInterval(gesture(0, 2, 1, 100)));
        assertEquals(2_250L, manager.getGestureInterval(gesture(1, 2, 1, 100)));
        // The task interval reads its count and unit from these keys: 5 minutes is 300000 ms.
        SpUtils.INSTANCE.put("spGestureCycle", 5L);
        SpUtils.INSTANCE.put("spTaskTimeUnit", 2);
        assertEquals(300_000L, manager.getGestureTaskInterval());
    }

    @Test
    public void typesHaveTheirColoursAndNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The table runs in type order from 0 to 6; types 0, 1 and 3 share the click colour.
        int[] colours = {R.color.gesture_click, R.color.gesture_click, R.color.gesture_long_press, R.color.gesture_click,
                R.color.gesture_back, R.color.gesture_screenshot, R.color.gesture_notification};
        String[] names = {"点击", "双击", "长按", "滑动", "返回键", "截图", "状态栏"};
        for (int type = 0; type < 7; type++) {
            assertEquals(context.getColor(colours[type]), manager.getTypeColor(context, type));
            assertEquals(names[type], manager.getTypeName(new GestureBean(type)));
        }
        // An unknown type, here 9, falls back to the click name.
        assertEquals("点击", manager.getTypeName(new GestureBean(9)));
    }
}
