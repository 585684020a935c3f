/*
 * Touch and gesture listener whose onTouch returns false, leaving every touch event unconsumed; no
 * gesture callback is overridden.
 */
package com.brareno.mvvm.widget.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnDrawLineChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
