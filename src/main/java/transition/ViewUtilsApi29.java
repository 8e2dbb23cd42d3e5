/*
 * Hands each ViewUtilsImpl call straight to the View method of the same name. The NewApi lint
 * check is suppressed for the whole class, so the class must only be picked on API 29 or later.
 */
package transition;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

/**
 * API 29 and up: the platform's own View methods.
 */
@SuppressLint("NewApi")
public class ViewUtilsApi29 implements ViewUtilsImpl {

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    // The transition alpha is kept apart from the view's alpha here, so there is nothing to save.
    @Override
    public void clearNonTransitionAlpha(View view) {
    }

    /**
     * A no-op for the same reason as clearNonTransitionAlpha above.
     */
    @Override
    public void saveNonTransitionAlpha(View view) {
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        // The platform accepts a null matrix here, which matches ViewUtilsBase's reset for null.
        view.setAnimationMatrix(matrix);
    }
}
