/*
 * Inflates the subclass layout and runs init from onViewCreated. In onStart it passes the window
 * attributes through setWindowParams, so subclasses can size the window once the dialog exists.
 */
package com.baijiayun.liveuibase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the live room's dialogs: inflates getLayoutId(), calls init once the view exists, and
 * lets subclasses size the window (setWindowParams) and turn its animation off (hasWindowAnim).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState, Bundle arguments);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView, so getView() already returns the inflated
        // layout inside init.
        init(savedInstanceState, getArguments());
    }

    /**
     * Drops the window's title.
     */
    protected void hideTitleBar() {
        if (getDialog() != null) {
            // Android requires window features to be requested before the window's content is set,
            // so call this before the dialog is shown.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setTitle(null);
        }
    }

    protected boolean hasWindowAnim() {
        return true;
    }

    /**
     * Overrides should call super to keep the animation choice; 0 means no animation.
     */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
        if (hasWindowAnim()) {
            windowParams.windowAnimations = android.R.style.Animation_Dialog;
        } else {
            windowParams.windowAnimations = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The attributes are edited and then set back, because changes to the returned params
            // take effect only through setAttributes.
            setWindowParams(params);
            window.setAttributes(params);
        }
    }
}
