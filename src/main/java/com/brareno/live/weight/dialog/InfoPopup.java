/*
 * Centered message dialog on the current activity with a title, content, icon, confirm button and
 * an optional close button. Each constructor sets a subset of the fields and leaves the rest at
 * their defaults, and onCreate applies them to the layout. The confirm button notifies the
 * optional CloseListener before dismissing, while the close button only dismisses.
 */
package com.brareno.live.weight.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.xpopup.PopupAnimator;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class InfoPopup extends CenterPopupView {

    /**
     * mShowClose starts true, so only the constructor that takes showClose can hide the close
     * button.
     */
    boolean mIsSuccess = false, mShowClose = true;
    int mIconResId = -1;
    /**
     * These defaults remain when a constructor does not supply title or confirm text.
     */
    String mContent = "", mConfirm = "确\t定", mTitle = "提\t示";
    /**
     * -1 means no custom content color; -1 is also opaque white as an ARGB int, so passing white
     * is handled exactly as if no color had been passed.
     */
    int mContentColor = -1;
    CloseListener mCloseListener = null;

    public InfoPopup() {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mShowClose = true;
        mContent = "";

    }

    public InfoPopup(String msg, int resourceId) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mContent = msg;
        mIconResId = resourceId;
    }

    public InfoPopup(String msg, CloseListener listener) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = true;
        mContent = msg;
        mCloseListener = listener;
    }

    public InfoPopup(String title, String content, String confirm, boolean isSuccess, CloseListener listener) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mTitle = title;
        mContent = content;
        mConfirm = confirm;
        mCloseListener = listener;
    }

    public InfoPopup(String title, String content, String confirm, boolean isSuccess, boolean showClose) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mShowClose = showClose;
        mTitle = title;
        mContent = content;
        mConfirm = confirm;
    }

    public InfoPopup(String content, String confirm, boolean isSuccess) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mConfirm = confirm;
        mContent = content;
    }

    public InfoPopup(String content, String confirm, boolean isSuccess, int contentColor) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mConfirm = confirm;
        mContent = content;
        mContentColor = contentColor;
    }

    public InfoPopup(String content, String confirm, boolean isSuccess, CloseListener listener) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mConfirm = confirm;
        mContent = content;
        mCloseListener = listener;
    }

    /**
     * This constructor marks the dialog as a failure, so it gets the failure icon and the
     * non-success content color.
     */
    public InfoPopup(String title, String content) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = false;
        mTitle = title;
        mContent = content;
    }

    public InfoPopup(String msg, boolean isSuccess) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
        mContent = msg;
    }

    public InfoPopup(boolean isSuccess) {
        super(AppManager.getAppManager().currentActivity());
        mIsSuccess = isSuccess;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(0);

        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        findViewById(R.id.dialog_close).setVisibility(mShowClose ? View.VISIBLE : View.INVISIBLE);
        // Closing this way never calls the listener.
        findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());

        AppCompatButton compatButton = findViewById(R.id.confirm);
        // The confirm text is applied as given, so a null confirm shows an empty button, whereas
        // an empty title falls back to the layout's text.
        compatButton.setText(mConfirm);
        compatButton.setOnClickListener(view -> {
            if (mCloseListener != null) {
                mCloseListener.onFinish();
            }
            dismiss();
        });

        TextView textView = findViewById(R.id.dialog_content);
        textView.setText(mContent);
        // A custom color overrides the success-based choice; otherwise success and failure each
        // get one fixed color.
        if (mContentColor != -1) {
            textView.setTextColor(mContentColor);
        } else {
            textView.setTextColor(Color.parseColor(mIsSuccess ? "#e87975" : "#717171"));
        }

        TextView title = findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }

        ImageView imageView = findViewById(R.id.dialog_icon);
        // Same icon rule as elsewhere: an explicit id first, else the success or failure drawable.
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
        void onFinish();
    }
}
