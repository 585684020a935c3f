package com.brareno.mvvm.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the chosen date when a time picker is confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
