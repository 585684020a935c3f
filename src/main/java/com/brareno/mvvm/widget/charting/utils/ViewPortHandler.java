package com.brareno.mvvm.widget.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The drawing area of a chart: the content rectangle inside the axis labels, and the touch matrix
 * that zooms and moves the content within it (scale about the content's bottom left corner).
 */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private final float[] mValues = new float[9];

    /**
     * The zoom and move of the content; callers may change it, the chart keeps it within limits
     * when it draws.
     */
    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /**
     * Places the content rectangle at these distances from the chart's edges.
     */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /**
     * Undoes every zoom and move.
     */
    public void fitScreen() {
        mMatrixTouch.reset();
    }

    /**
     * Keeps the zoom at 1 or more and the content covering the whole rectangle.
     */
    public void limitTransAndScale() {
        mMatrixTouch.getValues(mValues);
        float scaleX = Math.max(1f, mValues[Matrix.MSCALE_X]);
        float scaleY = Math.max(1f, mValues[Matrix.MSCALE_Y]);
        float minTransX = -contentWidth() * (scaleX - 1f);
        float maxTransY = contentHeight() * (scaleY - 1f);
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MSCALE_Y] = scaleY;
        mValues[Matrix.MTRANS_X] = Math.min(Math.max(mValues[Matrix.MTRANS_X], minTransX), 0f);
        mValues[Matrix.MTRANS_Y] = Math.max(Math.min(mValues[Matrix.MTRANS_Y], maxTransY), 0f);
        mValues[Matrix.MSKEW_X] = 0f;
        mValues[Matrix.MSKEW_Y] = 0f;
        mMatrixTouch.setValues(mValues);
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_Y];
    }

    public float getTransX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    public float getTransY() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_Y];
    }

    /**
     * Whether the content is zoomed in, so that part of it is out of view.
     */
    public boolean canMove() {
        return getScaleX() > 1f || getScaleY() > 1f;
    }
}
