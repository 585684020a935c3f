/*
 * Configures one GradientDrawable through chained setters and hands it out from build(). Shape,
 * corner radius and fill go onto the drawable at once. Stroke width and color wait in fields and
 * are applied together in build(), because setStroke takes both.
 */
package com.baijiayun.liveuibase.utils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a shape drawable: rectangle, corner radius, fill and stroke.
 */
public class DrawableBuilder {

    /**
     * One drawable per builder: build() returns this same instance every time, so setter calls
     * made after build() change a drawable already handed out.
     */
    private final GradientDrawable drawable = new GradientDrawable();
    private int strokeColor;
    private int strokeWidth;

    public DrawableBuilder rectangle() {
        drawable.setShape(GradientDrawable.RECTANGLE);
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public Drawable build() {
        // A width of zero or less leaves the drawable without a border, whatever color was set;
        // for example, strokeColor(x) with no strokeWidth call gives no stroke.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
