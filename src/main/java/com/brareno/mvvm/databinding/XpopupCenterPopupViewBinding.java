/*
 * Wraps the centered popup layout, whose FrameLayout root also serves as centerPopupContainer, the
 * only child view this binding exposes. inflate creates the layout and hands it to bind, which
 * does no ID lookups and just casts the root into both fields.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

/**
 * A view binding class for the layout: (file: layout/_xpopup_center_popup_view.xml)
 *
 */
public final class XpopupCenterPopupViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout centerPopupContainer;

    private XpopupCenterPopupViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout centerPopupContainer) {
        this.rootView = rootView;
        this.centerPopupContainer = centerPopupContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call yields the layout root; attaching is done separately
        // and needs a non-null parent when attachToParent is true.
        final View layout = inflater.inflate(R.layout._xpopup_center_popup_view, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupCenterPopupViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check keeps a binding with null fields from
        // being returned.
        if (rootView == null) throw new NullPointerException("rootView");

        // Throws ClassCastException when the root is not a FrameLayout.
        final FrameLayout centerPopupContainer = (FrameLayout) rootView;
        return new XpopupCenterPopupViewBinding((FrameLayout) rootView, centerPopupContainer);
    }
}
