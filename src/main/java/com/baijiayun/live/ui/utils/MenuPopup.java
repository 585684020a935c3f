/*
 * Shows a centered popup from `popup_menu` that holds a class URL. The confirm button closes the
 * dialog. The copy button puts the URL on the system clipboard as a raw URI clip with an empty
 * label, then shows a toast.
 */
package com.baijiayun.live.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.baijiayun.live.ui.R;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class MenuPopup extends CenterPopupView {
    /**
     * Starts empty and is replaced by the constructor argument. The copy action parses it with
     * `Uri.parse`.
     */
    String mClassUrl = "";

    public MenuPopup(Context context, String url) {
        super(context);
        mClassUrl = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.confirm).setOnClickListener(v -> dialog.dismiss());
        findViewById(R.id.copy_txt).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager)dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newRawUri("", Uri.parse(mClassUrl));
            cm.setPrimaryClip(clipData);
            ToastUtils.showShort("地址复制成功，请打开浏览器粘贴访问");
        });
    }
}
