/*
 * A RecyclerView that forwards every corner radius, shadow and clipping setting to a
 * CornerDelegate and routes its size, drawable-state and draw callbacks through it. The
 * resource-id setters first turn ids into pixel sizes or color lists, then forward them.
 */
package com.brareno.mvvm.widget.corner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CornerRecyclerView extends RecyclerView implements CornerView {

  private final CornerDelegate mDelegate;

  public CornerRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CornerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The delegate can only be built after the RecyclerView constructor returns, because it
    // receives this view and the same attributes and default style.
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
    // The four radii go to the delegate in the order top-left, top-right, bottom-right,
    // bottom-left.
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
    // A single color int is wrapped in a one-color list, so it applies in every drawable state.
    mDelegate.setShadowColor(ColorStateList.valueOf(shadowColor));
  }

  /**
   * The resource's full color list is kept, so the shadow can change with the view's state.
   */
  @Override
  public void setShadowColorRes(int colorRes) {
    //noinspection deprecation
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
    // The RecyclerView constructor can call this before mDelegate is assigned, so it may still be
    // null here.
    if (mDelegate != null) {
      mDelegate.drawableStateChanged();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mDelegate.onSizeChange(w, h);
  }

  @Override
  public void draw(Canvas canvas) {
    // The delegate gets a callback to the normal RecyclerView drawing, so it can draw its own work
    // before and after it.
    mDelegate.draw(canvas, target -> super.draw(target));
  }
}
