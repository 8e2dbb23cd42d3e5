package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayUtils {
    /**
     * getThemeResId reads index 0 before index 1 of this array, so reordering it changes which
     * theme wins.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static int getThemeResId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        // Recycle only after both ids are read; the TypedArray must not be used afterwards.
        a.recycle();

        // Prefer android:theme over app:theme.
        return androidTheme != 0 ? androidTheme : appTheme;
    }

    public static int getThemeOverlayResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        return themeOverlayId;
    }

    public static Context wrapWithThemeOverlay(Context originalContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = getThemeOverlayResId(originalContext, attrs, defStyleAttr, defStyleRes);
        // An overlay equal to the wrapper's own theme is not applied again, so repeated wrapping
        // does not stack identical wrappers.
        boolean themeEquals = originalContext instanceof ContextThemeWrapper && ((ContextThemeWrapper) originalContext).getThemeResId() == themeOverlayId;

        if (themeOverlayId != 0 && !themeEquals) {
            Context wrappedContext = new ContextThemeWrapper(originalContext, themeOverlayId);

            // The theme from attrs is applied on top of the overlay with force set, so its values
            // override the overlay's.
            int themeResId = getThemeResId(originalContext, attrs);
            if (themeResId != 0) {
                wrappedContext.getTheme().applyStyle(themeResId, true);
            }

            return wrappedContext;
        }

        // Returned unchanged when no overlay is set (id 0) or it is already in place.
        return originalContext;
    }
}
