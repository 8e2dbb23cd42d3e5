/*
 * The alpha calls share one tag. saveNonTransitionAlpha stores the alpha once, setTransitionAlpha
 * multiplies by it, getTransitionAlpha divides it back out, and clearNonTransitionAlpha drops it,
 * but only for a visible view.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.transition.R;

/**
 * Below API 29: the same effects through the public View setters. The transition alpha is applied
 * on top of the view's own alpha, saved in a tag by saveNonTransitionAlpha.
 */
public class ViewUtilsBase implements ViewUtilsImpl {

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        Float saved = (Float) view.getTag(R.id.save_non_transition_alpha);
        // With a saved 0.5, a transition alpha of 0.4 sets the alpha to 0.2, which
        // getTransitionAlpha reads back as 0.4; with no tag the value is used as is.
        view.setAlpha(saved != null ? saved * alpha : alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        Float saved = (Float) view.getTag(R.id.save_non_transition_alpha);
        return saved != null ? view.getAlpha() / saved : view.getAlpha();
    }

    @Override
    public void clearNonTransitionAlpha(View view) {
        // A hidden view keeps its tag, so its saved alpha is still applied the next time.
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    @Override
    public void saveNonTransitionAlpha(View view) {
        // Only the first save counts, so a save made mid-transition can't store an alpha the
        // transition has already scaled.
        if (view.getTag(R.id.save_non_transition_alpha) == null) {
            view.setTag(R.id.save_non_transition_alpha, view.getAlpha());
        }
    }

    // Maps a matrix in window coordinates onto the view's own: the parents' offsets and scrolls,
    // then the inverse of the view's transform.
    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at a parent that isn't a View, such as the view root.
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        // A view at 20,30 in a parent placed at 0,0 and scrolled down 50 maps the window point
        // 20,30 to the local point 0,50.
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix inverse = new Matrix();
        // A singular transform, such as a scale of 0, can't be inverted and is left out.
        if (view.getMatrix().invert(inverse)) {
            matrix.postConcat(inverse);
        }
    }

    // Splits the matrix into translation, rotation and scale about pivot 0,0 (a skew is lost); null
    // or identity resets them.
    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        if (matrix == null || matrix.isIdentity()) {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setRotation(0);
        } else {
            float[] v = new float[9];
            matrix.getValues(v);
            // A 2x scale turned 90 degrees has MSCALE_X 0 and MSKEW_Y 2, which gives a scale of 2
            // and a rotation of atan2(2, 0) = 90.
            float scaleX = (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
            view.setPivotX(0);
            view.setPivotY(0);
            view.setTranslationX(v[Matrix.MTRANS_X]);
            view.setTranslationY(v[Matrix.MTRANS_Y]);
            view.setRotation((float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])));
            view.setScaleX(scaleX);
            // The determinant over the x scale gives the y scale, here (0·0 - (-2)·2) / 2 = 2; a
            // mirrored matrix yields a negative scaleY.
            view.setScaleY((v[Matrix.MSCALE_X] * v[Matrix.MSCALE_Y] - v[Matrix.MSKEW_X] * v[Matrix.MSKEW_Y]) / scaleX);
        }
    }
}
