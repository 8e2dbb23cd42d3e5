/*
 * Two implementations cover the SDK ranges: ViewUtilsApi29 calls View directly, and ViewUtilsBase
 * rebuilds each call from public setters. In ViewUtilsBase, saveNonTransitionAlpha must come
 * before setTransitionAlpha for the view's own alpha to survive.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view calls that ViewUtils hands on, one implementation per SDK range.
 */
public interface ViewUtilsImpl {

    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    void setTransitionVisibility(View view, int visibility);

    void setTransitionAlpha(View view, float alpha);

    float getTransitionAlpha(View view);

    void clearNonTransitionAlpha(View view);

    void saveNonTransitionAlpha(View view);

    void transformMatrixToLocal(View view, Matrix matrix);

    void setAnimationMatrix(View view, Matrix matrix);
}
