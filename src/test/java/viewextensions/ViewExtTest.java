/*
 * Checks that allViews yields the receiver first, then its tree depth-first in child order. The
 * group's children come before the root's later child, and a leaf yields only itself.
 */
package viewextensions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.sequences.SequencesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewExtTest {

    @Test
    public void allViewsIsTheReceiverThenItsTreeDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout group = new LinearLayout(context);
        View inner1 = new View(context), inner2 = new View(context), last = new View(context);
        group.addView(inner1);
        group.addView(inner2);
        root.addView(group);
        root.addView(last);

        // allViews gives a Kotlin Sequence, so SequencesKt.toList collects it into a list for
        // comparison.
        assertEquals(List.of(root, group, inner1, inner2, last), SequencesKt.toList(ViewExt.allViews(root)));
        assertEquals(List.of(last), SequencesKt.toList(ViewExt.allViews(last)));
    }
}
