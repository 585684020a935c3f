/*
 * Backs the "mine" pages: it loads overview figures, an unread-message total, a share link and a
 * public key, and exposes click commands bound from layouts. Each request goes through the
 * MineRepository model, is scheduled with RxUtils.schedulersTransformer and is registered with
 * addSubscribe. Results land in observable fields that the layouts read. Most commands open a
 * container fragment by its canonical class name or show a popup. The three password fields are
 * filled by the layout and read later by alertPwd.
 */
package com.brareno.live.ui.mine;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.brareno.live.R;
import com.brareno.live.data.MineRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.message.FragmentMessage;
import com.brareno.live.ui.mine.order.FragmentSell;
import com.brareno.live.ui.mine.protection.FragmentProtection;
import com.brareno.live.ui.mine.wallet.FragmentWallet;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.live.utils.PatternUtils;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.OverLimitPopup;
import com.brareno.live.weight.dialog.SharePopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.CommonUtils;
import com.brareno.mvvm.utils.RxUtils;

public class MineViewModel extends BaseViewModel<MineRepository> {

    /**
     * Holds the last overview returned by marketing(); for students it is never filled, because
     * marketing() returns early.
     */
    public ObservableField<MarketEntity> market = new ObservableField<>();
    public SingleLiveEvent<UserEntity> user = new SingleLiveEvent<>();
    public ObservableField<String> newPwd = new ObservableField<>("");
    /**
     * An empty string means no badge should show; otherwise it holds the decimal total built by
     * msgCount().
     */
    public ObservableField<String> msgCount = new ObservableField<>("");
    public ObservableField<String> confirmPwd = new ObservableField<>("");
    public ObservableField<String> oldPwd = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public MineViewModel(Application application, MineRepository mineRepository) {
        super(application, mineRepository);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> dataChange = new SingleLiveEvent<>();
        public SingleLiveEvent<PageResponse> pageChange = new SingleLiveEvent<>();
    }

