package com.brareno.mvvm.base;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.binding.command.BindingConsumer;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

/**
 * The popup of Popups.loading: a spinner and a message while work runs. finish() swaps the spinner
 * for the result message; once the popup is gone the result goes to the consumer given there.
 */
class LoadingPopup extends CenterPopupView {

    private String text;
    private boolean finished;
    private boolean ok;
    private BindingConsumer<Boolean> onFinished;

    private ProgressBar progressBar;
    private TextView textView;

    LoadingPopup(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mvvm_base_popup_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressBar = findViewById(R.id.mvvm_base_popup_progress);
        textView = findViewById(R.id.mvvm_base_popup_text);
        render();
    }

    void setText(String text) {
        this.text = text;
        render();
    }

    boolean isFinished() {
        return finished;
    }

    /**
     * Shows the result message; the consumer gets ok after the popup is dismissed.
     */
    void finish(boolean ok, String msg, BindingConsumer<Boolean> onFinished) {
        this.finished = true;
        this.ok = ok;
        this.text = msg;
        this.onFinished = onFinished;
        render();
    }

    private void render() {
        // Views exist only after onCreate; until then the values wait in the fields.
        if (textView == null) {
            return;
        }
        if (text != null) {
            textView.setText(text);
        }
        progressBar.setVisibility(finished ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Popups.onLoadingGone(this);
        if (finished && onFinished != null) {
            BindingConsumer<Boolean> consumer = onFinished;
            onFinished = null;
            consumer.call(ok);
        }
    }
}
