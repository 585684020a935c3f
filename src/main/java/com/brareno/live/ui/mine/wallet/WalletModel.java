/*
 * Backs the wallet screens: the withdraw entry point, pay-password setup through SMS verification,
 * the withdraw request itself, and paginated fund-flow records. Layout-bound commands call the
 * repository, switch threads with RxUtils.schedulersTransformer and register each subscription
 * through addSubscribe. Results reach the user as popups, page navigation or uc events. The
 * observable fields are shared state between commands: phoneStr and codeStr feed the verify step,
 * safeCode and the two password fields feed setWalletPwd, and withdraw caps the amount checked by
 * withDraw. The intended order is sendSmsCode, then skipSetPwd, then setWalletPwd.
 */
package com.brareno.live.ui.mine.wallet;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;

import com.brareno.live.R;
import com.brareno.live.data.MineRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.WalletEntity;
import com.brareno.live.utils.PatternUtils;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.live.weight.dialog.PayPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.utils.RxUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class WalletModel extends BaseViewModel<MineRepository> {
    //流水记录的lastId
    public ObservableField<String> lastIds = new ObservableField<>("");
    //总余额
    public ObservableField<String> balance = new ObservableField<>("0.00");
    //修改支付密码
    public ObservableField<String> phoneStr = new ObservableField<>(CacheUtils.phoneStr());
    /**
     * The two entries must be equal and must pass PatternUtils.isPayPwd before setWalletPwd sends
     * anything to the server.
     */
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> passwordTwo = new ObservableField<>("");
    //验证通过后返回的安全码
    public ObservableField<String> safeCode = new ObservableField<>("");
    /**
     * SMS code typed by the user; it is sent with phoneStr to passwordVerify.
     */
    public ObservableField<String> codeStr = new ObservableField<>("");
    //提现金额
    public ObservableField<String> money = new ObservableField<>("");
    //可提现余额
    public ObservableField<String> withdraw = new ObservableField<>("");
    //其余金额的提示
    public ObservableField<String> surplusMoney = new ObservableField<>("0.00");
    //可提现金额文字
    public ObservableField<String> withdrawMoney = new ObservableField<>("0.00");
    //流水记录
    public ObservableField<ArrayList<WalletEntity>> walletList = new ObservableField<>(new ArrayList<>());
    /**
     * UI变化通知
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * dataChange fires with true after a flow page has been merged into walletList and after an
     * SMS code has been sent successfully.
     */
    public class UIChangeObservable {
        //数据刷新
        public SingleLiveEvent<Boolean> dataChange = new SingleLiveEvent<>();
        public SingleLiveEvent<PageResponse> pageChange = new SingleLiveEvent<>();
    }

    public WalletModel(Application application, MineRepository model) {
        super(application, model);
    }

    /**
     * Only NumberFormatException is caught, so text such as "abc" yields 0 and is rejected in
     * withDraw as a zero amount.
     */
    private static float parseMoney(String s) {
        try {
            return Float.valueOf(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * 跳转到提现界面
     */
    public BindingCommand skipWithdraw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // There are three branches: no WeChat open id leads to a bind prompt, an existing pay
            // password leads to the withdraw-cycle check, and otherwise the user is prompted to
            // set a password.
            if(TextUtils.isEmpty(UserManager.getUser().getWxOpenId())){
                //未绑定微信
                showPopup(new InfoPopup("老师，您还未绑定微信喔！", "去绑定", false, new InfoPopup.CloseListener() {
                    @Override
                    public void onFinish() {
                        // 通过WXAPIFactory工厂，获取IWXAPI的实例
                        IWXAPI api = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), Constants.WX_APP_ID, false);
                        // 将应用的appId注册到微信
                        api.registerApp(Constants.WX_APP_ID);
                        //发送请求授权
                        final SendAuth.Req req = new SendAuth.Req();
                        // The snsapi_userinfo scope asks WeChat for user-info authorization. The
                        // state string is echoed back in the auth response.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    }
                }));

            }else if (UserManager.getUser().isWalletPwd()) {
                //设置过支付密码
                addSubscribe(model.withdrawCycle()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(baseResponse -> {
                            // A non-ok response is treated as this week's withdraw already being
                            // used. The pay-password flag is read again from UserManager when the
                            // response arrives.
                            if (baseResponse.isOk()) {
                                //设置过提现密码
                                if (UserManager.getUser().isWalletPwd()) {
                                    //跳转到提现界面
                                    skipContainer(FragmentWithDraw.class.getCanonicalName());
                                } else {
                                    //跳转到手机验证界面
                                    skipContainer(FragmentPayPhone.class.getCanonicalName());
                                }
                            } else {
                                //短时间内不能多次提现
                                showPopup(new InfoPopup("本周已有提现记录，请下周再提现噢~", "我知道了", false));
                            }
                        }));
            } else {
                //未设置提现密码，弹窗是否设置
                showPopup(new InfoPopup("老师，您还未设置提现密码喔！", "去设置", false, new InfoPopup.CloseListener() {
                    @Override
                    public void onFinish() {
                        skipContainer(FragmentPayPhone.class.getCanonicalName());
                    }
                }));
            }
        }
    });
    /**
     * 说明
     */
    public BindingCommand showWalletTips = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fixed explanatory text about the per-order fee shown in an info popup.
            String str = "手续费为每笔订单的1%\n包含流量费及空间费";
            showPopup(new InfoPopup(str, "我知道了", false));
        }
    });
    /**
     * 忘记密码
     */
    public BindingCommand skipPwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentPayPhone.class.getCanonicalName());
        }
    });
    /**
     * 验证手机验证码
     * 设置支付密码--跳转到设置或修改提现密码界面
     */
    public BindingCommand skipSetPwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On success the server's public key is cached, and the returned code is passed to
            // FragmentPayPwd under the key "safeCode".
            addSubscribe(model.passwordVerify(phoneStr.get(), codeStr.get())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<CaptchaEntity>>() {
                        @Override
                        public void accept(BaseResponse<CaptchaEntity> bean) throws Exception {
                            // The server message is shown whether the call succeeded or failed;
                            // the popup's icon state follows isOk.
                            warnPopup(new CustomPopup(bean.getMessage(), bean.isOk()));
                            if (bean.isOk()) {
                                CacheUtils.setPublicKey(bean.getData().getPublicKey());
                                //跳转到设置提现密码界面，传递验证码
                                Bundle bundle = new Bundle();
                                bundle.putString("safeCode", bean.getData().getCode());
                                skipContainer(FragmentPayPwd.class.getCanonicalName(), bundle);
                            }
                        }
                    }));
        }
    });
    /**
     * 输入提现金额
     */
    public BindingCommand withDraw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: empty or zero, then above the withdrawable amount, then below
            // 1, and only then the password popup. Because unparsable text already becomes 0 in
            // the first check, the later Float.valueOf calls only see parseable numbers. Example:
            // money "0.5" with withdraw "10" passes the first two checks and hits the below-1
            // prompt. An empty withdraw value skips the upper-limit check.
            if (TextUtils.isEmpty(money.get()) || parseMoney(money.get()) == 0) {
                //提现金额不能为0元
                warnPopup(new CustomPopup("提现金额不能为0元", false));
            } else if (!TextUtils.isEmpty(money.get()) && !TextUtils.isEmpty(withdraw.get()) && Float.valueOf(money.get()) > Float.valueOf(withdraw.get())) {
                warnPopup(new CustomPopup("提现金额不能大于可提现余额", false));
            }else if (!TextUtils.isEmpty(money.get()) && Float.valueOf(money.get()) < 1) {
                //提示
                showPopup(new InfoPopup("提 示", "提现金额必须大于1元！", "我知道了", false,false));
            }else {
                //输入提现密码
                showPopup(new PayPopup(money.get(), walletPassword -> {
                    // The PayPopup callback supplies the entered wallet password, and money is
                    // read again at this moment.
                    addSubscribe(model.withdraw(money.get(), walletPassword)
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse bean) throws Exception {
                                    // Any follow-up work waits until the result popup is
                                    // dismissed, so the user always sees the message before the
                                    // page closes.
                                    warnPopup(new CustomPopup(bean.getMessage(), bean.isOk()),new PopupWindow.OnDismissListener(){
                                        @Override
                                        public void onDismiss() {
                                            if(bean.isOk()){
                                                //提现成功更新本地user
                                                UserEntity userEntity = UserManager.getUser();
                                                // The cached balance is reduced locally rather than
                                                // fetched again. For example, "100.00" minus "12.5"
                                                // gives 87.50 at scale 2 with HALF_UP rounding.
                                                BigDecimal b = new BigDecimal(userEntity.getBalance()).subtract(new BigDecimal(money.get())).setScale(2, RoundingMode.HALF_UP);
                                                userEntity.setBalance(String.valueOf(b));  //进行相减,并设置新值到userEntity里面
                                                //关闭当前页面
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }));
                }));
            }
        }
    });


    /**
     * 发送验证码
     */
    public BindingCommand sendSmsCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On success, dataChange lets the view react to the code having been sent; on failure
            // only the server message is shown.
            addSubscribe(model.smsCode(phoneStr.get())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse bean) throws Exception {
                            warnPopup(new CustomPopup(bean.getMessage(), bean.isOk()));
                            if (bean.isOk()) {
                                //发送验证码成功
                                uc.dataChange.setValue(true);
                            }
                        }
                    }));
        }
    });
    /**
     * 设置支付密码
     */
    public BindingCommand setWalletPwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Mismatch is checked before format, so two differing inputs always get the mismatch
            // warning even if either is badly formed.
            if (!password.get().equals(passwordTwo.get())) {
                warnPopup(new CustomPopup("请确定两次输入是否密码一致!!!", R.mipmap.icon_dialog_pwd));
            } else if (PatternUtils.isPayPwd(password.get())) {
                //调用接口
                addSubscribe(model.walletPassword(password.get(), safeCode.get())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse bean) throws Exception {
                                // Two popups appear in turn: the raw server message, then a fixed
                                // success or failure text. Only the second one carries the dismiss
                                // handling.
                                warnPopup(new CustomPopup(bean.getMessage(), bean.isOk()));
                                warnPopup(new CustomPopup(bean.isOk() ? "设置密码成功" : "设置密码失败，请重试！",bean.isOk()),new PopupWindow.OnDismissListener(){
                                    @Override
                                    public void onDismiss() {
                                        //设置成功后关闭设置界面
                                        if(bean.isOk()){
                                            //修改本地的支付密码状态
                                            UserEntity userEntity = UserManager.getUser();
                                            // Persisting the flag makes later skipWithdraw calls
                                            // take the withdraw-cycle branch instead of the
                                            // set-password prompt. FragmentPayPhone is then
                                            // removed and the activity finished, which closes the
                                            // setup flow.
                                            userEntity.setWalletPwd(true);
                                            UserManager.setUser(userEntity);
                                            AppManager.getAppManager().removeFragment(FragmentPayPhone.class);
                                            AppManager.getAppManager().finishActivity();
                                        }
                                    }
                                });
                            }
                        }));
            } else {
                warnPopup(new CustomPopup("密码由6位数字组成!!!", R.mipmap.icon_dialog_pwd));
            }
        }
    });


    //资金记录，分页加载
    public void walletFlow() {
        //调用接口
        addSubscribe(model.walletFlow(lastIds.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<WalletEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<WalletEntity>> bean) throws Exception {
                        if (bean.isOk()) {
                            // An empty cursor means this is the first page, so the list is
                            // replaced; any other value appends to the existing list.
                            if (TextUtils.isEmpty(lastIds.get())) {
                                walletList.set(bean.getData());
                            } else {
                                walletList.get().addAll(bean.getData());
                            }
                            //判断能否加载更多，也就是当大于等于10的时候，lastid等于最后一条记录的id
                            lastIds.set(bean.getData().size() < PageResponse.PAGE_SIZE ? "" : walletList.get().get(walletList.get().size() - 1).getId());
                            //刷新数据
                            uc.dataChange.setValue(true);
                        }
                    }
                }));
    }

    /**
     * 获取可提现金额及其余金额
     */
    public void withdrawMoney() {
        addSubscribe(model.withdrawMoney()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<WalletEntity>>() {
                    @Override
                    public void accept(BaseResponse<WalletEntity> bean) throws Exception {
                        // A response with no data leaves all three display fields unchanged.
                        if (bean.getData() == null) return;
                        String ss = "其余金额¥" + bean.getData().getSurplusMoney()
                                + " 需7天后提现到微信。";
                        surplusMoney.set(ss);
                        // withdraw keeps the raw amount used as the upper limit in withDraw, while
                        // withdrawMoney holds the same value prefixed with ¥ for display.
                        withdraw.set(bean.getData().getWithdrawMoney());
                        withdrawMoney.set("¥" + bean.getData().getWithdrawMoney());
                    }
                }));
    }

}
