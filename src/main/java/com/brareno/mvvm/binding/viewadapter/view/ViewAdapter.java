package com.brareno.mvvm.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.brareno.mvvm.binding.command.BindingCommand;

/**
 * Binding adapters for any view: click commands and visibility or selection from a flag.
 */
public class ViewAdapter {
    /**
     * With isThrottleFirst, a click within this many milliseconds of the last one that ran is
     * ignored.
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click. With isThrottleFirst, only the first of a quick series runs:
     * a click less than CLICK_INTERVAL after the one that last ran is dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.uptimeMillis();
                    if (lastRun >= 0 && now - lastRun < CLICK_INTERVAL) {
                        return;
                    }
                    lastRun = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * VISIBLE when true, else GONE.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * GONE when true, else VISIBLE.
     */
    @BindingAdapter("isGone")
    public static void isGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("isSelected")
    public static void isSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * A null flag counts as false.
     */
    public static void isSelected(View view, Boolean selected) {
        view.setSelected(selected != null && selected);
    }
}
