/*
 * Binds the video play screen under a RelativeLayout root: a VideoView, a ProgressBar, a play
 * image, a back image button and a confirm text. Either inflate overload passes the inflated root
 * to bind. bind looks the five views up by id and either returns a holder with all of them or
 * throws naming the first missing id.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ProgressBar despite the image-style name, so the view with id iv_loading must be a
     * ProgressBar or its lookup throws ClassCastException.
     */
    @NonNull
    public final ProgressBar ivLoading;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageButton pictureLeftBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final VideoView videoView;

    private PictureActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar ivLoading, @NonNull ImageView ivPlay,
            @NonNull ImageButton pictureLeftBack, @NonNull TextView tvConfirm,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.ivPlay = ivPlay;
        this.pictureLeftBack = pictureLeftBack;
        this.tvConfirm = tvConfirm;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself while parent still
        // supplies layout params; if attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.picture_activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureActivityVideoPlayBinding bind(@NonNull View rootView) {
        // Set before each findViewById so that on break it names the failing view, for example
        // video_view when that view alone is absent, since it is checked last.
        int id;
        missingId: {
            id = R.id.iv_loading;
            ProgressBar ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pictureLeftBack;
            ImageButton pictureLeftBack = rootView.findViewById(id);
            if (pictureLeftBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Returned only when all five lookups found a view; the root cast fails with
            // ClassCastException if the layout root is not a RelativeLayout.
            return new PictureActivityVideoPlayBinding((RelativeLayout) rootView, ivLoading, ivPlay,
                    pictureLeftBack, tvConfirm, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