    /**
     * 我的总览
     */
    public void marketing() {
        // Students make no request at all, so market keeps whatever value it already had.
        if (UserManager.getUser().isStudent()) return; // 学生不需要调用
        addSubscribe(model.marketing()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // A reply that is not ok changes nothing, neither the cached user nor market.
                    if (response.isOk()) {
                        // The new balance is copied into the cached user and written back with
                        // setUser, so code that reads UserManager sees it, not just this screen.
                        UserEntity userEntity = UserManager.getUser();
                        userEntity.setBalance(response.getData().getBalance());
                        UserManager.setUser(userEntity);
                        market.set(response.getData());
                    }
                }));
    }

    /**
     * Adds the server's count to unread chat counts. For example, a server count of 3, two chats
     * with 2 and 4 unread, and an "admin" chat with 5 give 3 + 2 + 4 = 9, so msgCount becomes "9".
     */
    public void msgCount() {
        addSubscribe(model.msgCount()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    int count;
                    // Null data turns into an empty string here, so the count is 0 without any
                    // parsing.
                    if (TextUtils.isEmpty(CommonUtils.nonNullString(response.getData()))) {
                        count = 0;
                    } else {
                        count = PatternUtils.getNumber(CommonUtils.nonNullString(response.getData()));
                    }

                    // The conversation list can come back null, and then only the server count is
                    // used.
                    List<Conversation> conversations = JMessageClient.getConversationList();
                    if (conversations != null) {
                        for (Conversation conversation : conversations) {
                            // Chats whose target user name is "admin" are left out of the total.
                            // The cast needs every conversation's target info to be a UserInfo.
                            if (!"admin".equals(((UserInfo) conversation.getTargetInfo()).getUserName())) {
                                count += conversation.getUnReadMsgCnt();
                            }
                        }
                    }

                    // A total of zero clears the text rather than showing "0".
                    if (count == 0)
                        msgCount.set("");
                    else
                        msgCount.set(String.valueOf(count));
                }));
    }

    /**
     * Each skip command hands a fragment's canonical class name to skipContainer, so renaming or
     * moving a fragment class changes the name passed.
     */
    public BindingCommand skipProtection = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentProtection.class.getCanonicalName());
        }
    });

    public BindingCommand skipProblem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentProblem.class.getCanonicalName());
        }
    });

    /**
     * 我的钱包
     */
    public BindingCommand skipWallet = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentWallet.class.getCanonicalName());
        }
    });

    public BindingCommand skipOrder = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentSell.class.getCanonicalName());
        }
    });

    public BindingCommand skipIntegral = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentIntegral.class.getCanonicalName());
        }
    });

    public BindingCommand overLimit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPopup(new OverLimitPopup());
        }
    });

    /**
     * Only the first template is used. Its link is the H5 URL, then "/", then the user id, so a
     * base of "base" and an id of 42 give "base/42".
     */
    public void templates() {
        addSubscribe(model.templates()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk() && !response.getData().isEmpty()) {
                        TemplatesEntity templates = response.getData().get(0);
                        String url = templates.getH5Url() + "/" + UserManager.getUser().getId();
                        showPopup(new SharePopup("赶快报名课程吧！", url));
                    } else {
                        // This branch covers both a failed reply and an ok reply with an empty
                        // list; in the second case the server message is shown with the success
                        // flag set.
                        warnPopup(new CustomPopup(response.getMessage(), response.isOk()));
                    }
                }));
    }

    /**
     * A fresh templates request is sent on every click; nothing is cached between shares.
     */
    public BindingCommand shareCourse = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            templates();
        }
    });

    public BindingCommand changeHttp = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the is250 cache flag and then logs out and goes to login, so the next session
            // starts with the flipped setting.
            CacheUtils.set250(!CacheUtils.is250());
            UserManager.logout();
            skip(LoginActivity.class);
        }
    });

    public BindingCommand forgetPwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("forget", 2);
            skip(PwdAlterActivity.class, bundle);
        }
    });

    /**
     * Which settings page opens is decided from the cached user at click time: students get
     * FragmentStudentSetting, everyone else gets FragmentSetting.
     */
    public BindingCommand skipSetting = new BindingCommand(() -> {
        if (UserManager.getUser().isStudent()) {
            skipContainer(FragmentStudentSetting.class.getCanonicalName());
        } else {
            skipContainer(FragmentSetting.class.getCanonicalName());
        }
    });

    public BindingCommand skipMessage = new BindingCommand(() ->
            skipContainer(FragmentMessage.class.getCanonicalName()));

    public BindingCommand skipAbout = new BindingCommand(() ->
            skipContainer(FragmentAbout.class.getCanonicalName()));

    /**
     * Dials the support number stored on the cached user.
     */
    public BindingCommand contact = new BindingCommand(() ->
            CommonUtils.callPhone(UserManager.getUser().getTechnologySupportPhone()));

    /**
     * The checks run in order: match first, then the pattern, and only then the request. For
     * example, "Abc12345" against a confirmation of "Abc12346" shows the mismatch popup and sends
     * nothing.
     */
    public BindingCommand alertPwd = new BindingCommand(() -> {
        if (!confirmPwd.get().equals(newPwd.get())) {
            warnPopup(new CustomPopup("请确定两次输入是否密码一致!!!", R.mipmap.icon_dialog_pwd));
            return;
        }

        if (!PatternUtils.isPasswordTwo(newPwd.get())) {
            warnPopup(new CustomPopup("密码由大小写字母、数字组成，长度为8-16位!!!", R.mipmap.icon_dialog_pwd));
            return;
        }

        // The repository takes the new password first and the old one second.
        addSubscribe(model.chgPassword(newPwd.get(), oldPwd.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> warnPopup(new CustomPopup(response.getMessage(), response.isOk()), () -> {
                    // This runs from the popup's callback. On success it stores the new password
                    // in the cache and closes the current activity; on failure the screen stays
                    // open with its fields intact.
                    if (response.isOk()) {
                        CacheUtils.setPassword(newPwd.get());
                        AppManager.getAppManager().finishActivity();
                    }
                })));
    });

    public BindingCommand clearCache = new BindingCommand(() -> {
        CacheUtils.clearAllCache(getApplication());
        warnPopup(new CustomPopup("清空缓存成功", true), 3000);
    });

    /**
     * How many times in all publicKey asks again after a failed reply.
     */
    private static final int PUBLIC_KEY_RETRIES = 3;
    /**
     * Shared across calls and never reset here, so the retries are one budget for this ViewModel's
     * whole life rather than per call.
     */
    private int publicKeyRetries;

    public void publicKey() {
        addSubscribe(model.publicKey()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // The post-increment lets the counter values 0, 1 and 2 retry, so a run of
                    // failures makes at most four requests. After that, later failures just stop.
                    if (response.isOk()) {
                        CacheUtils.setPublicKey(response.getData());
                    } else if (publicKeyRetries++ < PUBLIC_KEY_RETRIES)
                        publicKey();
                }));
    }

}
