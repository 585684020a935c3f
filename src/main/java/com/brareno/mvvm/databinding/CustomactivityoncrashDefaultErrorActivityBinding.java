/*
 * Exposes the three required views of the crash error screen layout, an image and two buttons, as
 * typed fields of one immutable holder. inflate builds the tree from the
 * customactivityoncrash_default_error_activity layout and passes the root to bind. bind looks each
 * view up by id in a fixed order, then either builds the holder or throws an exception naming the
 * first id it did not find. The root itself must be a RelativeLayout for the final cast to
 * succeed.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class CustomactivityoncrashDefaultErrorActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView customactivityoncrashErrorActivityImage;

    @NonNull
    public final Button customactivityoncrashErrorActivityMoreInfoButton;

    @NonNull
    public final Button customactivityoncrashErrorActivityRestartButton;

    private CustomactivityoncrashDefaultErrorActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView customactivityoncrashErrorActivityImage,
            @NonNull Button customactivityoncrashErrorActivityMoreInfoButton,
            @NonNull Button customactivityoncrashErrorActivityRestartButton) {
        this.rootView = rootView;
        this.customactivityoncrashErrorActivityImage = customactivityoncrashErrorActivityImage;
        this.customactivityoncrashErrorActivityMoreInfoButton = customactivityoncrashErrorActivityMoreInfoButton;
        this.customactivityoncrashErrorActivityRestartButton = customactivityoncrashErrorActivityRestartButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the layout's own root, which bind needs; the attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.customactivityoncrash_default_error_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the id that
            // failed; for example, if only the restart button is absent, the first two lookups
            // pass and the message names customactivityoncrash_error_activity_restart_button.
            id = R.id.customactivityoncrash_error_activity_image;
            ImageView customactivityoncrashErrorActivityImage = rootView.findViewById(id);
            if (customactivityoncrashErrorActivityImage == null) {
                break missingId;
            }

            id = R.id.customactivityoncrash_error_activity_more_info_button;
            Button customactivityoncrashErrorActivityMoreInfoButton = rootView.findViewById(id);
            if (customactivityoncrashErrorActivityMoreInfoButton == null) {
                break missingId;
            }

            id = R.id.customactivityoncrash_error_activity_restart_button;
            Button customactivityoncrashErrorActivityRestartButton = rootView.findViewById(id);
            if (customactivityoncrashErrorActivityRestartButton == null) {
                break missingId;
            }

            return new CustomactivityoncrashDefaultErrorActivityBinding((RelativeLayout) rootView,
                    customactivityoncrashErrorActivityImage,
                    customactivityoncrashErrorActivityMoreInfoButton,
                    customactivityoncrashErrorActivityRestartButton);
        }
        // Turns the numeric id into its full resource name, which is what the exception message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
