package transition;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import viewextensions.ViewExt;

public class ViewUtils {
    /**
     * Chosen once at class load by SDK level; every static helper below delegates to it.
     */
    public static ViewUtilsImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    public static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    /**
     * Builds a new wrapper on each call, so callers keep the instance they use.
     */
    public static OverlayBase getOverlay(View view) {
        return new OverlayBaseImpl(view);
    }

    public static GhostViewBase wrapOverlay(View view) {
        return new GhostViewImpl(view);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }

    /**
     * Animatable property that reads and writes the transition alpha through impl, not the view's
     * regular alpha.
     */
    public static final Property<View, Float> TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View object) {
            return getTransitionAlpha(object);
        }

        @Override
        public void set(View object, Float value) {
            ViewUtils.setTransitionAlpha(object, value);
        }
    };

    /**
     * Animatable clip bounds. A null Rect given to set is passed on to ViewExt unchanged.
     */
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View object) {
            return ViewExt.getClipBounds(object);
        }

        @Override
        public void set(View object, Rect value) {
            ViewExt.setClipBounds(object, value);
        }
    };
}
