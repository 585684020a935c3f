/*
 * Shows a message in a centered popup, as Popups.tips builds it; onCreate puts the message into
 * the text view and makes the confirm button dismiss the popup.
 */
package com.brareno.mvvm.base;

import android.content.Context;
import android.widget.TextView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

/**
 * The popup of showTipsPopup: a message and a button that closes it.
 */
class TipsPopup extends CenterPopupView {

    private final String message;

    TipsPopup(Context context, String message) {
        super(context);
        // Kept until onCreate, when the layout's views exist to show it.
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mvvm_base_popup_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.mvvm_base_popup_text);
        textView.setText(message);
        findViewById(R.id.mvvm_base_popup_confirm).setOnClickListener(v -> dismiss());
    }
}
