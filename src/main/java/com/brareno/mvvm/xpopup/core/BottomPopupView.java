package com.brareno.mvvm.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brareno.mvvm.R;

/**
 * A popup along the bottom of the screen, as wide as the screen. With enableDrag (the default) a
 * downward drag moves it along, and letting go past a third of its height dismisses it; a drag
 * that starts on something that can still scroll up is left to that view.
 */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;
    private final int mTouchSlop;
    private float mStartX, mStartY;
    private boolean mDragging;

    public BottomPopupView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bottomPopupContainer = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout._xpopup_bottom_popup_view, this, false);
        addView(bottomPopupContainer);
    }

    @Override
    ViewGroup getImplContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        // A sheet dragged part way when it was dismissed comes back in place.
        bottomPopupContainer.setTranslationY(0);
        super.initPopupContent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                bottomPopupContainer.setTranslationY(Math.max(0, event.getY() - mStartY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (bottomPopupContainer.getTranslationY() > bottomPopupContainer.getHeight() / 3f) {
                    dismiss();
                } else {
                    bottomPopupContainer.setTranslationY(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Notes where a gesture starts and whether it has become a drag of the sheet.
     */
    private void trackDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mStartX = event.getX();
            mStartY = event.getY();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging && popupInfo.enableDrag) {
            float dx = event.getX() - mStartX, dy = event.getY() - mStartY;
            float x = mStartX - bottomPopupContainer.getLeft();
            float y = mStartY - bottomPopupContainer.getTop() - bottomPopupContainer.getTranslationY();
            boolean onSheet = x >= 0 && y >= 0 && x < bottomPopupContainer.getWidth() && y < bottomPopupContainer.getHeight();
            mDragging = dy > mTouchSlop && dy > Math.abs(dx) && onSheet && !canScrollUp(bottomPopupContainer, x, y);
        }
    }

    /**
     * Whether view, or a view inside it under x, y (in view's coordinates), can scroll up.
     */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
