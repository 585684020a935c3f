/*
 * Shows a centered update prompt driven by VersionManager.getVersion() and displays that version's
 * remark. The button hands the version's url to the appupdate DownloadManager, which fetches it as
 * live.apk with the launcher icon as its small icon. When the version is marked forced, the close
 * button is hidden and its handler also refuses to dismiss, so this dialog offers no way to close.
 */
package com.brareno.live.weight.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.user.VersionManager;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class UpdatePopup extends CenterPopupView {

    public UpdatePopup() {
        super(AppManager.getAppManager().currentActivity());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the content sits
        // the same for forced and optional updates.
        findViewById(R.id.dialog_close).setVisibility(VersionManager.getVersion().isForceUpdate() ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.dialog_close).setOnClickListener(v -> {
            // The forced flag is checked again at tap time, so the dialog stays open on a forced
            // update even if the hidden button receives a click.
            if (!VersionManager.getVersion().isForceUpdate()) {
                dismiss();
            }
        });
        TextView textContent = findViewById(R.id.dialog_content);
        textContent.setText(VersionManager.getVersion().getRemark());
        findViewById(R.id.dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss here; it stays open while the download manager
                // fetches the package.
                DownloadManager.getInstance(AppManager.getAppManager().currentActivity())
                        .setApkName("live.apk")
                        .setApkUrl(VersionManager.getVersion().getUrl())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .download();
            }
        });
    }
}
