/*
 * Draws one rounded dot per page of a ViewPager, with the current page's dot stretched, and slides
 * that stretch toward the next page as the pager scrolls. setUpWidthViewPager reads the page count
 * and current page, then registers a listener. The listener stores the page and scroll fraction in
 * mPosition and mOffset, then redraws. onMeasure sizes the view from the count, and onDraw centres
 * the row inside the padding. Until setUpWidthViewPager is called the count is 0, so the view
 * measures to its padding and draws nothing.
 */
package com.brareno.live.weight.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a banner pager, one per page. The current page's dot is drawn longer and
 * slides with the pager while it scrolls.
 */
public class BannerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDotSize;
    private final float mSelectedWidth;
    private final float mGap;
    private final int mNormalColor = Color.parseColor("#dddddd");
    private final int mSelectedColor = Color.parseColor("#969fe9");

    private ViewPager mViewPager;
    private int mCount;
    /**
     * Page left of the scroll; mOffset is its fraction, 0 to 1, toward the next page, and onDraw
     * reads both.
     */
    private int mPosition;
    private float mOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mPosition = position;
            mOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // A settled page has no scroll fraction, so the stretched dot sits wholly on the new
            // page.
            mPosition = position;
            mOffset = 0;
            invalidate();
        }
    };

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = 6 * density;
        mSelectedWidth = 14 * density;
        mGap = 6 * density;
    }

    /**
     * Follows the pager. Call again after the adapter's page count changes; the earlier pager
     * (or the same one) is no longer listened to twice.
     */
    public void setUpWidthViewPager(ViewPager viewPager) {
        // Removing the listener first keeps a pager from calling it twice after a repeat setup.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        mCount = adapter == null ? 0 : adapter.getCount();
        // Keeps the page within 0 to count-1; with no pages the min gives -1 and the max lifts it
        // to 0.
        mPosition = Math.max(0, Math.min(viewPager.getCurrentItem(), mCount - 1));
        mOffset = 0;
        viewPager.addOnPageChangeListener(mPageListener);
        // The measured width depends on the page count, so a new count needs a new measure.
        requestLayout();
        invalidate();
    }

    private float contentWidth() {
        if (mCount == 0) {
            return 0;
        }
        // One stretched dot plus the others at normal size, with gaps between all; at density 1
        // with 3 pages this is 14 + 2*6 + 2*6 = 38 px.
        return mSelectedWidth + (mCount - 1) * mDotSize + (mCount - 1) * mGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mDotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mDotSize) / 2f;
        float radius = mDotSize / 2f;
        // While scrolling from page p to p+1 the extra length moves from dot p to dot p+1.
        float extra = mSelectedWidth - mDotSize;
        float x = left;
        for (int i = 0; i < mCount; i++) {
            float width = mDotSize;
            if (i == mPosition) {
                width += extra * (1 - mOffset);
            } else if (i == mPosition + 1) {
                width += extra * mOffset;
            }
            // At density 1, mPosition 1 and mOffset 0.25 give dot 1 a width of 6 + 8*0.75 = 12 and
            // dot 2 a width of 8, with colour shares 0.75 and 0.25; the widths still add up to
            // contentWidth.
            float share = i == mPosition ? 1 - mOffset : i == mPosition + 1 ? mOffset : 0;
            mPaint.setColor(blend(mNormalColor, mSelectedColor, share));
            mRect.set(x, top, x + width, top + mDotSize);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x += width + mGap;
        }
    }

    /**
     * Mixes each ARGB channel linearly, ratio 0 giving from and 1 giving to; the int cast drops
     * fractions.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1 - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
