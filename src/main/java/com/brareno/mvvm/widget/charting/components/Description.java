package com.brareno.mvvm.widget.charting.components;

/**
 * A text drawn in the chart's bottom right corner.
 */
public class Description extends ComponentBase {

    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
