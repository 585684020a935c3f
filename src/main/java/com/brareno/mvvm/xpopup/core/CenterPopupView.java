package com.brareno.mvvm.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brareno.mvvm.R;
import com.brareno.mvvm.xpopup.util.XPopupUtils;

/**
 * A popup in the middle of the screen, at most 86% of the screen's width by default.
 */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout._xpopup_center_popup_view, this, false);
        addView(centerPopupContainer);
    }

    @Override
    ViewGroup getImplContainer() {
        return centerPopupContainer;
    }

    /**
     * Inflates getImplLayoutId() into the centre container. Subclasses may call it early (e.g. in
     * their constructor); show() then leaves the content as it is.
     */
    @Override
    protected void addInnerContent() {
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, params);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .86f);
    }
}
