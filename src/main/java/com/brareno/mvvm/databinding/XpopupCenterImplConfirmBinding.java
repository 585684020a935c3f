/*
 * Binds the centered confirm dialog layout, a LinearLayout root holding a title, content text, an
 * input field, cancel and confirm texts and two divider views, each exposed as a public final
 * field. Both inflate methods end in bind. bind looks up each child by ID in a fixed order, then
 * either builds the binding from the views it found or throws naming the first ID that was absent.
 * The private constructor sets every field once, so a binding holds the children of the one root
 * passed to bind.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

/**
 * A view binding class for the layout: (file: layout/_xpopup_center_impl_confirm.xml)
 *
 */
public final class XpopupCenterImplConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View xpopupDivider1;

    @NonNull
    public final View xpopupDivider2;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private XpopupCenterImplConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider1 = xpopupDivider1;
        this.xpopupDivider2 = xpopupDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the return value is the layout root, not parent; parent,
        // if given, still supplies layout params. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        final View layout = inflater.inflate(R.layout._xpopup_center_impl_confirm, parent, false);
        if (attachToParent) parent.addView(layout);
        return bind(layout);
    }

    @NonNull
    public static XpopupCenterImplConfirmBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, so when a lookup fails it is the ID that failed.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below; for example, if et_input is found but tv_cancel is not, id is R.id.tv_cancel when
        // the break runs and the remaining lookups are skipped.
        missingId: {
            id = R.id.et_input;
            final EditText etInput = rootView.findViewById(id);
            if (etInput == null) break missingId;

            id = R.id.tv_cancel;
            final TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) break missingId;

            id = R.id.tv_confirm;
            final TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) break missingId;

            id = R.id.tv_content;
            final TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) break missingId;

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;

            id = R.id.xpopup_divider1;
            final View xpopupDivider1 = rootView.findViewById(id);
            if (xpopupDivider1 == null) break missingId;

            id = R.id.xpopup_divider2;
            final View xpopupDivider2 = rootView.findViewById(id);
            if (xpopupDivider2 == null) break missingId;

            // The root cast runs only after all seven lookups succeed, and throws
            // ClassCastException if the view passed to bind is not a LinearLayout.
            return new XpopupCenterImplConfirmBinding((LinearLayout) rootView, etInput, tvCancel,
                    tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
        }
        // getResourceName returns the full name in package:type/entry form, so the message for the
        // earlier example ends with id/tv_cancel; an ID with no matching resource makes this call
        // throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
