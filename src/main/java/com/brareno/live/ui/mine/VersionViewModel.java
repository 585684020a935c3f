/*
 * Checks the app version with the server and then refreshes the token, reusing the repository and
 * refreshToken from LoginViewModel. apiVersion first clears the stored version and then saves the
 * server's answer. When an update is offered, it shows UpdatePopup on the current activity and
 * calls refreshToken only once that popup is dismissed; a reply that is not ok, no update, or an
 * error calls refreshToken at once. checkVersion is the manual check: it shows either the update
 * popup or a result message.
 */
package com.brareno.live.ui.mine;

import android.app.Application;

import com.brareno.live.data.LoginRepository;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.UpdatePopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.user.VersionManager;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.xpopup.XPopup;
import com.brareno.mvvm.xpopup.core.BasePopupView;
import com.brareno.mvvm.xpopup.interfaces.SimpleCallback;

public class VersionViewModel extends LoginViewModel {

    public VersionViewModel(Application application, LoginRepository loginRepository) {
        super(application, loginRepository);
    }

    public void apiVersion() {
        // Clearing the version first means a failed or errored request leaves no stale version in
        // VersionManager.
        VersionManager.saveVersion(null);
        addSubscribe(model.apiVersion()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        VersionManager.saveVersion(response.getData());
                        if (VersionManager.getVersion().isUpdate()) {
                            // The popup is attached to whichever activity AppManager reports as
                            // current when the reply arrives.
                            new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(!VersionManager.getVersion().isForceUpdate()) // 强制更新 不能点击外部消失
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            // Because the refresh runs from onDismiss, the token
                                            // is refreshed only after the user leaves the update
                                            // popup.
                                            refreshToken();
                                        }
                                    })
                                    .asCustom(new UpdatePopup()).show();
                        } else
                            refreshToken();
                    } else
                        refreshToken();
                }, throwable -> refreshToken()));
    }

    public BindingCommand checkVersion = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addSubscribe(model.checkVersion()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        // The data is saved without checking isOk. When no update is offered, the
                        // message reads "already the latest version" for an ok reply and shows the
                        // server's message otherwise.
                        VersionManager.saveVersion(response.getData());
                        if (VersionManager.getVersion().isUpdate()) {
                            showPopup(new UpdatePopup());
                        } else
                            warnPopup(new CustomPopup(response.isOk() ? "已经是最新版本了喔！" : response.getMessage(), response.isOk()));
                    }));
        }
    });

}
