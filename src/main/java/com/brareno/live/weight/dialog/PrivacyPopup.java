/*
 * Loads the privacy page from Constants.URL_PRIVACY into an X5WebView inside a centered dialog and
 * makes the user accept or leave. Confirm calls CacheUtils.showPrivacy(false) and then dismisses.
 */
package com.brareno.live.weight.dialog;

import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.widget.x5.X5WebView;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class PrivacyPopup extends CenterPopupView {
    public PrivacyPopup() {
        super(AppManager.getAppManager().currentActivity());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        X5WebView mWebView = findViewById(R.id.web_view);
        mWebView.setOpenLayerType(true);
        mWebView.loadUrl(Constants.URL_PRIVACY);
        findViewById(R.id.confirm).setOnClickListener(v -> {
            CacheUtils.showPrivacy(false);
            dismiss();
        });
        findViewById(R.id.cancle).setOnClickListener(v -> {
            dismiss();
            // Runs right after dismiss and ends the whole process with status 0, so declining the
            // privacy terms quits the app.
            System.exit(0);
        });
    }
}
