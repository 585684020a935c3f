package com.brareno.mvvm.xpopup;

import android.view.View;

/**
 * An animation of a popup's content, returned by BasePopupView.getPopupAnimator(). The popup calls
 * initAnimator before it shows, animateShow once shown and animateDismiss as it goes.
 */
public abstract class PopupAnimator {
    /**
     * The animated view; the popup's content when left null.
     */
    public View targetView;

    public PopupAnimator() {
    }

    public PopupAnimator(View target) {
        targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
