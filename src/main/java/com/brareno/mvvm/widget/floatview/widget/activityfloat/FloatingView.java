/*
 * Makes a FrameLayout draggable within its parent by moving its translation, not its layout
 * position. onInterceptTouchEvent watches each gesture, and once the finger has gone farther than
 * the touch slop from where it went down, it takes the gesture from the children. From then on,
 * onTouchEvent moves the view by the change between the last two raw positions. A touch that stays
 * within the slop is left to the child under it, or becomes a click on the container itself when
 * no child handled it.
 */
package com.brareno.mvvm.widget.floatview.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container the user can drag around inside its parent. Taps still reach its children; a
 * touch becomes a drag once it moves past the touch slop.
 */
public class FloatingView extends FrameLayout {

    /**
     * In pixels for this screen. A move is only a drag once the straight-line distance from the
     * down point exceeds it.
     */
    private final int mTouchSlop;
    /**
     * Raw screen position of the down event, used only for the slop distance.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Raw position of the previous event, so each move step adds only the latest change.
     */
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true from here sends the children a cancel and routes the rest of the
                // gesture to onTouchEvent. mLastX is not updated on moves here, so the first drag
                // step there covers the whole distance from the down point, slop included.
                if (Math.hypot(event.getRawX() - mDownX, event.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mDragging = false;
                // Reached when no child took the down. Returning true keeps the rest of the
                // gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getRawX() - mDownX, event.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // Clicks only when the finger never passed the slop, so a drag that ends never
                    // counts as a tap.
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the view by dx, dy, kept inside its parent.
     */
    private void moveBy(float dx, float dy) {
        float x = getTranslationX() + dx;
        float y = getTranslationY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamps so the view's left edge stays at or right of the parent's left and its right
            // edge at or left of the parent's right. For example, with left 100, right 300 and
            // parent width 1080, x stays in -100..780.
            x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
            y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
