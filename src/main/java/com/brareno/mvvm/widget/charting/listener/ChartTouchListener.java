/*
 * Turns the raw touch events of one bar chart into drags, zooms, taps and highlights. onTouch
 * receives every event and passes it first to a GestureDetector, which calls back onSingleTapUp
 * and onDoubleTap. It then advances a small state machine held in mMode, according to the event's
 * action. A drag or zoom never builds on the live matrix: each move rebuilds the view port
 * handler's touch matrix from the snapshot taken when the gesture started, clamps it with
 * limitTransAndScale and redraws. While a drag or zoom runs, the parent view may not intercept
 * touches; up or cancel lifts that block.
 */
package com.brareno.mvvm.widget.charting.listener;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.brareno.mvvm.widget.charting.charts.BarChart;
import com.brareno.mvvm.widget.charting.utils.ViewPortHandler;

/**
 * Touch handling of a bar chart: drag a zoomed chart, pinch or double-tap to zoom, tap (or drag
 * an unzoomed chart) to highlight a bar, each as the chart's settings allow.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /**
     * The kinds of gesture a touch can turn into.
     */
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP
    }

    private static final float DOUBLE_TAP_ZOOM = 1.4f;

    private final BarChart mChart;
    private final GestureDetector mGestureDetector;
    /**
     * Copy of the touch matrix at the start of a drag or zoom; moves apply their offset or ratio
     * to this copy, so each event's change is measured from the gesture's start.
     */
    private final Matrix mSavedMatrix = new Matrix();
    private final float mTouchSlop;
    /**
     * Ten dp in pixels; two fingers closer than this start no zoom, which also keeps the start
     * spacing that zoom divides by well above zero.
     */
    private final float mMinZoomSpacing;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    /**
     * The gesture in progress, which decides how ACTION_MOVE is handled; unlike mLastGesture it
     * returns to NONE when a finger lifts.
     */
    private ChartGesture mMode = ChartGesture.NONE;
    private float mStartX;
    private float mStartY;
    private float mStartSpacing;
    private float mStartXDist;
    private float mStartYDist;

    public ChartTouchListener(BarChart chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
        mMinZoomSpacing = 10 * chart.getResources().getDisplayMetrics().density;
    }

    /**
     * The gesture the last touch turned into.
     */
    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Cleared before the detector sees the down event, because the detector reports a double
        // tap on that second down, and the DOUBLE_TAP it records must survive.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
        }
        mGestureDetector.onTouchEvent(event);
        ViewPortHandler handler = mChart.getViewPortHandler();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saveTouchStart(event);
                mMode = ChartGesture.NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && mChart.isScaleEnabled()) {
                    saveTouchStart(event);
                    mStartXDist = Math.abs(event.getX(0) - event.getX(1));
                    mStartYDist = Math.abs(event.getY(0) - event.getY(1));
                    mStartSpacing = spacing(event);
                    if (mStartSpacing > mMinZoomSpacing) {
                        // Example: fingers at (100, 200) and (300, 250) give an x distance of 200
                        // and a y distance of 50, so without pinch zoom this becomes X_ZOOM.
                        mMode = mChart.isPinchZoomEnabled() ? ChartGesture.PINCH_ZOOM
                                : mStartXDist > mStartYDist ? ChartGesture.X_ZOOM : ChartGesture.Y_ZOOM;
                        mLastGesture = mMode;
                        disallowParent(v, true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger 30 px right of the drag start shifts the saved matrix 30 px right,
                // before clamping.
                if (mMode == ChartGesture.DRAG) {
                    Matrix matrix = handler.getMatrixTouch();
                    matrix.set(mSavedMatrix);
                    matrix.postTranslate(event.getX() - mStartX, event.getY() - mStartY);
                    handler.limitTransAndScale();
                    mChart.invalidate();
                } else if (mMode == ChartGesture.PINCH_ZOOM || mMode == ChartGesture.X_ZOOM
                        || mMode == ChartGesture.Y_ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        zoom(event);
                    }
                } else if (Math.hypot(event.getX() - mStartX, event.getY() - mStartY) > mTouchSlop) {
                    // Dragging needs a zoomed chart; an unzoomed one can instead move the
                    // highlight along with the finger.
                    if (mChart.isDragEnabled() && handler.canMove()) {
                        mMode = ChartGesture.DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        // Re-saved here so the drag counts from the point where the slop was
                        // passed, and the content does not jump by the slop distance.
                        saveTouchStart(event);
                        disallowParent(v, true);
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mLastGesture = ChartGesture.DRAG;
                        mChart.highlightAt(event.getX(), false);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mMode = ChartGesture.NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = ChartGesture.NONE;
                disallowParent(v, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each scale factor is the current finger distance over the start distance, e.g. a spacing of
     * 200 that grows to 300 gives 1.5 on both axes in pinch mode; an axis that is not being zoomed
     * keeps 1.
     */
    private void zoom(MotionEvent event) {
        ViewPortHandler handler = mChart.getViewPortHandler();
        float scaleX = 1f;
        float scaleY = 1f;
        if (mMode == ChartGesture.PINCH_ZOOM) {
            scaleX = scaleY = spacing(event) / mStartSpacing;
        } else if (mMode == ChartGesture.X_ZOOM && mStartXDist > 0) {
            scaleX = Math.abs(event.getX(0) - event.getX(1)) / mStartXDist;
        } else if (mMode == ChartGesture.Y_ZOOM && mStartYDist > 0) {
            scaleY = Math.abs(event.getY(0) - event.getY(1)) / mStartYDist;
        }
        float midX = (event.getX(0) + event.getX(1)) / 2f;
        float midY = (event.getY(0) + event.getY(1)) / 2f;
        Matrix matrix = handler.getMatrixTouch();
        matrix.set(mSavedMatrix);
        // The touch matrix works in coordinates from the content's bottom left corner.
        matrix.postScale(scaleX, scaleY, midX - handler.contentLeft(), midY - handler.contentBottom());
        handler.limitTransAndScale();
        mChart.invalidate();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        if (mChart.isHighlightPerTapEnabled()) {
            mChart.highlightAt(e.getX(), true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        if (mChart.isDoubleTapToZoomEnabled() && mChart.isScaleEnabled() && mChart.getData() != null) {
            ViewPortHandler handler = mChart.getViewPortHandler();
            // The y axis zooms as well only when pinch zoom is on, and the pivot is the tap point.
            handler.getMatrixTouch().postScale(DOUBLE_TAP_ZOOM, mChart.isPinchZoomEnabled() ? DOUBLE_TAP_ZOOM : 1f,
                    e.getX() - handler.contentLeft(), e.getY() - handler.contentBottom());
            handler.limitTransAndScale();
            mChart.invalidate();
        }
        return true;
    }

    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
        mStartX = event.getX();
        mStartY = event.getY();
    }

    /**
     * Straight-line distance between pointers 0 and 1; the event must hold at least two pointers.
     */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static void disallowParent(View v, boolean disallow) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
