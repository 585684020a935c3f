/*
 * Binds the image viewer popup layout, a FrameLayout root (also exposed as container) holding a
 * HackyViewPager, a PhotoViewContainer, a BlankView placeholder, a pager indicator text and a save
 * text. Both inflate methods end in bind. bind first casts the root, then looks up the five
 * children by ID in a fixed order. The first missing child ends the search with a
 * NullPointerException naming it; otherwise all found views go to the private constructor.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.xpopup.widget.BlankView;
import com.brareno.mvvm.xpopup.widget.HackyViewPager;
import com.brareno.mvvm.xpopup.widget.PhotoViewContainer;

/**
 * A view binding class for the layout: (file: layout/_xpopup_image_viewer_popup_view.xml)
 *
 */
public final class XpopupImageViewerPopupViewBinding implements ViewBinding {
    /**
     * Same object as container, because both come from the one root view passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final PhotoViewContainer photoViewContainer;

    @NonNull
    public final BlankView placeholderView;

    @NonNull
    public final TextView tvPagerIndicator;

    @NonNull
    public final TextView tvSave;

    private XpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull HackyViewPager pager,
            @NonNull PhotoViewContainer photoViewContainer, @NonNull BlankView placeholderView,
            @NonNull TextView tvPagerIndicator, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.container = container;
        this.pager = pager;
        this.photoViewContainer = photoViewContainer;
        this.placeholderView = placeholderView;
        this.tvPagerIndicator = tvPagerIndicator;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns this layout's root for bind to cast; parent, when
        // given, only supplies layout params until addView attaches the layout.
        final View layout = inflater.inflate(R.layout._xpopup_image_viewer_popup_view, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the throw after the block reports which child was
        // missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException even when every child is present.
            final FrameLayout container = (FrameLayout) rootView;
            // If the pager is missing, the break leaves id as R.id.pager, the later lookups are
            // skipped and the message ends with id/pager.
            id = R.id.pager;
            final HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) break missingId;

            id = R.id.photoViewContainer;
            final PhotoViewContainer photoViewContainer = rootView.findViewById(id);
            if (photoViewContainer == null) break missingId;

            id = R.id.placeholderView;
            final BlankView placeholderView = rootView.findViewById(id);
            if (placeholderView == null) break missingId;

            id = R.id.tv_pager_indicator;
            final TextView tvPagerIndicator = rootView.findViewById(id);
            if (tvPagerIndicator == null) break missingId;

            id = R.id.tv_save;
            final TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) break missingId;

            // Reached only when all five lookups found a view.
            return new XpopupImageViewerPopupViewBinding((FrameLayout) rootView, container, pager,
                    photoViewContainer, placeholderView, tvPagerIndicator, tvSave);
        }
        // Turns the ID into its full resource name for the exception message; an ID with no
        // matching resource makes this call throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
