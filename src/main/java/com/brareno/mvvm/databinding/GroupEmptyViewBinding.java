/*
 * Holds only the root FrameLayout of the group_empty_view layout, since no child view is bound by
 * id. inflate builds the tree and bind wraps its root, so getRoot is the only way to reach the
 * view.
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

public final class GroupEmptyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private GroupEmptyViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_empty_view, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupEmptyViewBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException that names rootView, and a root that
        // is not a FrameLayout fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GroupEmptyViewBinding((FrameLayout) rootView);
    }
}
