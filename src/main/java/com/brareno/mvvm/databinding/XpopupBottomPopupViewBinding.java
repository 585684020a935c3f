/*
 * Wraps the inflated bottom popup layout, whose root is a SmartDragLayout that callers reach
 * through both getRoot and the public bottomPopupContainer field. Both inflate methods end in
 * bind, and a caller can also pass an already inflated view straight to bind. bind does no ID
 * lookups, because the container is the root itself.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.xpopup.widget.SmartDragLayout;

/**
 * A view binding class for the layout: (file: layout/_xpopup_bottom_popup_view.xml)
 *
 */
public final class XpopupBottomPopupViewBinding implements ViewBinding {
    /**
     * Same object as bottomPopupContainer, because bind passes the one root view into both
     * constructor slots.
     */
    @NonNull
    private final SmartDragLayout rootView;

    @NonNull
    public final SmartDragLayout bottomPopupContainer;

    private XpopupBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
            @NonNull SmartDragLayout bottomPopupContainer) {
        this.rootView = rootView;
        this.bottomPopupContainer = bottomPopupContainer;
    }

    @Override
    @NonNull
    public SmartDragLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params from it, but attachToRoot is false, so
        // the call returns the layout root rather than parent; when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        final View layout = inflater.inflate(R.layout._xpopup_bottom_popup_view, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupBottomPopupViewBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding null fields would
        // be returned.
        if (rootView == null) throw new NullPointerException("rootView");

        // Throws ClassCastException if the view is not a SmartDragLayout.
        final SmartDragLayout bottomPopupContainer = (SmartDragLayout) rootView;
        return new XpopupBottomPopupViewBinding((SmartDragLayout) rootView, bottomPopupContainer);
    }
}
