/*
 * Holds the rounded-corner, shadow and clipping state for a host view and does its drawing. The
 * constructor reads XML attributes into a ShadowDrawable and a clip flag, and wires the drawable's
 * callbacks to the view. The host must forward onSizeChange, which sets the bounds used by both
 * the drawable and the clip layers, as well as drawableStateChanged and draw. draw paints the
 * shadow and then the host's own content, masked to the drawable's content path when clipping is
 * on and a corner is set.
 */
package com.brareno.mvvm.widget.corner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.brareno.mvvm.R;

public final class CornerDelegate {
    private final View mView;
    private final ShadowDrawable mShadowDrawable;
    private final Paint mPaint, mMaskPaint;
    /**
     * Host size measured from the origin and set only by onSizeChange, so it stays empty until the
     * first size change.
     */
    private final Rect mBounds;
    private boolean mClipContent;

    public CornerDelegate(View view, AttributeSet attrs, int defStyleAttr) {
        mShadowDrawable = new ShadowDrawable();
        mBounds = new Rect();

        mView = view;
        // A ViewGroup with willNotDraw set can have its draw skipped, which would lose the shadow
        // and the clipping done in draw.
        mView.setWillNotDraw(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mMaskPaint = new Paint(paint);
        // DST_IN keeps destination pixels only where the source is opaque, so the path drawn with
        // this paint serves as the mask for the content in the layer below.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint = new Paint(paint);

        initWithAttr(attrs, defStyleAttr);

        // Routes the drawable's invalidate and scheduling requests to the host view, so changes to
        // the drawable lead to a redraw.
        mShadowDrawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                mView.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                mView.scheduleDrawable(who, what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                mView.unscheduleDrawable(who, what);
            }
        });
    }

    private void initWithAttr(AttributeSet attr, int defStyleAttr) {
        Context context = mView.getContext();
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.CornerDelegate, defStyleAttr, 0);
        final int indexCount;
        try {
            // The uniform radius is applied before the loop, so any per-corner attribute read in
            // the loop overrides it for that corner.
            if (ta.hasValue(R.styleable.CornerDelegate_ddpy_corner_radius)) mShadowDrawable.setCornerRadius(ta.getDimensionPixelSize(R.styleable.CornerDelegate_ddpy_corner_radius, 0));
            indexCount = ta.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = ta.getIndex(i);
                if (index == R.styleable.CornerDelegate_ddpy_shadow_not_show_top) mShadowDrawable.setNotShadowTop(ta.getBoolean(index, false));
                else if (index == R.styleable.CornerDelegate_ddpy_shadow_not_show_left) mShadowDrawable.setNotShadowLeft(ta.getBoolean(index, false));
                else if (index == R.styleable.CornerDelegate_ddpy_shadow_not_show_right) mShadowDrawable.setNotShadowRight(ta.getBoolean(index, false));
                else if (index == R.styleable.CornerDelegate_ddpy_shadow_not_show_bottom) mShadowDrawable.setNotShadowBottom(ta.getBoolean(index, false));
                else if (index == R.styleable.CornerDelegate_ddpy_shadow_color) mShadowDrawable.setShadowColor(ta.getColorStateList(index));
                else if (index == R.styleable.CornerDelegate_ddpy_shadow_size) mShadowDrawable.setShadowRadius(ta.getDimensionPixelSize(index, 0));
                else if (index == R.styleable.CornerDelegate_ddpy_clip_content) mClipContent = ta.getBoolean(index, false);
                // corner indices: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left
                else if (index == R.styleable.CornerDelegate_ddpy_corner_top_left_radius) mShadowDrawable.setCornerRadius(0, ta.getDimensionPixelSize(index, 0));
                else if (index == R.styleable.CornerDelegate_ddpy_corner_top_right_radius) mShadowDrawable.setCornerRadius(1, ta.getDimensionPixelSize(index, 0));
                else if (index == R.styleable.CornerDelegate_ddpy_corner_bottom_right_radius) mShadowDrawable.setCornerRadius(2, ta.getDimensionPixelSize(index, 0));
                else if (index == R.styleable.CornerDelegate_ddpy_corner_bottom_left_radius) mShadowDrawable.setCornerRadius(3, ta.getDimensionPixelSize(index, 0));
            }
        } catch (Exception e) {

        } finally {
            // Errors while reading are swallowed and whatever was already set is kept, while the
            // array is still recycled.
            ta.recycle();
        }
    }

    public void setShadowSize(int shadowSize) {
        mShadowDrawable.setShadowRadius(shadowSize);
    }

    public void setShadowColor(ColorStateList shadowColor) {
        mShadowDrawable.setShadowColor(shadowColor);
    }

    public void draw(Canvas canvas, DrawSuper drawSuper) {
        mShadowDrawable.draw(canvas);

        if (mShadowDrawable.hasCorner() && mClipContent) {
            // The offscreen layer over the view bounds receives only the host's own drawing, so
            // the mask acts on that and not on the shadow already drawn.
            int id = canvas.saveLayer(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom, mPaint, Canvas.ALL_SAVE_FLAG);
            drawSuper.draw(canvas);
            // The second layer, composited with the DST_IN paint on restore, holds just the
            // content path.
            int id2 = canvas.saveLayer(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom, mMaskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawPath(mShadowDrawable.getContentPath(), mPaint);
            // Restoring the inner layer first blends the path into the content with DST_IN, so
            // only pixels inside the path remain. Restoring the outer layer then puts that result
            // over the shadow.
            canvas.restoreToCount(id2);
            canvas.restoreToCount(id);
        } else {
            // With no corner set or clipping off, the host draws normally over the shadow.
            drawSuper.draw(canvas);
        }
    }

    public void drawableStateChanged() {
        // Passes the host's current drawable state to the shadow drawable through
        // Drawable.setState.
        mShadowDrawable.setState(mView.getDrawableState());
    }

    public void setClipContent(boolean clipContent) {
        mClipContent = clipContent;
        mView.postInvalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        mShadowDrawable.setCornerRadius(cornerRadius);
    }

    /**
     * The order here is TL, TR, BR, BL, matching the corner indices 0 to 3 used when reading
     * attributes.
     */
    public void setCornerRadius(int cornerTL, int cornerTR, int cornerBR, int cornerBL) {
        mShadowDrawable.setCornerRadius(cornerTL, cornerTR, cornerBR, cornerBL);
        mView.postInvalidate();
    }

    public void onSizeChange(int w, int h) {
        mBounds.set(0, 0, w, h);
        mShadowDrawable.setBounds(mBounds);
    }

    /**
     * Lets the host pass in its superclass draw, which the delegate cannot call itself.
     */
    public interface DrawSuper {
        void draw(Canvas canvas);
    }
}
