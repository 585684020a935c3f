/*
 * A RecyclerView that reports the start of user interaction to one optional click listener,
 * passing itself as the clicked view. It fires on every touch-down and whenever a nested scroll
 * begins, then hands off to the normal RecyclerView handling so scrolling and item touches keep
 * working. A single gesture can therefore reach the listener more than once.
 */
package com.brareno.live.weight.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView {

    /**
     * Held apart from View's own click listener; null means no callback is made.
     */
    private OnClickListener mChatClickListener;

    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only the first finger going down triggers the callback, not moves, lifts or extra
        // pointers.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mChatClickListener != null) {
                mChatClickListener.onClick(this);
            }
        }
        return super.onTouchEvent(e);
    }

    public void setChatClickListener(OnClickListener l) {
        mChatClickListener = l;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        if (mChatClickListener != null) {
            mChatClickListener.onClick(this);
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        if (mChatClickListener != null) {
            mChatClickListener.onClick(this);
        }
        return super.startNestedScroll(axes);
    }


}
