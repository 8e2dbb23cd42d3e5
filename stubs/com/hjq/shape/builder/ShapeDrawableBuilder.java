/*
 * Stand-in for the hjq Shape library's ShapeDrawableBuilder (not served by Maven Central): keeps one
 * solid-colour shape drawable as its view's background, so that an alpha set on the background
 * stays when the colour changes.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    /**
     * Only a plain ColorDrawable background carries over here, whereas the library's builder makes
     * its shape from the view's XML shape attributes.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        if (view.getBackground() instanceof ColorDrawable) {
            setSolidColor(((ColorDrawable) view.getBackground()).getColor()).intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public void intoBackground() {
        view.setBackground(drawable);
    }
}
