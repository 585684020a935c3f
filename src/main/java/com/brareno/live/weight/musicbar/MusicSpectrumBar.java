package com.brareno.live.weight.musicbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Spectrum of a voice message: a row of vertical bars of set heights. The bars up to the played
 * part are coloured ({@link #setCurrent(int, int)}); {@link #reset()} returns to unplayed.
 */
public class MusicSpectrumBar extends View {

    /**
     * Relative bar heights, repeated across the width.
     */
    private static final float[] HEIGHTS = {0.35f, 0.6f, 0.9f, 0.55f, 0.75f, 1f, 0.45f, 0.8f, 0.3f, 0.65f, 0.5f, 0.85f};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mBarWidth;
    private final float mBarGap;
    private final int mNormalColor = Color.parseColor("#c4c4c4");
    private final int mPlayedColor = Color.parseColor("#969fe9");

    /**
     * Played share of the message, 0 to 1.
     */
    private float mPlayed;

    public MusicSpectrumBar(Context context) {
        this(context, null);
    }

    public MusicSpectrumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarWidth = 2 * density;
        mBarGap = 2 * density;
    }

    /**
     * Colours the share progress / max of the bars; a max of 0 or less colours none.
     */
    public void setCurrent(int max, int progress) {
        mPlayed = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / (float) max));
        invalidate();
    }

    /**
     * Back to the unplayed look, e.g. when playback ends.
     */
    public void reset() {
        mPlayed = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // By default as wide as one round of the height pattern and 20dp high.
        int width = (int) (HEIGHTS.length * (mBarWidth + mBarGap) - mBarGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (20 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int count = (int) ((contentWidth + mBarGap) / (mBarWidth + mBarGap));
        if (count <= 0 || contentHeight <= 0) {
            return;
        }
        float centerY = getPaddingTop() + contentHeight / 2f;
        int played = Math.round(count * mPlayed);
        float radius = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            float height = contentHeight * HEIGHTS[i % HEIGHTS.length];
            float left = getPaddingLeft() + i * (mBarWidth + mBarGap);
            mRect.set(left, centerY - height / 2f, left + mBarWidth, centerY + height / 2f);
            mPaint.setColor(i < played ? mPlayedColor : mNormalColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
