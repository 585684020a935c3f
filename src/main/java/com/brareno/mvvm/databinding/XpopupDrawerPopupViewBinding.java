/*
 * Binds the drawer popup layout, whose PopupDrawerLayout root is exposed as both getRoot and
 * drawerLayout, with one child FrameLayout, drawerContentContainer. Both inflate methods end in
 * bind, or a caller can bind an existing view directly. bind looks up the single child by ID and
 * throws naming that ID if it is missing, then casts the root.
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
import com.brareno.mvvm.xpopup.widget.PopupDrawerLayout;

/**
 * A view binding class for the layout: (file: layout/_xpopup_drawer_popup_view.xml)
 *
 */
public final class XpopupDrawerPopupViewBinding implements ViewBinding {
    @NonNull
    private final PopupDrawerLayout rootView;

    @NonNull
    public final FrameLayout drawerContentContainer;

    @NonNull
    public final PopupDrawerLayout drawerLayout;

    private XpopupDrawerPopupViewBinding(@NonNull PopupDrawerLayout rootView,
            @NonNull FrameLayout drawerContentContainer,
            @NonNull PopupDrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerContentContainer = drawerContentContainer;
        this.drawerLayout = drawerLayout;
    }

    @Override
    @NonNull
    public PopupDrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand makes bind receive the drawer root; with
        // attachToParent true, parent must not be null.
        final View layout = inflater.inflate(R.layout._xpopup_drawer_popup_view, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupDrawerPopupViewBinding bind(@NonNull View rootView) {
        // Can be final because the block assigns it exactly once, before either the break or the
        // return.
        final int id;
        missingId: {
            id = R.id.drawerContentContainer;
            final FrameLayout drawerContentContainer = rootView.findViewById(id);
            if (drawerContentContainer == null) break missingId;

            // The root itself is the drawer layout, so it needs no lookup; the cast runs only
            // after the child lookup succeeds and throws ClassCastException if the root is not a
            // PopupDrawerLayout.
            final PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;
            return new XpopupDrawerPopupViewBinding((PopupDrawerLayout) rootView,
                    drawerContentContainer, drawerLayout);
        }
        // Only one lookup can fail, so id here is always R.id.drawerContentContainer and the
        // message names that view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
