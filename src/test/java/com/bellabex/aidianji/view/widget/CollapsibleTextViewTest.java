/*
 * Builds a CollapsibleTextView on its own and taps its title twice. Content starts hidden with the
 * down arrow, the first tap shows content with the up arrow, and the second tap hides it again.
 */
package com.bellabex.aidianji.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bellabex.aidianji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollapsibleTextViewTest {

    @Test
    public void tapOnTitleShowsAndHidesContentAndSwapsArrow() {
        CollapsibleTextView view = new CollapsibleTextView(RuntimeEnvironment.getApplication());
        view.setTitleAndContent("Q", "A");
        assertEquals(View.GONE, view.binding.contentView.getVisibility());
        // Drawables are compared by the resource id they were created from, since each load gives
        // a new drawable object.
        assertEquals(R.mipmap.ic_ai_down, shadowOf(view.binding.imageView.getDrawable()).getCreatedFromResId());

        view.binding.titleView.performClick();
        assertEquals(View.VISIBLE, view.binding.contentView.getVisibility());
        assertEquals(R.mipmap.ic_ai_up, shadowOf(view.binding.imageView.getDrawable()).getCreatedFromResId());

        view.binding.titleView.performClick();
        assertEquals(View.GONE, view.binding.contentView.getVisibility());
    }
}
