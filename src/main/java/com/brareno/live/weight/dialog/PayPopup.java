/*
 * Shows a caller-supplied message in a centered dialog and collects a password in a
 * SplitEditTextView. When that view reports its input finished, the full text goes to
 * CloseListener.onClose and the dialog dismisses. The close button dismisses without calling the
 * listener. Once the content is created, the soft keyboard is requested for the password field.
 */
package com.brareno.live.weight.dialog;

import android.widget.TextView;

import com.brareno.live.R;
import com.brareno.live.weight.SplitEditTextView;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class PayPopup extends CenterPopupView {
    private String mContent = "";
    private CloseListener mCloseListener;

    public PayPopup(String content, CloseListener closeListener) {
        super(AppManager.getAppManager().currentActivity());
        mContent = content;
        mCloseListener = closeListener;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView textView = findViewById(R.id.dialog_pay_content);
        textView.setText(mContent);
        SplitEditTextView splitEditTextView = findViewById(R.id.dialog_pay_pwd);
        splitEditTextView.setOnInputListener(new SplitEditTextView.OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                // The listener is optional; with none, finishing the input only closes the dialog.
                if (mCloseListener != null) {
                    mCloseListener.onClose(text);
                }
                dismiss();
            }
        });

        // Puts the keyboard on the password field right away, so the user can type without tapping
        // it first.
        showSoftInput(splitEditTextView);
    }

    public interface CloseListener {
        void onClose(String password);
    }
}
