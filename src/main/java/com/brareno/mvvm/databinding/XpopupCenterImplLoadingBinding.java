/*
 * Binds the centered loading dialog layout, a RelativeLayout root holding a title, content text,
 * an icon and a LoadingIndicator. bind looks up the four children by ID in the order content,
 * icon, loading, title. The first child not found stops the search, and its resource name goes
 * into a NullPointerException; otherwise the binding is built from the found views and the cast
 * root.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.widget.LoadingIndicator;

/**
 * A view binding class for the layout: (file: layout/_xpopup_center_impl_loading.xml)
 *
 */
public final class XpopupCenterImplLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView dialogContent;

    @NonNull
    public final AppCompatImageView dialogIcon;

    @NonNull
    public final LoadingIndicator dialogLoading;

    @NonNull
    public final AppCompatTextView dialogTitle;

    private XpopupCenterImplLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView dialogContent, @NonNull AppCompatImageView dialogIcon,
            @NonNull LoadingIndicator dialogLoading, @NonNull AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.dialogIcon = dialogIcon;
        this.dialogLoading = dialogLoading;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind receives the inflated
        // root; a null parent with attachToParent true throws at addView.
        final View layout = inflater.inflate(R.layout._xpopup_center_impl_loading, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupCenterImplLoadingBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the error after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.dialog_content;
            final AppCompatTextView dialogContent = rootView.findViewById(id);
            if (dialogContent == null) break missingId;

            id = R.id.dialog_icon;
            final AppCompatImageView dialogIcon = rootView.findViewById(id);
            if (dialogIcon == null) break missingId;

            id = R.id.dialog_loading;
            // findViewById returns its result cast to the assigned type, so a view with this ID
            // that is not a LoadingIndicator throws ClassCastException here rather than the
            // missing-view error.
            final LoadingIndicator dialogLoading = rootView.findViewById(id);
            if (dialogLoading == null) break missingId;

            id = R.id.dialog_title;
            final AppCompatTextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) break missingId;

            // Reached only when all four lookups found a view; the root cast requires the view
            // passed to bind to be a RelativeLayout.
            return new XpopupCenterImplLoadingBinding((RelativeLayout) rootView, dialogContent,
                    dialogIcon, dialogLoading, dialogTitle);
        }
        // If dialog_icon were missing, id would be R.id.dialog_icon here and the message would end
        // with id/dialog_icon.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
