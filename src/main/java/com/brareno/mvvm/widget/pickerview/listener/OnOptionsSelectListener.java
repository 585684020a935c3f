package com.brareno.mvvm.widget.pickerview.listener;

import android.view.View;

/**
 * Gets the chosen index of each level when an options picker is confirmed (0 for a level that
 * isn't shown).
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
