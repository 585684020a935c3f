package com.brareno.mvvm.widget.floatview.interfaces;

import android.view.View;

/**
 * Receives a float's view once its layout is inflated, to set it up before it is shown.
 */
public interface OnInvokeView {
    void invoke(View view);
}
