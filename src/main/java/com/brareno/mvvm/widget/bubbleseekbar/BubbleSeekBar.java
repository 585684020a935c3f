/*
 * Draws a horizontal seek bar and follows a finger along it. The constructor reads the range,
 * start value and colours from the layout and turns the sizes from dp into pixels. clamp keeps
 * mProgress between mMin and mMax. thumbX maps the value onto the track, and trackTo does the
 * reverse for touches. onTouchEvent sets mDragging on down and clears it on up or cancel; while it
 * is set, onDraw enlarges the thumb and draws the value bubble. The listener hears
 * onProgressChanged when the value changes and getProgressOnFinally when a change is over.
 */
package com.brareno.mvvm.widget.bubbleseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brareno.mvvm.R;

/**
 * A seek bar from min to max (0 to 100 unless the layout's bsb_min/bsb_max say otherwise).
 * While the thumb is dragged a bubble above it shows the value.
 */
public class BubbleSeekBar extends View {

    /**
     * Hears of progress changes, by the user or by setProgress.
     */
    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        /**
         * The user lifted the finger.
         */
        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        /**
         * A change is over: after setProgress, or after the finger is lifted.
         */
        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final float mMin;
    private final float mMax;
    private float mProgress;
    private final int mTrackColor;
    private final int mSecondTrackColor;
    private final int mBubbleColor;
    private final float mTrackSize;
    private final float mSecondTrackSize;
    private final float mThumbRadius;
    private final float mBubbleRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBubblePath = new Path();
    private boolean mDragging;
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        mMin = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f);
        // max is forced to at least 1 above min, so mMax - mMin in thumbX and trackTo is never
        // zero. For example, min 50 with max 20 gives max 51.
        mMax = Math.max(mMin + 1f, a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f));
        // clamp reads mMin and mMax, so this line must come after both are set.
        mProgress = clamp(a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, mMin));
        mTrackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_track_color, 0xFFD5D5D5);
        mSecondTrackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, 0xFF5EC1E3);
        // Without its own attribute, the bubble takes the progress track's colour.
        mBubbleColor = a.getColor(R.styleable.BubbleSeekBar_bsb_bubble_color, mSecondTrackColor);
        a.recycle();
        // Sizes are converted from dp to px. For example, at density 3 the thumb radius is 24 px.
        mTrackSize = 2 * density;
        mSecondTrackSize = 4 * density;
        mThumbRadius = 8 * density;
        mBubbleRadius = 14 * density;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private float clamp(float progress) {
        // For example, with a range of 0 to 100, 130 becomes 100 and -5 becomes 0.
        return Math.max(mMin, Math.min(progress, mMax));
    }

    public int getProgress() {
        // Rounds to the nearest int: 42.5 reports 43.
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public void setProgress(float progress) {
        // The listener is told even when the value did not change, with fromUser false. Both calls
        // come back to back because there is no drag to wait for.
        mProgress = clamp(progress);
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), mProgress, false);
            mListener.getProgressOnFinally(this, getProgress(), mProgress, false);
        }
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the bubble (circle and its tip) above the thumb.
        int height = (int) (mBubbleRadius * 2 + mBubbleRadius / 2 + mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        // The wanted height is the bubble's diameter, half a radius for its tip, the thumb's
        // diameter, and the padding. At density 2 that is 56 + 14 + 32 = 102 px before padding;
        // resolveSize may still cap or fix it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        // Both track ends are inset by the larger of the thumb and bubble radii, so neither is cut
        // off at min or max.
        return getPaddingLeft() + Math.max(mThumbRadius, mBubbleRadius);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - Math.max(mThumbRadius, mBubbleRadius);
    }

    private float trackY() {
        // The track sits one thumb radius above the bottom padding, which leaves the space above
        // it for the bubble.
        return getHeight() - getPaddingBottom() - mThumbRadius;
    }

    private float thumbX() {
        // For example, a 0 to 100 range at 25 on a track from 40 to 440 px puts the thumb at 40 +
        // 0.25 * 400 = 140.
        return trackLeft() + (mProgress - mMin) / (mMax - mMin) * (trackRight() - trackLeft());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float x = thumbX();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mTrackColor);
        mPaint.setStrokeWidth(mTrackSize);
        // The thin grey part runs from the thumb to the right end. The thicker progress part runs
        // from the left end to the thumb.
        canvas.drawLine(x, y, trackRight(), y, mPaint);
        mPaint.setColor(mSecondTrackColor);
        mPaint.setStrokeWidth(mSecondTrackSize);
        canvas.drawLine(trackLeft(), y, x, y, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // The thumb uses the progress colour set just above. It is drawn at three quarters size
        // when idle and full size while dragged.
        canvas.drawCircle(x, y, mDragging ? mThumbRadius : mThumbRadius * 0.75f, mPaint);
        if (mDragging) {
            // A round bubble whose tip points at the thumb.
            float cy = y - mThumbRadius - mBubbleRadius / 2 - mBubbleRadius;
            // The bubble's centre is one and a half radii above the thumb's top. Its triangular
            // tip runs from 0.8 to 1.5 radii below the centre, so the point touches the top of the
            // thumb.
            mBubblePath.reset();
            mBubblePath.addCircle(x, cy, mBubbleRadius, Path.Direction.CW);
            mBubblePath.moveTo(x - mBubbleRadius / 2, cy + mBubbleRadius * 0.8f);
            mBubblePath.lineTo(x, cy + mBubbleRadius * 1.5f);
            mBubblePath.lineTo(x + mBubbleRadius / 2, cy + mBubbleRadius * 0.8f);
            mBubblePath.close();
            mPaint.setColor(mBubbleColor);
            canvas.drawPath(mBubblePath, mPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the digits vertically on
            // cy.
            canvas.drawText(String.valueOf(getProgress()), x, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores the whole gesture, so it calls no listener.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once the bar is
                    // pressed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A press moves the thumb straight to the touch point, so the drag does not have
                // to start on the thumb.
                trackTo(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            // Cancel ends the drag the same way up does, so the listener still gets
            // getProgressOnActionUp and getProgressOnFinally with fromUser true.
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, getProgress(), mProgress);
                    mListener.getProgressOnFinally(this, getProgress(), mProgress, true);
                }
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for each event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void trackTo(float x) {
        float width = trackRight() - trackLeft();
        // Before layout the track width can be 0 or less; the fraction is then 0 and the value
        // drops to min. For example, x 140 on a track from 40 to 440 with a 0 to 100 range gives
        // 25.
        float fraction = width > 0 ? (x - trackLeft()) / width : 0f;
        float progress = clamp(mMin + fraction * (mMax - mMin));
        // The listener is only told of a real change, so repeated moves at the same spot stay
        // quiet. The redraw still happens every time.
        boolean changed = progress != mProgress;
        mProgress = progress;
        if (changed && mListener != null) {
            mListener.onProgressChanged(this, getProgress(), mProgress, true);
        }
        invalidate();
    }
}
