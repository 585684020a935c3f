/*
 * Shows a centered notice that a limit was reached. Close just dismisses it. Confirm puts a fixed
 * web address on the system clipboard as a raw-URI clip with an empty label, shows a toast asking
 * the user to paste it into a browser, and dismisses.
 */
package com.brareno.live.weight.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class OverLimitPopup extends CenterPopupView {
    public OverLimitPopup() {
        super(AppManager.getAppManager().currentActivity());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_overlimit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // The clipboard service is looked up from the dialog's context at tap time, when the
            // dialog already exists.
            ClipboardManager cm = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newRawUri("", Uri.parse("http://www.baidu.com"));
            cm.setPrimaryClip(clipData);

            ToastUtils.showShort("地址复制成功，请打开浏览器粘贴访问");
            dismiss();
        });
    }
}
