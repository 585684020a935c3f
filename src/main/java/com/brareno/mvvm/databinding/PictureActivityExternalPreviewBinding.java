/*
 * Binds the external picture preview screen under a RelativeLayout root: two image buttons,
 * ib_delete and left_back, a title text, a PreviewViewPager and a plain View with id titleViewBg.
 * inflate builds the tree and hands its root to bind. bind finds the five views by id in a fixed
 * order and throws naming the first id that is missing.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.widget.PreviewViewPager;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageButton leftBack;

    @NonNull
    public final TextView pictureTitle;

    @NonNull
    public final PreviewViewPager previewPager;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View titleViewBg;

    private PictureActivityExternalPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibDelete, @NonNull ImageButton leftBack,
            @NonNull TextView pictureTitle, @NonNull PreviewViewPager previewPager,
            @NonNull View titleViewBg) {
        this.rootView = rootView;
        this.ibDelete = ibDelete;
        this.leftBack = leftBack;
        this.pictureTitle = pictureTitle;
        this.previewPager = previewPager;
        this.titleViewBg = titleViewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, not parent, while parent
        // still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the labeled block is left by break, the
        // code after it knows which view was missing.
        int id;
        missingId: {
            // Checks run in the order ib_delete, left_back, picture_title, preview_pager,
            // titleViewBg; with preview_pager absent, the first three succeed and the exception
            // message carries the preview_pager resource name.
            id = R.id.ib_delete;
            ImageButton ibDelete = rootView.findViewById(id);
            if (ibDelete == null) {
                break missingId;
            }

            id = R.id.left_back;
            ImageButton leftBack = rootView.findViewById(id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.picture_title;
            TextView pictureTitle = rootView.findViewById(id);
            if (pictureTitle == null) {
                break missingId;
            }

            id = R.id.preview_pager;
            PreviewViewPager previewPager = rootView.findViewById(id);
            if (previewPager == null) {
                break missingId;
            }

            id = R.id.titleViewBg;
            View titleViewBg = rootView.findViewById(id);
            if (titleViewBg == null) {
                break missingId;
            }

            return new PictureActivityExternalPreviewBinding((RelativeLayout) rootView, ibDelete,
                    leftBack, pictureTitle, previewPager, titleViewBg);
        }
        // Reached only through a break, because a full set of views returns from inside the block
        // and skips this.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
