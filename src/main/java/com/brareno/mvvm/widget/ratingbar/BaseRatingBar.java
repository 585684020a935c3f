/*
 * Draws mNumStars stars in a row from sizes and colours fixed at construction. Each star is
 * painted empty first, then painted again in the filled colour through a clip that covers the part
 * of the star the rating reaches. setRating clamps and rounds the value before onDraw uses it. A
 * single Path is rebuilt by starPath for every star.
 */
package com.brareno.mvvm.widget.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brareno.mvvm.R;

/**
 * A row of stars showing a rating: whole stars filled, the next one filled in part. Layout
 * attributes: srb_numStars (5), srb_rating, srb_stepSize (0.1), srb_starWidth, srb_starPadding,
 * srb_filledColor, srb_emptyColor.
 */
public class BaseRatingBar extends View {

    private final int mNumStars;
    private final float mStepSize;
    private final float mStarWidth;
    private final float mStarPadding;
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        // At least one star, so the width sum and the draw loop always have something to work
        // with.
        mNumStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5));
        mStepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 0.1f);
        mStarWidth = a.getDimension(R.styleable.BaseRatingBar_srb_starWidth, 16 * density);
        mStarPadding = a.getDimension(R.styleable.BaseRatingBar_srb_starPadding, 2 * density);
        mFilledPaint.setColor(a.getColor(R.styleable.BaseRatingBar_srb_filledColor, 0xFFFFB300));
        mEmptyPaint.setColor(a.getColor(R.styleable.BaseRatingBar_srb_emptyColor, 0xFFE0E0E0));
        float rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        a.recycle();
        setRating(rating);
    }

    /**
     * Shows rating stars, kept within 0 and the star count and rounded to the step size.
     */
    public void setRating(float rating) {
        rating = Math.max(0f, Math.min(rating, mNumStars));
        if (mStepSize > 0) {
            // Rounds to a multiple of the step, e.g. step 0.5 turns 3.3 into round(6.6) × 0.5 =
            // 3.5; a step of zero or less leaves the rating unrounded.
            rating = Math.round(rating / mStepSize) * mStepSize;
        }
        mRating = rating;
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars plus the gaps between them, e.g. 5 stars of 16 px with 2 px padding give 80 + 8 =
        // 88 px before padding.
        int width = (int) (mNumStars * mStarWidth + (mNumStars - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            float left = getPaddingLeft() + i * (mStarWidth + mStarPadding);
            starPath(left, top, mStarWidth);
            canvas.drawPath(mStar, mEmptyPaint);
            // Share of star i that is filled, e.g. rating 3.5 gives 1 for stars 0–2, 0.5 for star
            // 3 and 0 for star 4.
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.save();
                // The clip keeps the left fraction of the star's square, so a partial star fills
                // from the left; save and restore stop the clip from reaching the next star.
                canvas.clipRect(left, top, left + mStarWidth * fill, top + mStarWidth);
                canvas.drawPath(mStar, mFilledPaint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star in the square at left, top with the given size, point up.
     */
    private void starPath(float left, float top, float size) {
        // Reset first because the same path object is reused for every star.
        mStar.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.382f;
        // Ten points, 36° apart, alternate between outer tips and inner notches, starting straight
        // up at -90°.
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
