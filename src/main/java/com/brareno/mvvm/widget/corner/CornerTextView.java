/*
 * Gives a text view rounded corners, a shadow and optional clipping. Its corner, shadow and clip
 * setters and its size, drawable-state and draw callbacks all go to one CornerDelegate. Resource
 * setters resolve ids to pixels or colour lists first and then take the plain setters' path.
 */
package com.brareno.mvvm.widget.corner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with corners, shadow and clipping from CornerDelegate.
 * Like CornerConstraintLayout, it only forwards view callbacks to the delegate and resolves
 * resources.
 */
public class CornerTextView extends AppCompatTextView implements CornerView {
    private final CornerDelegate mDelegate;

    /**
     * Uses the platform's default style of this widget, as the widget it extends does.
     */
    public CornerTextView(Context context, AttributeSet attrs) {
        // The delegate resolves its own attributes against this same default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDelegate = new CornerDelegate(this, attrs, defStyleAttr);
    }

    @Override
    public void setCornerRadius(int cornerRadius) {
        mDelegate.setCornerRadius(cornerRadius);
    }

    @Override
    public void setCornerRadiusRes(int radiusRes) {
        setCornerRadius(getResources().getDimensionPixelSize(radiusRes));
    }

    @Override
    public void setCornerRadius(int cornerTL, int cornerTR, int cornerBL, int cornerBR) {
        // The delegate gets TL, TR, BR, BL: the bottom pair is reversed against the parameters
        // here.
        mDelegate.setCornerRadius(cornerTL, cornerTR, cornerBR, cornerBL);
    }

    @Override
    public void setCornerRadiusRes(int cornerTL, int cornerTR, int cornerBL, int cornerBR) {
        setCornerRadius(
                getResources().getDimensionPixelSize(cornerTL),
                getResources().getDimensionPixelSize(cornerTR),
                getResources().getDimensionPixelSize(cornerBL),
                getResources().getDimensionPixelSize(cornerBR)
        );
    }

    @Override
    public void setShadowColor(int shadowColor) {
        mDelegate.setShadowColor(ColorStateList.valueOf(shadowColor));
    }

    @Override
    public void setShadowColorRes(int colorRes) {
        // A state list lets the shadow colour follow pressed and other states.
        mDelegate.setShadowColor(getResources().getColorStateList(colorRes));
    }

    @Override
    public void setShadowSize(int shadowSize) {
        mDelegate.setShadowSize(shadowSize);
    }

    @Override
    public void setShadowSizeRes(int shadowSizeRes) {
        mDelegate.setShadowSize(getResources().getDimensionPixelSize(shadowSizeRes));
    }

    @Override
    public void setClipContent(boolean clipContent) {
        mDelegate.setClipContent(clipContent);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // mDelegate is final but still null while the superclass constructor runs, and that
        // constructor can call this method, so forwarding waits until the delegate exists.
        if (mDelegate != null) {
            mDelegate.drawableStateChanged();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes only the new width and height, after the text view has taken its size.
        mDelegate.onSizeChange(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw can only be called from this class, so the lambda carries it to the delegate,
        // which runs it on its prepared canvas.
        mDelegate.draw(canvas, (c) -> super.draw(c));
    }
}
