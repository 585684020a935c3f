/*
 * Gathers an options picker's settings into one PickerOptions and hands it to a new
 * OptionsPickerView in build(). Colours and text sizes take effect when build() constructs the
 * view. The listeners and the starting indexes are only read later, at a click or in
 * setPicker(...).
 */
package com.brareno.mvvm.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.brareno.mvvm.widget.pickerview.configure.PickerOptions;
import com.brareno.mvvm.widget.pickerview.listener.OnOptionsSelectListener;
import com.brareno.mvvm.widget.pickerview.view.OptionsPickerView;

/**
 * Sets up an OptionsPickerView; build(), then setPicker(...) and show().
 */
public class OptionsPickerBuilder {

    /**
     * Passed to the view as is, not copied. A setter called after build() still changes what that
     * view reads at click time or in setPicker(...), but not the colours and sizes it has already
     * applied.
     */
    private final PickerOptions mPickerOptions = new PickerOptions();

    /**
     * The context builds the views and the dialog. The listener is called when the confirm button
     * is pressed.
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * Runs when the cancel button closes the picker.
     */
    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        mPickerOptions.cancelListener = cancelListener;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Wheel text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Cancel and confirm text size in sp.
     */
    public OptionsPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * The indexes the three levels show first.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        // Only applied once setPicker(...) has given the wheels their items.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    /**
     * The item type is chosen by the call site. The top bar and the three wheels are made here,
     * and the items come later through setPicker(...).
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
