/*
 * Centered status dialog shown on the current activity, with a title, a message, a success or
 * failure icon and an optional confirm button. Constructors only store values; onCreate applies
 * them to the layout and keeps the layout's own title when none is given. Whether confirm text was
 * supplied decides how the close and confirm buttons treat the optional CloseListener.
 */
package com.brareno.live.weight.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.xpopup.PopupAnimator;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class CustomPopup extends CenterPopupView {

    boolean mIsSuccess = false;
    /**
     * -1 means no explicit icon, so onCreate picks the success or failure drawable from
     * mIsSuccess.
     */
    int mIconResId = -1;
    String mContent = "", mTitle = "", mConfirm = "";
    CloseListener mCloseListener = null;

    public CustomPopup() {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mContent = "";

    }

    public CustomPopup(String msg, int resourceId) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mContent = msg;
        mIconResId = resourceId;
    }

    public CustomPopup(String msg, CloseListener listener) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mContent = msg;
        mCloseListener = listener;
    }

    public CustomPopup(String title, String content, String confirm, boolean isSuccess, CloseListener listener) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mTitle = title;
        mContent = content;
        mConfirm = confirm;
        mCloseListener = listener;
    }

    public CustomPopup(String msg, boolean isSuccess) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mContent = msg;
    }

    public CustomPopup(boolean isSuccess) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_normal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Zero is a fully transparent color, so only the layout's own background shows.
        setBackgroundColor(0);

        TextView textTitle = findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mTitle)) {
            textTitle.setText(mTitle);
        }

        TextView confirmTitle = findViewById(R.id.dialog_confirm);
        // The confirm button is made visible here when confirm text is given, and that visibility
        // later decides what the close button does.
        if (!TextUtils.isEmpty(mConfirm)) {
            confirmTitle.setVisibility(View.VISIBLE);
            confirmTitle.setText(mConfirm);
            textTitle.setTextColor(Color.parseColor("#717171"));
        }

        findViewById(R.id.dialog_close).setOnClickListener(view -> {
            // With a listener and no visible confirm button, close only notifies the listener and
            // does not dismiss, leaving that to the listener; in every other case it dismisses
            // without notifying.
            if (mCloseListener != null && confirmTitle.getVisibility() != View.VISIBLE) {
                mCloseListener.onClose();
            } else {
                dismiss();
            }
        });

        // Confirm notifies the listener, if there is one, before dismissing.
        findViewById(R.id.dialog_confirm).setOnClickListener(view -> {
            if (mCloseListener != null) {
                mCloseListener.onClose();
            }
            dismiss();
        });

        TextView textView = findViewById(R.id.dialog_content);
        textView.setText(mContent);

        ImageView imageView = findViewById(R.id.dialog_icon);
        // An explicit icon id takes priority over the success flag.
        if (mIconResId != -1) {
            imageView.setImageResource(mIconResId);
        } else {
            imageView.setImageResource(mIsSuccess ? R.drawable.icon_dialog_success :
                    R.drawable.icon_dialog_fail);
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public interface CloseListener {
        void onClose();
    }
}
