/*
 * Holds a list of strings and keeps one of them on the centre line, tracked as a float item
 * position, mPosition. A drag changes mPosition directly. On lift it either flings mScroller or
 * calls settleTo, and a tap calls settleTo too. computeScroll then turns the scroller's pixel
 * offset back into mPosition each frame and snaps to a whole index at the end. select reports that
 * index only when it differs from mSelected, so programmatic and touch changes share one
 * notification path. onDraw paints only the items around mPosition, plus the two dividers.
 */
package com.brareno.mvvm.widget.pickerview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: drag or fling it, it settles with one item on the centre line
 * between the two dividers. The centre item draws in the centre colour, with the label after it.
 */
public class WheelView extends View {

    /**
     * Told when the wheel settles on another item, by the user or by setCurrentItem.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Milliseconds that settleTo's snap animation takes.
     */
    private static final int SETTLE_DURATION = 200;

    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    /**
     * Works in pixels: its Y is mPosition times itemHeight(), and computeScroll divides by the
     * item height to get back to items.
     */
    private final Scroller mScroller;
    /**
     * A press must move further than this many pixels before it counts as a drag; anything less is
     * treated as a tap when lifted.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private List<String> mItems = new ArrayList<>();
    private String mLabel;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisible = 7;
    private boolean mAlphaGradient;
    private OnItemSelectedListener mListener;

    /** Scroll position in items: the item nearest to it sits on the centre line. */
    private float mPosition;
    /**
     * Last index reported to the listener; select compares against it, so settling again on the
     * same item stays silent.
     */
    private int mSelected;
    /**
     * Obtained on the first touch event and released on up or cancel by recycleVelocity.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Where the press began, used only for the slop test; mLastY holds the previous event's Y so
     * each move adds just its own delta.
     */
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintDivider.setColor(0xFFD5D5D5);
        // Divider is one dp thick, but never thinner than one pixel.
        mPaintDivider.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    /**
     * The texts of the wheel; the current index stays where it was, within the new range.
     */
    public void setItems(List<String> items) {
        mItems = items != null ? items : new ArrayList<>();
        // Stops a running scroll so computeScroll can't land on an index of the old list; the
        // clamp below then keeps the index in range, e.g. index 10 with a new list of 5 becomes 4.
        mScroller.forceFinished(true);
        mSelected = clamp(mSelected);
        mPosition = mSelected;
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return mItems;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    /**
     * Puts the item at index on the centre line at once; the listener hears of it if it changed.
     */
    public void setCurrentItem(int index) {
        // A running fling is stopped first, otherwise computeScroll would move the wheel away from
        // this index on the next frame.
        mScroller.forceFinished(true);
        mPosition = clamp(index);
        invalidate();
        // select compares with mSelected, so passing the index that is already selected notifies
        // nobody.
        select(clamp(index));
    }

    /**
     * The index on the centre line (the nearest one while it still moves); 0 when empty.
     */
    public int getCurrentItem() {
        // Rounds mid-scroll positions; with an empty list clamp yields 0.
        return clamp(Math.round(mPosition));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Text drawn after the centre item, e.g. "年"; null or "" for none.
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        mPaintCenter.setTextSize(px);
        mPaintOuter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        mPaintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(color);
        invalidate();
    }

    /**
     * Item height as a multiple of the text height, 1.0 to 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
        invalidate();
    }

    /**
     * How many items show at once; an even count gets one more so the centre is an item.
     */
    public void setItemsVisibleCount(int count) {
        if (count < 1) {
            return;
        }
        // An even count would put a divider gap at the centre, e.g. 6 becomes 7, giving three
        // items above and three below.
        mItemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    /**
     * Whether items fade out towards the wheel's edges.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    private int clamp(int index) {
        // With an empty list size() - 1 is -1, and the outer max turns that into 0.
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        // Never less than the text size, so item height follows both setTextSize and
        // setLineSpacingMultiplier.
        float textHeight = Math.max(fm.descent - fm.ascent, mPaintCenter.getTextSize());
        return textHeight * mLineSpacingMultiplier;
    }

    private void select(int index) {
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : mItems) {
            widest = Math.max(widest, mPaintCenter.measureText(item));
        }
        if (mLabel != null) {
            // The label is counted twice because items are centred: half of the extra width goes
            // to each side, so the right side gains one full label width.
            widest += mPaintCenter.measureText(mLabel) * 2;
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Tall enough for mItemsVisible rows, e.g. 7 × item height, plus padding.
        int height = resolveSize((int) (itemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        float half = getHeight() / 2f;
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        // drawText takes a baseline, so this shift puts the text's vertical middle on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // One extra item on each side of the visible half, so items only partly inside the edges
        // are still drawn while scrolling.
        int first = (int) Math.floor(mPosition) - mItemsVisible / 2 - 1;
        int last = (int) Math.ceil(mPosition) + mItemsVisible / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(last, mItems.size() - 1); i++) {
            // Centre of item i, e.g. mPosition 2.4 with h 50 puts item 3 at 30 px below the centre
            // line.
            float y = cy + (i - mPosition) * h;
            float distance = Math.abs(y - cy);
            if (distance > half + h) {
                continue;
            }
            // Only the item within half a row of the centre, between the dividers, uses the centre
            // paint and gets the label.
            boolean center = distance < h / 2f;
            Paint paint = center ? mPaintCenter : mPaintOuter;
            int alpha = 255;
            if (mAlphaGradient && half > 0) {
                // Fades linearly with distance but keeps at least 20%, e.g. half a view away gives
                // about 127 and the edge gives 51.
                alpha = (int) (255 * Math.max(0.2f, 1f - distance / half));
            }
            paint.setAlpha(alpha);
            String text = mItems.get(i);
            canvas.drawText(text, cx, y + baselineShift, paint);
            if (center && mLabel != null && !mLabel.isEmpty()) {
                // Both texts are centre aligned, so the label's centre is the item's right edge
                // plus half the label width plus a gap of h/6.
                float x = cx + paint.measureText(text) / 2f + paint.measureText(mLabel) / 2f + h / 6f;
                canvas.drawText(mLabel, x, y + baselineShift, paint);
            }
            // Paints are shared by every item, so the alpha is reset before the next item or
            // frame.
            paint.setAlpha(255);
        }
        canvas.drawLine(0, cy - h / 2f, getWidth(), cy - h / 2f, mPaintDivider);
        canvas.drawLine(0, cy + h / 2f, getWidth(), cy + h / 2f, mPaintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty() || !isEnabled()) {
            // Returning false also means the rest of this gesture's events won't reach the wheel.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving the finger down by one item height lowers mPosition by 1, bringing
                    // earlier items to the centre.
                    mPosition -= (event.getY() - mLastY) / h;
                    mPosition = Math.max(0, Math.min(mPosition, mItems.size() - 1));
                    invalidate();
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        int start = Math.round(mPosition * h);
                        // The fling runs in pixels, from 0 to (count - 1) × h; velocity is negated
                        // because a downward finger lowers the position.
                        mScroller.fling(0, start, 0, (int) -velocity, 0, 0, 0, Math.round((mItems.size() - 1) * h));
                        // Ends the fling on an item.
                        mScroller.setFinalY(Math.round(Math.round(mScroller.getFinalY() / h) * h));
                        // setFinalY above rounds the end point to a multiple of h, so
                        // computeScroll finishes on a whole index.
                        invalidate();
                    } else {
                        settleTo(Math.round(mPosition));
                    }
                } else {
                    // A tap above or below the centre brings that item to it.
                    settleTo(Math.round(mPosition + (event.getY() - getHeight() / 2f) / h));
                }
                recycleVelocity();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item, so the wheel isn't left between
                // items.
                settleTo(Math.round(mPosition));
                recycleVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Animates from the current pixel offset to the target's; when both round to the same pixel no
     * scroll would run, so it snaps and reports at once.
     */
    private void settleTo(int index) {
        float h = itemHeight();
        int target = clamp(index);
        int start = Math.round(mPosition * h);
        int end = Math.round(target * h);
        if (start == end) {
            mPosition = target;
            invalidate();
            select(target);
            return;
        }
        mScroller.startScroll(0, start, 0, end - start, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Called by the view on each frame; nothing happens while the scroller is idle.
        if (mScroller.isFinished()) {
            return;
        }
        float h = itemHeight();
        if (mScroller.computeScrollOffset()) {
            // Converts the scroller's pixel Y back into items, kept within the list.
            mPosition = Math.max(0, Math.min(mScroller.getCurrY() / h, mItems.size() - 1));
            postInvalidateOnAnimation();
        }
        if (mScroller.isFinished()) {
            int index = clamp(Math.round(mPosition));
            // If the scroll stopped off an item, another settle runs; otherwise the position is
            // made exact and the index is reported.
            if (Math.abs(mPosition - index) > 0.001f) {
                settleTo(index);
            } else {
                mPosition = index;
                select(index);
            }
        }
    }
}
