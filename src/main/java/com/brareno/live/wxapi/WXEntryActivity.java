/*
 * Binds the user's WeChat account after a WeChat authorization response comes back. onResp takes
 * the auth code from the response, and setCode sends it to the mine repository. On success the
 * code is saved on the cached user. The outcome is shown as a popup on the current foreground
 * activity. onCreate closes the activity as soon as the base class has set it up.
 */
package com.brareno.live.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.brareno.live.app.Injection;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.xpopup.XPopup;
import com.brareno.mvvm.xpopup.core.BasePopupView;
import com.brareno.mvvm.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import io.reactivex.functions.Consumer;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closing right after super.onCreate means the activity never stays on screen; any
        // handling the base class does during creation still runs first.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Precondition: resp must be a SendAuth.Resp, because the cast is unconditional.
        String code = ((SendAuth.Resp) resp).code;
        // A null or empty code skips the server request entirely, so no popup is shown and the
        // user record is not touched.
        if (!TextUtils.isEmpty(code)) {
            setCode(code);
        }
    }

    /**
     * Runs the binding request through RxUtils' scheduler transformer. Exactly one of the two
     * consumers handles the outcome: the first for any server reply, the second for a thrown
     * error.
     */
    void setCode(String code) {
        Injection.provideMineRepository()
                .liveClassWxOpenId(code)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only an OK reply updates the cached user, and the value stored as
                        // WxOpenId is the auth code itself. Both success and failure replies still
                        // show a popup.
                        if (baseResponse.isOk()) {
                            UserEntity user = UserManager.getUser();
                            user.setWxOpenId(code);
                            UserManager.setUser(user);
                        }
                        // The popup is attached to whatever activity AppManager reports as
                        // current. It closes itself after 1200 ms, and its dismiss callback
                        // finishes this activity.
                        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                .isDestroyOnDismiss(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        WXEntryActivity.this.finish();
                                    }
                                })
                                .asCustom(new CustomPopup(baseResponse.isOk() ? "绑定微信成功！" : "绑定失败，请重试！", baseResponse.isOk()))
                                .show()
                                .delayDismiss(1200L);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path shows the same failure text but sets no dismiss callback,
                        // so it does not call finish here.
                        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                .isDestroyOnDismiss(true)
                                .asCustom(new CustomPopup("绑定失败，请重试！", false))
                                .show()
                                .delayDismiss(1200L);
                    }
                });
    }

}
