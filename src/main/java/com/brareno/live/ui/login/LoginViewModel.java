/*
 * Backs the login, SMS-code, role, password and profile screens: data-bound fields hold what the
 * user types, BindingCommand fields route taps into the methods below, and each method sends one
 * repository request through RxUtils.schedulersTransformer and registers it with addSubscribe.
 * Results flow back into the same observable fields, into the one-shot flags in uc, or into
 * navigation through skip and skipContainer. The login paths (password, SMS code, role choice,
 * profile fill, token refresh) all end in userInfo, which stores the user, signs non-students into
 * JMessageClient and then picks the next screen. captcha must succeed before loginPwd, because it
 * fills the verifyToken that the password login sends.
 */
package com.brareno.live.ui.login;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.brareno.live.R;
import com.brareno.live.data.LoginRepository;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.FragmentPwd;
import com.brareno.live.ui.pwd.PwdActivity;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.binding.command.BindingConsumer;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.RegexUtils;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    //--------------------------------------------------------输入--------------------------------------------------------
    public ObservableField<String> userName = new ObservableField<>(""); //用户名
    public ObservableField<String> phoneStr = new ObservableField<>(""); //手机号
    public ObservableField<Bitmap> codeImg = new ObservableField<>(); //图形验证码
    public ObservableField<String> phoneCodeStr = new ObservableField<>(""); //验证码

    public ObservableField<String> nameStr = new ObservableField<>(""); //姓名
    public ObservableField<String> gradeIds = new ObservableField<>(""); //年级
    /**
     * Read when setPassword succeeds: 1 shows a success popup and returns to LoginActivity, any
     * other value closes the password screens instead. passwordVerify also forwards it to
     * PwdActivity as "forget". It is unboxed, so it must not be set to null.
     */
    public ObservableField<Integer> isForget = new ObservableField<>(0); //是否是忘记密码所触发 1-是
    public ObservableField<String> areaId = new ObservableField<>(""); //所在地
    /**
     * Filled by captcha() from the captcha response and passed as the last argument of model.login
     * in loginPwd.
     */
    public ObservableField<String> verifyToken = new ObservableField<>(""); //登陆验证码Token
    public ObservableField<String> areaStr = new ObservableField<>(""); //所在地
    public ObservableField<String> roleId = new ObservableField<>(""); //角色
    public ObservableField<String> subjectIds = new ObservableField<>(""); //科目
    /**
     * Guards loginPwdClick and the phoneCode command, which both warn and stop while it is false.
     * It is unboxed with !, so it must never hold null.
     */
    public ObservableField<Boolean> isAgree = new ObservableField<>(false); //是否同意隐私政策

    public ObservableField<ArrayList<CityEntity>> areaList = new ObservableField<>(); //所在地
    public ObservableField<ArrayList<NormalEntity>> gradeList = new ObservableField<>(); //年级
    public ObservableField<ArrayList<NormalEntity>> subjectList = new ObservableField<>(); //科目

    public ObservableField<String> password = new ObservableField<>(""); //密码
    public ObservableField<String> passwordTwo = new ObservableField<>(""); //确认密码

    /**
     * ObservableInt starts at 0, which equals View.VISIBLE, so the clear button shows until the
     * first focus change. INVISIBLE rather than GONE keeps its space in the layout.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();  //清除按钮显隐

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The phone field is pre-filled from CacheUtils, so the last number any method cached
     * reappears. The three uc flags are seeded with false because later code unboxes getValue()
     * directly: changeViewClick negates changeView and phoneCode tests and flips startCounter, and
     * a null would throw there.
     */
    public LoginViewModel(Application application, LoginRepository repository) {
        super(application, repository);
        phoneStr.set(CacheUtils.phoneStr());
        uc.alertCounter.setValue(false);
        uc.changeView.setValue(false);
        uc.startCounter.setValue(false);
    }

    public class UIChangeObservable {
        //开始执行验证码倒计时
        public SingleLiveEvent<Boolean> startCounter = new SingleLiveEvent<>();
        /**
         * Only ever set to false, here by the constructor and by setPasswordClick.
         */
        public SingleLiveEvent<Boolean> alertCounter = new SingleLiveEvent<>();
        //切换登陆样式
        public SingleLiveEvent<Boolean> changeView = new SingleLiveEvent<>();
    }


    //login
    //--------------------------------------------------------------------------------------------------------------------
    //登录
    public BindingCommand loginPwdClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isAgree.get()) {
                warnPopup(new CustomPopup("请先同意相关隐私政策", false));
                return;
            }
            loginPwd();
        }
    });

    public BindingCommand changeViewClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the login style and then fetches a fresh captcha. A successful captcha() also
            // sets changeView to true, so the view may receive two events in a row: for example
            // false becomes true here and then true again, or true becomes false and then true.
            uc.changeView.setValue(!uc.changeView.getValue());
            captcha();
        }
    });

    public BindingCommand setPasswordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.alertCounter.setValue(false);
        }
    });


    /**
     * Unlike the phoneCode command further down, this calls phoneCode() without checking isAgree.
     */
    public BindingCommand smsCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneCode();
        }
    });


    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });

    public BindingCommand captchaClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            captcha();
        }
    });


    //select_role
    //--------------------------------------------------------------------------------------------------------------------
    public BindingCommand finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand phoneCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isAgree.get()) {
                warnPopup(new CustomPopup("请先同意相关隐私政策", false));
                return;
            }
            phoneCode();
        }
    });


    public BindingCommand selectRole = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A role must be chosen before the request is sent; the later equals("1") relies on
            // this check to avoid a null.
            if (TextUtils.isEmpty(roleId.get())) {
                warnPopup(new CustomPopup("请先选择角色", false));
                return;
            }
            addSubscribe(model.selectRole(roleId.get()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
                @Override
                public void accept(BaseResponse baseResponse) throws Exception {
                    if (baseResponse.isOk()) {
                        // Role "1" goes on to FragmentLoginInfo to fill in the profile; any other
                        // role goes straight to userInfo(true), which shows the loading popup.
                        if (roleId.get().equals("1")) {
                            skipContainer(FragmentLoginInfo.class.getCanonicalName());
                        } else {
                            userInfo(true);
                        }
                    } else {
                        warnPopup(new CustomPopup(baseResponse.getMessage(), R.mipmap.icon_dialog_pwd));
                    }
                }
            }));
        }
    });


    //pwd_code
    //--------------------------------------------------------------------------------------------------------------------

    public BindingCommand passwordVerifyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            passwordVerify();
        }
    });

    /**
     * Sends the new password together with the code the caller passes in. The outcome depends on
     * isForget, and a failure shows the server message with the password dialog icon.
     */
    public void setPassword(String code) {
        addSubscribe(model.setPassword(password.get(), code)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((baseResponse) -> {
                    if (baseResponse.isOk()) {
                        if (isForget.get() == 1) {
                            showPopup(new CustomPopup("修改密码成功，马上去登录...", () -> {
                                skip(LoginActivity.class);
                            }));
                        } else {
                            // finishActivity() with no argument closes the current activity first;
                            // then FragmentPwd is removed and PwdAlterActivity is finished through
                            // AppManager, so the change-password screens close in this order.
                            AppManager.getAppManager().finishActivity();
                            AppManager.getAppManager().removeFragment(FragmentPwd.class);
                            AppManager.getAppManager().finishActivity(PwdAlterActivity.class);
                        }
                    } else {
                        warnPopup(new CustomPopup(baseResponse.getMessage(), R.mipmap.icon_dialog_pwd));
                    }
                }));
    }


    /**
     * Checks the phone format with RegexUtils.isMobileSimple, which is stricter than the emptiness
     * checks in phoneCode and loginPwd. The phone is cached before the code check, so a valid
     * number is kept even when the code is missing.
     */
    void passwordVerify() {
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            warnPopup(new CustomPopup("请输入手机号码!", false));
            return;
        }
        CacheUtils.setPhone(phoneStr.get());
        if (TextUtils.isEmpty(phoneCodeStr.get())) {
            warnPopup(new CustomPopup("请输入验证码!", false));
            return;
        }
        addSubscribe(model.passwordVerify(phoneStr.get(), phoneCodeStr.get()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<CaptchaEntity>>() {
            @Override
            public void accept(BaseResponse<CaptchaEntity> response) throws Exception {
                if (response.isOk()) {
                    // The public key from the response is cached before PwdActivity opens, and
                    // safeCode carries the server's code to that screen.
                    CacheUtils.setPublicKey(response.getData().getPublicKey());

                    Bundle bundle = new Bundle();
                    bundle.putString("safeCode", response.getData().getCode());
                    bundle.putInt("forget", isForget.get());
                    skip(PwdActivity.class, bundle);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }));
    }


    /**
     * Asks the server to send an SMS code. Only emptiness is checked here, and the result is shown
     * in a popup whose dismissal drives the next step.
     */
    private void phoneCode() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            warnPopup(new CustomPopup("请输入手机号码!", false));
            return;
        }
        CacheUtils.setPhone(phoneStr.get());
        // fun is "1" when the current activity is LoginActivity and "2" otherwise. It is computed
        // once and captured by the lambda, so the reply is handled for the screen that sent the
        // request.
        String fun = AppManager.getAppManager().currentActivity() instanceof LoginActivity ? "1" : "2";
        addSubscribe(model.smsCode(fun, phoneStr.get()).compose(RxUtils.schedulersTransformer())
                .subscribe((response) -> {
                    CacheUtils.setPhone(phoneStr.get());
                    warnPopup(new CustomPopup(response.isOk() ? "发送验证码成功" : response.getMessage(), response.isOk()), new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (response.isOk()) {
                                // For "1", FragmentCode opens unless startCounter is already true.
                                // For "2", startCounter is toggled, so the first successful send
                                // turns false into true and a second one turns it back to false.
                                if (fun.equals("1")) {
                                    if (!uc.startCounter.getValue()) {
                                        skipContainer(FragmentCode.class.getCanonicalName());
                                    }
                                } else {
                                    uc.startCounter.setValue(!uc.startCounter.getValue());
                                }
                            }
                        }
                    });
                }));
    }

    /**
     * On success this reloads the user without the loading popup; a failed refresh does nothing.
     */
    public void refreshToken() {
        addSubscribe(model.refreshToken().compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            userInfo(false);
                        }
                    }
                }));
    }


    /**
     * load=true shows a loading popup that loadingFinish later closes with a message. A non-ok
     * response sends the user back to LoginActivity.
     */
    public void userInfo(boolean load) {
        if (load) {
            loadingPopup("登录中，请稍候...");
        }
        addSubscribe(model.userInfo().compose(RxUtils.schedulersTransformer()).subscribe((response) -> {
            if (response.isOk()) {
                UserManager.setUser(response.getData());
                // Students skip the IM login and go directly to MainActivity. Because this branch
                // runs only on an ok response, the values passed to loadingFinish are always true
                // and "登录成功".
                if (response.getData().isStudent()) {
                    loadingFinish(response.isOk(), response.isOk() ? "登录成功" : "登录失败", (success) -> {
                        skip(MainActivity.class);
                    });
                    return;
                }
                // Non-students are also signed into JMessageClient with the IM account and
                // password taken from the user data.
                JMessageClient.login(response.getData().getImAccount(), response.getData().getImPassword(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        // BasicCallback reports 0 on success; any other code is treated as a
                        // failed login.
                        boolean loggedIn = i == 0;
                        loadingFinish(loggedIn, loggedIn ? "登录成功" : "登录失败", (success -> {
                            if (success) {
                                UserManager.setUser(response.getData());
                                // The user is stored again and then hasRole() chooses MainActivity
                                // or the profile form in FragmentLoginInfo.
                                if (UserManager.getUser().hasRole()) {
                                    skip(MainActivity.class);
                                } else {
                                    skipContainer(FragmentLoginInfo.class.getCanonicalName());
                                }
                            } else {
                                // A failed IM login clears the cached auth string before returning
                                // to LoginActivity.
                                CacheUtils.setAuthStr("");
                                skip(LoginActivity.class);
                            }
                        }));
                    }
                });

            } else {
                skip(LoginActivity.class);
            }
        }));
    }


    /**
     * Validates phone, password and picture code in that order, caching the phone right after the
     * first check. A user with a role continues to userInfo(true); a response without data or
     * without a role opens FragmentLoginInfo.
     */
    public void loginPwd() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            warnPopup(new CustomPopup("请输入手机号码!", false));
            return;
        }
        CacheUtils.setPhone(phoneStr.get());
        if (TextUtils.isEmpty(password.get())) {
            warnPopup(new CustomPopup("密码不能为空!", false));
            return;
        }
        if (TextUtils.isEmpty(phoneCodeStr.get())) {
            warnPopup(new CustomPopup("请输入验证码!", false));
            return;
        }
        addSubscribe(model.login(password.get(), phoneStr.get(), phoneCodeStr.get(), verifyToken.get()).compose(RxUtils.schedulersTransformer())
                .subscribe((response) -> {
                    if (response.isOk()) {
                        if (response.getData() != null && response.getData().hasRole()) {
                            userInfo(true);
                        } else {
                            skipContainer(FragmentLoginInfo.class.getCanonicalName());
                        }
                    } else {
                        // Every failed login fetches a new captcha, which replaces codeImg and
                        // verifyToken. The dialog icon depends on whether the server message
                        // contains "验证码".
                        captcha();
                        warnPopup(new CustomPopup(response.getMessage(), response.getMessage().contains("验证码") ? R.mipmap.icon_dialog_code : R.mipmap.icon_dialog_pwd));
                    }
                }));
    }

    /**
     * On success the Base64 image is decoded into the Bitmap that codeImg shows, the token goes
     * into verifyToken, and the public key is cached. On failure none of these change, so the
     * previous image and token stay.
     */
    public void captcha() {
        addSubscribe(model.captcha().compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CaptchaEntity>>() {
                    @Override
                    public void accept(BaseResponse<CaptchaEntity> response) throws Exception {
                        if (response.isOk()) {
                            verifyToken.set(response.getData().getToken());
                            byte[] decode = Base64.decode(response.getData().getImg(), Base64.DEFAULT);
                            codeImg.set(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                            CacheUtils.setPublicKey(response.getData().getPublicKey());
                            uc.changeView.setValue(true);
                        }
                    }
                }));
    }


    /**
     * Logs in with the SMS code the caller passes in. Unlike loginPwd, the phone is cached before
     * the emptiness check, so even an empty value overwrites the cache.
     */
    public void loginCode(String code) {
        CacheUtils.setPhone(phoneStr.get());
        if (TextUtils.isEmpty(phoneStr.get())) {
            warnPopup(new CustomPopup("请输入手机号码", false));
            return;
        }
        addSubscribe(model.smsCodeLogin(phoneStr.get(), code)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserEntity> response) throws Exception {
                        if (response.isOk()) {
                            if (response.getData() != null && response.getData().hasRole()) {
                                // The response user is stored first and then replaced by the full
                                // record that userInfo(true) fetches. A response without data or
                                // without a role opens FragmentRole rather than FragmentLoginInfo.
                                UserManager.setUser(response.getData());
                                userInfo(true);
                            } else {
                                skipContainer(FragmentRole.class.getCanonicalName());
                            }
                        } else {
                            warnPopup(new CustomPopup(response.getMessage(), false));
                        }
                    }
                }));
    }


    /**
     * Sends the five profile fields exactly as they are, with no local checks.
     */
    public void fillInfo() {
        addSubscribe(model.fill(areaId.get(), gradeIds.get(), nameStr.get(), roleId.get(), subjectIds.get()).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            userInfo(true);
                        }
                        // Runs on both outcomes, so on success the server message shows while
                        // userInfo is already running.
                        warnPopup(new CustomPopup(baseResponse.getMessage(), baseResponse.isOk()));
                    }
                }));
    }

    /**
     * How many times in all a failed area request runs initPublicData again.
     */
    private static final int PUBLIC_DATA_RETRIES = 3;
    /**
     * Post-incremented inside the check, so reruns happen at counts 0, 1 and 2 (three in all) and
     * later failures stop. It is never reset, so the limit covers this ViewModel's whole lifetime.
     */
    private int publicDataRetries;

    public void initPublicData() {
        addSubscribe(model.areas().compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<CityEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CityEntity>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            areaList.set(listBaseResponse.getData());
                            // A successful area load also sets startCounter to true.
                            uc.startCounter.setValue(true);
                        } else if (publicDataRetries++ < PUBLIC_DATA_RETRIES) {
                            // A rerun repeats all three requests, so the grade and subject lists
                            // are fetched again too.
                            initPublicData();
                        }
                    }
                }));

        addSubscribe(model.grades().compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<NormalEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NormalEntity>> listBaseResponse) throws Exception {
                        // Grades and subjects are set without checking isOk, so a failed response
                        // stores whatever getData returns.
                        gradeList.set(listBaseResponse.getData());
                    }
                }));

        addSubscribe(model.subjects().compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<NormalEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NormalEntity>> listBaseResponse) throws Exception {
                        subjectList.set(listBaseResponse.getData());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
