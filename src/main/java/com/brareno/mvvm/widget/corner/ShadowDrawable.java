/*
 * Draws a soft shadow only outside a rectangle with per-corner radii. It paints four corner pieces
 * with radial gradients and four edge strips with linear gradients. Radius setters and bounds
 * changes clamp the requested radii so that adjacent corners fit. They also rebuild the rounded
 * content path that callers read through getContentPath, and mark the geometry dirty. draw
 * rebuilds shapes and gradient parameters only while they are dirty, then paints them with one
 * shared paint. The shadow color is resolved from a ColorStateList on state changes. Cached
 * shaders are keyed by start color and cleared whenever the geometry or the color changes.
 */
package com.brareno.mvvm.widget.corner;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShadowDrawable extends Drawable {

    /**
     * Limits corner-index parameters to the four POSITION constants; with source retention it only
     * serves lint checks.
     */
    @IntDef({POSITION_TOP_LEFT, POSITION_TOP_RIGHT, POSITION_BOTTOM_RIGHT, POSITION_BOTTOM_LEFT})
    @Retention(RetentionPolicy.SOURCE)
    @interface Position {
    }

    /**
     * This is the start color used until a color is set, and the fallback in onStateChange; the
     * first center color is derived from it.
     */
    private final static int sDefaultShadowColor = 0x10000000;

    /**
     * setShadowColor falls back to this list when given null, so mShadowColor is never null.
     */
    private final static ColorStateList sDefaultShadowColorStateList = ColorStateList.valueOf(sDefaultShadowColor);

    /**
     * position of top and left
     */
    public final static int POSITION_TOP_LEFT = 0;
    /**
     * position of top and right
     */
    public final static int POSITION_TOP_RIGHT = 1;
    /**
     * position of bottom and right
     */
    public final static int POSITION_BOTTOM_RIGHT = 2;
    /**
     * position of bottom and left
     */
    public final static int POSITION_BOTTOM_LEFT = 3;

    /**
     * user set corner radius
     */
    private final int[] mCornerRadius = new int[4];
    /**
     * after fixed, real corner radius
     */
    private final int[] mRealCornerRadius = new int[4];
    /**
     * shader cache for Gradient
     */
    private final GradientHelper[] mCornerShaderHelpers = new GradientHelper[4];
    /**
     * Edge helpers are indexed by side, not by corner: 0 left, 1 top, 2 right, 3 bottom, the same
     * as mEdgeShadowRect.
     */
    private final GradientHelper[] mEdgeShaderHelpers = new GradientHelper[4];
    /**
     * shadow path for corner
     */
    private final Path[] mCornerShadowPath = new Path[4];
    /**
     * shadow Shape for edge
     */
    private final RectF[] mEdgeShadowRect = new RectF[4];
    /**
     * corner radius content Path
     */
    private final Path mContentPath = new Path();
    /**
     * Set whenever the radii, the bounds or the shadow size change; draw rebuilds corner paths,
     * edge rectangles and gradient geometry only while this is true.
     */
    private boolean mDirty = true;
    /**
     * Each flag suppresses one corner-and-edge pair in draw: not-left skips index 0, not-top 1,
     * not-right 2, not-bottom 3. Setting a flag neither dirties nor invalidates, so it takes
     * effect on the next draw.
     */
    private boolean mIsNotTop;
    private boolean mIsNotLeft;
    private boolean mIsNotRight;
    private boolean mIsNotBottom;
    /**
     * onStateChange and setShadowColor resolve this list into mShadowStartColor for the current
     * state.
     */
    private ColorStateList mShadowColor = sDefaultShadowColorStateList;
    /**
     * shadow color when gradient starting
     */
    private int mShadowStartColor = sDefaultShadowColor;
    /**
     * shadow color at gradient center
     */
    private int mShadowCenterColor = computeCenterColor(sDefaultShadowColor);
    /**
     * shadow radius
     */
    private int mShadowRadius;
    /**
     * reusable temp rects
     */
    private final RectF mTempRectF = new RectF();
    /**
     * A second scratch rect is needed because a rounded corner uses two concentric circles at
     * once.
     */
    private final RectF mTemp2RectF = new RectF();
    /**
     * paint for all shadows
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Copies the requested radii into mRealCornerRadius and clamps each adjacent pair whose sum
     * exceeds the side they share, then rebuilds mContentPath. It uses the current bounds, so
     * before bounds are set (width and height 0) every nonzero radius clamps to 0. onBoundsChange
     * later recomputes from the untouched requested values.
     */
    private void fixCornerRadius() {
        final int[] cornerRadius = mRealCornerRadius;
        System.arraycopy(mCornerRadius, 0, cornerRadius, 0, 4);
        final int width = getBounds().width();
        final int height = getBounds().height();

        // Top side: if both radii exceed half the width, both become width / 2; otherwise the
        // larger drops to the smaller, so the sum never exceeds the width. With width 100, radii
        // 70 and 60 become 50 and 50, and 80 and 30 become 30 and 30. Each branch only lowers
        // values, so later sides never break an earlier side's fit.
        if (cornerRadius[POSITION_TOP_LEFT] + cornerRadius[POSITION_TOP_RIGHT] > width) {
            final int min = Math.min(cornerRadius[POSITION_TOP_LEFT], cornerRadius[POSITION_TOP_RIGHT]);
            if (min * 2 > width) {
                cornerRadius[POSITION_TOP_RIGHT] = cornerRadius[POSITION_TOP_LEFT] = width / 2;
            } else if (cornerRadius[POSITION_TOP_LEFT] > cornerRadius[POSITION_TOP_RIGHT]) {
                cornerRadius[POSITION_TOP_LEFT] = cornerRadius[POSITION_TOP_RIGHT];
            } else {
                cornerRadius[POSITION_TOP_RIGHT] = cornerRadius[POSITION_TOP_LEFT];
            }
        }

        // Right side, same rule against the height; it shares the top-right radius with the check
        // above.
        if (cornerRadius[POSITION_TOP_RIGHT] + cornerRadius[POSITION_BOTTOM_RIGHT] > height) {
            final int min = Math.min(cornerRadius[POSITION_TOP_RIGHT], cornerRadius[POSITION_BOTTOM_RIGHT]);
            if (min * 2 > height) {
                cornerRadius[POSITION_TOP_RIGHT] = cornerRadius[POSITION_BOTTOM_RIGHT] = height / 2;
            } else if (cornerRadius[POSITION_TOP_RIGHT] > cornerRadius[POSITION_BOTTOM_RIGHT]) {
                cornerRadius[POSITION_TOP_RIGHT] = cornerRadius[POSITION_BOTTOM_RIGHT];
            } else {
                cornerRadius[POSITION_BOTTOM_RIGHT] = cornerRadius[POSITION_TOP_RIGHT];
            }
        }

        if (cornerRadius[POSITION_BOTTOM_RIGHT] + cornerRadius[POSITION_BOTTOM_LEFT] > width) {
            final int min = Math.min(cornerRadius[POSITION_BOTTOM_RIGHT], cornerRadius[POSITION_BOTTOM_LEFT]);
            if (min * 2 > width) {
                cornerRadius[POSITION_BOTTOM_RIGHT] = cornerRadius[POSITION_BOTTOM_LEFT] = width / 2;
            } else if (cornerRadius[POSITION_BOTTOM_RIGHT] > cornerRadius[POSITION_BOTTOM_LEFT]) {
                cornerRadius[POSITION_BOTTOM_RIGHT] = cornerRadius[POSITION_BOTTOM_LEFT];
            } else {
                cornerRadius[POSITION_BOTTOM_LEFT] = cornerRadius[POSITION_BOTTOM_RIGHT];
            }
        }

        // The left side closes the loop; lowering top-left here can only shrink the top pair
        // further.
        if (cornerRadius[POSITION_BOTTOM_LEFT] + cornerRadius[POSITION_TOP_LEFT] > height) {
            final int min = Math.min(cornerRadius[POSITION_BOTTOM_LEFT], cornerRadius[POSITION_TOP_LEFT]);
            if (min * 2 > height) {
                cornerRadius[POSITION_BOTTOM_LEFT] = cornerRadius[POSITION_TOP_LEFT] = height / 2;
            } else if (cornerRadius[POSITION_BOTTOM_LEFT] > cornerRadius[POSITION_TOP_LEFT]) {
                cornerRadius[POSITION_BOTTOM_LEFT] = cornerRadius[POSITION_TOP_LEFT];
            } else {
                cornerRadius[POSITION_TOP_LEFT] = cornerRadius[POSITION_BOTTOM_LEFT];
            }
        }

        // The path object is reset and refilled in place, so anyone holding it from getContentPath
        // sees the new shape.
        mContentPath.reset();
        mContentPath.setFillType(Path.FillType.EVEN_ODD);
        final RectF boundsF = mTempRectF;
        boundsF.set(getBounds());
        mContentPath.addRoundRect(boundsF, new float[]{
                        cornerRadius[POSITION_TOP_LEFT], cornerRadius[POSITION_TOP_LEFT],
                        cornerRadius[POSITION_TOP_RIGHT], cornerRadius[POSITION_TOP_RIGHT],
                        cornerRadius[POSITION_BOTTOM_RIGHT], cornerRadius[POSITION_BOTTOM_RIGHT],
                        cornerRadius[POSITION_BOTTOM_LEFT], cornerRadius[POSITION_BOTTOM_LEFT]},
                Path.Direction.CW
        );

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A shadow radius of zero or less draws nothing, and the dirty rebuild waits until a
        // positive size is set.
        if (mShadowRadius <= 0) {
            return;
        }
        final Rect bounds = getBounds();
        // Rebuild pass. Every shape uses the clamped radii in mRealCornerRadius.
        if (mDirty) {
            mDirty = false;
            for (int i = 0; i < 4; i++) {
                if (mCornerShadowPath[i] == null) {
                    mCornerShadowPath[i] = new Path();
                } else {
                    mCornerShadowPath[i].reset();
                }

                int cr = mRealCornerRadius[i];
                final Path path = mCornerShadowPath[i];
                // Square corner: the shadow is a quarter disc of radius mShadowRadius centered on
                // the bounds corner, lying outside the bounds.
                if (cr == 0) {
                    final RectF circleAreaF = mTempRectF;
                    circleAreaF.set(0, 0, mShadowRadius * 2, mShadowRadius * 2);
                    final RectF tmpRect = circleAreaF;
                    if (i == POSITION_TOP_LEFT) {
                        // Each branch goes from the corner point out mShadowRadius horizontally,
                        // then along the quarter arc back toward the corner; the start angle and
                        // sweep sign pick the outward quadrant.
                        tmpRect.offset(bounds.left - tmpRect.centerX(), bounds.top - tmpRect.centerY());
                        path.moveTo(bounds.left, bounds.top);
                        path.rLineTo(-mShadowRadius, 0);
                        path.arcTo(tmpRect, 180f, 90f, false);
                        path.close();
                    } else if (i == POSITION_TOP_RIGHT) {
                        tmpRect.offset(bounds.right - tmpRect.centerX(), bounds.top - tmpRect.centerY());
                        path.moveTo(bounds.right, bounds.top);
                        path.rLineTo(mShadowRadius, 0);
                        path.arcTo(tmpRect, 0f, -90f, false);
                        path.close();
                    } else if (i == POSITION_BOTTOM_RIGHT) {
                        tmpRect.offset(bounds.right - tmpRect.centerX(), bounds.bottom - tmpRect.centerY());
                        path.moveTo(bounds.right, bounds.bottom);
                        path.rLineTo(mShadowRadius, 0);
                        path.arcTo(tmpRect, 0f, 90f, false);
                        path.close();
                    } else {
                        tmpRect.offset(bounds.left - tmpRect.centerX(), bounds.bottom - tmpRect.centerY());
                        path.moveTo(bounds.left, bounds.bottom);
                        path.rLineTo(-mShadowRadius, 0);
                        path.arcTo(tmpRect, 180f, -90f, false);
                        path.close();
                    }
                    //hard code gradient value
                    final float centerRatio = 0.5f;
                    // A missing helper, or one of the wrong kind, is replaced, which keeps the
                    // cast below valid.
                    if (mCornerShaderHelpers[i] == null || !mCornerShaderHelpers[i].isRadialGradient()) {
                        mCornerShaderHelpers[i] = new RadialGradientHelper();
                    }
                    RadialGradientHelper shaderHelper = (RadialGradientHelper) mCornerShaderHelpers[i];
                    shaderHelper.set(tmpRect.centerX(), tmpRect.centerY(), mShadowRadius, 0, centerRatio);
                } else {
                    // Rounded corner: outerRect holds the content corner circle of radius cr and
                    // innerRect the concentric circle of radius cr + mShadowRadius. The path is
                    // the ring segment between the two arcs.
                    final RectF outerRect = mTempRectF;
                    final RectF innerRect = mTemp2RectF;
                    outerRect.set(0, 0, cr * 2, cr * 2);
                    innerRect.set(0, 0, (cr + mShadowRadius) * 2, (cr + mShadowRadius) * 2);
                    if (i == POSITION_TOP_LEFT) {
                        outerRect.offsetTo(bounds.left, bounds.top);
                        innerRect.offset(outerRect.centerX() - innerRect.centerX(), outerRect.centerY() - innerRect.centerY());
                        path.moveTo(bounds.left, bounds.top + cr);
                        path.rLineTo(-mShadowRadius, 0);
                        if (mIsNotTop) {
                            path.arcTo(innerRect, 90, 0, false);
                        } else {
                            path.arcTo(innerRect, 180, 90, false);
                        }
                        path.arcTo(outerRect, 270, -90, false);
                        path.close();
                    } else if (i == POSITION_TOP_RIGHT) {
                        outerRect.offsetTo(bounds.right - outerRect.width(), bounds.top);
                        innerRect.offset(outerRect.centerX() - innerRect.centerX(), outerRect.centerY() - innerRect.centerY());
                        path.moveTo(bounds.right, bounds.top + cr);
                        path.rLineTo(mShadowRadius, 0);
                        path.arcTo(innerRect, 0, -90, false);
                        path.arcTo(outerRect, 270, 90, false);
                        path.close();
                    } else if (i == POSITION_BOTTOM_RIGHT) {
                        outerRect.offsetTo(bounds.right - outerRect.width(), bounds.bottom - outerRect.height());
                        innerRect.offset(outerRect.centerX() - innerRect.centerX(), outerRect.centerY() - innerRect.centerY());
                        path.moveTo(bounds.right, bounds.bottom - cr);
                        path.rLineTo(mShadowRadius, 0);
                        path.arcTo(innerRect, 0, 90, false);
                        path.arcTo(outerRect, 90, -90, false);
                        path.close();
                    } else {
                        outerRect.offsetTo(bounds.left, bounds.bottom - outerRect.height());
                        innerRect.offset(outerRect.centerX() - innerRect.centerX(), outerRect.centerY() - innerRect.centerY());
                        path.moveTo(bounds.left, bounds.bottom - cr);
                        path.rLineTo(-mShadowRadius, 0);
                        path.arcTo(innerRect, 180, -90, false);
                        path.arcTo(outerRect, 90, 90, false);
                        path.close();
                    }
                    // the gradient starts at the content edge, the center lies halfway through the shadow
                    float startRatio = ((float) cr / (cr + mShadowRadius));
                    // For example, cr 20 and shadow 10 give a start ratio of 20/30 ≈ 0.667 and a
                    // center ratio of 0.667 + 0.5 × 0.333 ≈ 0.833. The fade therefore starts at
                    // the content edge and reaches transparent at radius 30.
                    float centerRatio = startRatio + 0.5f * (1 - startRatio);
                    if (mCornerShaderHelpers[i] == null || !mCornerShaderHelpers[i].isRadialGradient()) {
                        mCornerShaderHelpers[i] = new RadialGradientHelper();
                    }
                    RadialGradientHelper shaderHelper = (RadialGradientHelper) mCornerShaderHelpers[i];
                    // The gradient is centered on the content corner circle and reaches out to its
                    // full shadow radius.
                    shaderHelper.set(outerRect.centerX(), outerRect.centerY(), mShadowRadius + cr, startRatio, centerRatio);
                }
            }
            // Edge strips run along each side between its two clamped corner radii and extend
            // mShadowRadius outward. Index i is a side here (0 left, 1 top, 2 right, 3 bottom),
            // not a corner.
            for (int i = 0; i < 4; i++) {
                if (mEdgeShadowRect[i] == null) {
                    mEdgeShadowRect[i] = new RectF();
                }
                float x0, x1, y0, y1;
                RectF rectF = mEdgeShadowRect[i];
                if (i == POSITION_TOP_LEFT) {
                    rectF.set(bounds.left - mShadowRadius, bounds.top + mRealCornerRadius[POSITION_TOP_LEFT],
                            bounds.left, bounds.bottom - mRealCornerRadius[POSITION_BOTTOM_LEFT]);
                    // The gradient runs outward from the content edge along x; the other axis is
                    // fixed at 0, so the gradient is purely horizontal.
                    x0 = rectF.right;
                    x1 = rectF.left;
                    y0 = y1 = 0;
                } else if (i == POSITION_TOP_RIGHT) {
                    rectF.set(bounds.left + mRealCornerRadius[POSITION_TOP_LEFT], bounds.top - mShadowRadius,
                            bounds.right - mRealCornerRadius[POSITION_TOP_RIGHT], bounds.top);
                    // Top strip: the gradient runs upward along y from the content edge.
                    y0 = rectF.bottom;
                    y1 = rectF.top;
                    x0 = x1 = 0;
                } else if (i == POSITION_BOTTOM_RIGHT) {
                    rectF.set(bounds.right, bounds.top + mRealCornerRadius[POSITION_TOP_RIGHT],
                            bounds.right + mShadowRadius, bounds.bottom - mRealCornerRadius[POSITION_BOTTOM_RIGHT]);
                    x0 = rectF.left;
                    x1 = rectF.right;
                    y0 = y1 = 0;
                } else {
                    rectF.set(bounds.left + mRealCornerRadius[POSITION_BOTTOM_LEFT], bounds.bottom,
                            bounds.right - mRealCornerRadius[POSITION_BOTTOM_RIGHT], bounds.bottom + mShadowRadius);
                    y0 = rectF.top;
                    y1 = rectF.bottom;
                    x0 = x1 = 0;
                }
                // This is the opposite test to the corner helpers: a radial or missing helper is
                // swapped for a linear one.
                if (mEdgeShaderHelpers[i] == null || mEdgeShaderHelpers[i].isRadialGradient()) {
                    mEdgeShaderHelpers[i] = new LinearGradientHelper();
                }
                LinearGradientHelper shaderHelper = (LinearGradientHelper) mEdgeShaderHelpers[i];
                shaderHelper.set(x0, y0, x1, y1);
            }
        }

        // Each index paints corner i and side i together, swapping the shared paint's shader
        // between them; a suppressed index skips both.
        for (int i = 0; i < 4; i++) {
            if ((mIsNotLeft && i == POSITION_TOP_LEFT)
                    || (mIsNotTop && i == POSITION_TOP_RIGHT)
                    || (mIsNotRight && i == POSITION_BOTTOM_RIGHT)
                    || (mIsNotBottom && i == POSITION_BOTTOM_LEFT)) {
                continue;
            }
            // Shaders come from each helper's cache, so new ones are created only after a color,
            // size or bounds change has cleared it.
            mPaint.setShader(mCornerShaderHelpers[i].getShader(mShadowStartColor, mShadowCenterColor));
            canvas.drawPath(mCornerShadowPath[i], mPaint);
            mPaint.setShader(mEdgeShaderHelpers[i].getShader(mShadowStartColor, mShadowCenterColor));
            canvas.drawRect(mEdgeShadowRect[i], mPaint);
        }

    }

    /**
     * True when any clamped radius is nonzero. It reflects the last fixCornerRadius run, so it
     * reads false before any radius or bounds are set.
     */
    public boolean hasCorner() {
        return mRealCornerRadius[0] != 0 || mRealCornerRadius[1] != 0 || mRealCornerRadius[2] != 0 || mRealCornerRadius[3] != 0;
    }

    /**
     * Alpha and color filter go to the shared paint, so they apply to every corner and edge piece.
     */
    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The shadow consists of partly transparent gradients, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A size change alters both the clamping and every shape position, so radii, content path and
     * shader caches are all recomputed before the redraw is requested.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mDirty = true;
        clearGradientHelperCache();
        fixCornerRadius();
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the framework pass view states to onStateChange, which lets a
        // ColorStateList shadow follow state.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Falls back to the default color when the list has no match. Returning true reports that
        // the drawable changed and needs redrawing; an unchanged color returns false and leaves
        // the caches intact.
        int color = mShadowColor.getColorForState(state, sDefaultShadowColor);
        if (color != mShadowStartColor) {
            computeShaderColor(color);
            clearGradientHelperCache();
            return true;
        }
        return false;
    }

    /**
     * Changes one corner and keeps the requested, unclamped values of the other three, so earlier
     * clamping never shrinks them for good; an index outside 0 to 3 is ignored.
     */
    public void setCornerRadius(@Position int which, int cornerRadius) {
        if (which < 0 || which >= 4) {
            return;
        }
        final int[] cyCornerRadius = new int[4];
        cyCornerRadius[POSITION_TOP_LEFT] = mCornerRadius[POSITION_TOP_LEFT];
        cyCornerRadius[POSITION_TOP_RIGHT] = mCornerRadius[POSITION_TOP_RIGHT];
        cyCornerRadius[POSITION_BOTTOM_RIGHT] = mCornerRadius[POSITION_BOTTOM_RIGHT];
        cyCornerRadius[POSITION_BOTTOM_LEFT] = mCornerRadius[POSITION_BOTTOM_LEFT];
        cyCornerRadius[which] = cornerRadius;

        setCornerRadius(
                cyCornerRadius[POSITION_TOP_LEFT],
                cyCornerRadius[POSITION_TOP_RIGHT],
                cyCornerRadius[POSITION_BOTTOM_RIGHT],
                cyCornerRadius[POSITION_BOTTOM_LEFT]
        );
    }

    public void setCornerRadius(int cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /**
     * The order is top-left, top-right, bottom-right, bottom-left, matching the POSITION
     * constants. It always marks the geometry dirty, reclamps against the current bounds, clears
     * shaders and invalidates, even when no value changed.
     */
    public void setCornerRadius(int tl, int tr, int br, int bl) {
        final int[] cyCornerRadius = {tl, tr, br, bl};
        boolean shouldInvalidateSelf = false;
        for (int i = 0; i < cyCornerRadius.length; i++) {
            int oldRadius = mCornerRadius[i];
            mCornerRadius[i] = cyCornerRadius[i];
            if (oldRadius != mCornerRadius[i] && !shouldInvalidateSelf) {
                shouldInvalidateSelf = true;
            }
        }
        mDirty = true;
        fixCornerRadius();
        clearGradientHelperCache();
        invalidateSelf();
    }

    /**
     * Only a changed size dirties the geometry; a size of zero or less is stored but makes draw
     * return early.
     */
    public void setShadowRadius(int shadowRadius) {
        if (mShadowRadius != shadowRadius) {
            mShadowRadius = shadowRadius;
            mDirty = true;
            clearGradientHelperCache();
            invalidateSelf();
        }
    }

    public void setNotShadowTop(boolean top) {
        this.mIsNotTop = top;
    }

    public void setNotShadowLeft(boolean left) {
        this.mIsNotLeft = left;
    }

    public void setNotShadowRight(boolean right) {
        this.mIsNotRight = right;
    }

    public void setNotShadowBottom(boolean bottom) {
        this.mIsNotBottom = bottom;
    }

    public void setShadowColor(ColorStateList tint) {
        // A null list falls back to the default. The color for the current state becomes the start
        // color at once, or transparent when the state has no match.
        mShadowColor = tint == null ? sDefaultShadowColorStateList : tint;
        int color = mShadowColor.getColorForState(getState(), Color.TRANSPARENT);
        clearGradientHelperCache();
        computeShaderColor(color);
        invalidateSelf();
    }

    /**
     * Returns the live path that fixCornerRadius rebuilds in place, not a snapshot.
     */
    public Path getContentPath() {
        return mContentPath;
    }

    /**
     * Caches one shader per start color. draw always passes a center color that computeShaderColor
     * derived from that start color, so the start color alone identifies the pair.
     */
    private abstract static class GradientHelper {
        final SparseArray<Shader> caches = new SparseArray<>();

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        abstract boolean isRadialGradient();

        abstract Shader onCreateShader(int startColor, int endColor);

        Shader getShader(int startColor, int endColor) {
            Shader shader = caches.get(startColor);
            if (shader == null) {
                shader = onCreateShader(startColor, endColor);
                caches.put(startColor, shader);
            }
            return shader;
        }

        /**
         * Reuses the helper's own paint and sets the shader only when it differs from the current
         * one.
         */
        Paint getPaint(int alpha, int startColor, int endColor) {
            Shader shader = getShader(startColor, endColor);
            paint.setAlpha(alpha);
            if (paint.getShader() != shader) {
                paint.setShader(shader);
            }
            return paint;
        }

        /**
         * Called whenever the geometry or the color changes, because cached shaders bake in both
         * positions and colors.
         */
        void reset() {
            caches.clear();
        }
    }

    /**
     * The coordinates are set in draw's rebuild pass; the shader is built from them on the first
     * getShader after a reset.
     */
    private class LinearGradientHelper extends GradientHelper {
        float x0;
        float y0;
        float x1;
        float y1;

        public void set(float x0, float y0, float x1, float y1) {
            this.x0 = x0;
            this.y0 = y0;
            this.x1 = x1;
            this.y1 = y1;
        }

        @Override
        Shader onCreateShader(int startColor, int endColor) {
            // Fades from the start color to the center color by the midpoint and to transparent at
            // the far end, clamping beyond both ends.
            return new LinearGradient(x0, y0, x1, y1,
                    new int[]{startColor, endColor, Color.TRANSPARENT},
                    //hard code gradient value
                    new float[]{0, 0.5f, 1},
                    Shader.TileMode.CLAMP
            );
        }

        @Override
        boolean isRadialGradient() {
            return false;
        }
    }

    private class RadialGradientHelper extends GradientHelper {
        float centerX, centerY, radius, startRatio, centerRatio;

        public void set(float centerX, float centerY, float radius, float startRatio, float centerRatio) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.startRatio = startRatio;
            this.centerRatio = centerRatio;
        }

        @Override
        Shader onCreateShader(int startColor, int endColor) {
            // The start color holds flat from the center to startRatio, then fades to the center
            // color at centerRatio and to transparent at the full radius.
            return new RadialGradient(centerX,
                    centerY,
                    radius,
                    new int[]{startColor, startColor, endColor, Color.TRANSPARENT},
                    new float[]{0, startRatio, centerRatio, 1},
                    Shader.TileMode.CLAMP
            );
        }

        @Override
        boolean isRadialGradient() {
            return true;
        }
    }

    /**
     * Keeps the RGB bits and scales alpha by 0.382; the compound int assignment truncates. For
     * example, the default alpha 0x10 = 16 gives 16 × 0.382 = 6.112, stored as 6, so the center
     * color becomes 0x06000000.
     */
    private static int computeCenterColor(int startColor) {
        int r = startColor & 0x00FFFFFF;
        int alpha = (startColor >> 24) & 0x000000FF;
        double a = 0.382;
        alpha *= a;
        return alpha << 24 | r;
    }

    /**
     * The start and center colors are always updated together, which keeps the shader cache key
     * consistent with both.
     */
    private void computeShaderColor(int startColor) {
        this.mShadowStartColor = startColor;
        this.mShadowCenterColor = computeCenterColor(startColor);
    }

    /**
     * Only empties shader caches; helper geometry is refreshed separately in draw while mDirty is
     * set.
     */
    private void clearGradientHelperCache() {
        for (int i = 0; i < 4; i++) {
            if (mCornerShaderHelpers[i] != null) {
                mCornerShaderHelpers[i].reset();
            }
            if (mEdgeShaderHelpers[i] != null) {
                mEdgeShaderHelpers[i].reset();
            }
        }
    }
}
