/*
 * Wraps the activity_container layout so callers reach its views through typed fields rather than
 * by lookup. Either inflate overload builds the view tree and hands its root to bind, which casts
 * the root and fills the fields. getRoot returns that same root, for use as a content view or as a
 * child.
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

public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the very same FrameLayout as the root, because bind passes one object for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout content;

    private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout, so no null
        // check is needed for content.
        FrameLayout content = (FrameLayout) rootView;

        return new ActivityContainerBinding((FrameLayout) rootView, content);
    }
}
