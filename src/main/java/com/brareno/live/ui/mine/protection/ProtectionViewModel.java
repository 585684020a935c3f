/*
 * View model shared by the eye-protection screens. It holds a snapshot of the user, the flag for
 * which eye is being tested, and the editable study and rest times. Its commands move between
 * fragments through skipContainer. setVision and setTime send data through the repository and, on
 * success, replace the stored user. setTime then also restarts the app-wide protection.
 */
package com.brareno.live.ui.mine.protection;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.brareno.live.app.App;
import com.brareno.live.data.MineRepository;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;

import io.reactivex.functions.Consumer;

/**
 * 眼保健
 */
public class ProtectionViewModel extends MineViewModel {

    /**
     * Taken from UserManager once, at construction; UserManager.setUser calls made later in this
     * class do not update it.
     */
    public SingleLiveEvent<UserEntity> user = new SingleLiveEvent<>(UserManager.getUser());
    //是否检测左眼
    public SingleLiveEvent<Boolean> isVersionLeft = new SingleLiveEvent<>();

    //休息时间
    public ObservableField<String> restTime = new ObservableField<>(String.valueOf(UserManager.getUser().getEyeRestTime()));
    //学习时间
    public ObservableField<String> useTime = new ObservableField<>(String.valueOf(UserManager.getUser().getEyeUseTime()));

    /**
     * Each screen's view model has its own copy, because every fragment gets its instance through
     * a ViewModelProvider scoped to itself.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        //初始化公共数据
        public SingleLiveEvent<Boolean> initPublicData = new SingleLiveEvent<>();
    }

    public ProtectionViewModel(Application application, MineRepository model) {
        super(application, model);
    }

    /**
     * Opens the vision summary and keeps the current screen open.
     */
    public BindingCommand skipVision = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentVision.class.getCanonicalName());
        }
    });

    //开始视力检测
    public BindingCommand skipStartVision = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the test screen and then closes the current one.
            skipContainer(FragmentEyesight.class.getCanonicalName());
            finish();
        }
    });

    //眼保健指导
    public BindingCommand skipGuide = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the guide and keeps the current screen open.
            skipContainer(FragmentGuide.class.getCanonicalName());
        }
    });

    //视力检测结束
    public void skipVersionEnd(int keyCode) {
        // keyCode 0 after the left eye continues to the right eye test ("isLeft" false). In every
        // case the screen closes. isVersionLeft must be set before this is called.
        if (keyCode == 0) {
            if (isVersionLeft.getValue()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLeft", false);
                skipContainer(FragmentEyesight.class.getCanonicalName(), bundle);
                // Closes the result screen after the right-eye test has been launched.
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    //设置视力结果
    public void setVision(String vision) {
        // Which eye is sent depends on isVersionLeft, so it must be set before this is called.
        addSubscribe(model.setVision(isVersionLeft.getValue(), vision)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserEntity> response) throws Exception {
                        // The popup shows the server message for success and failure alike; only
                        // success moves on.
                        warnPopup(new CustomPopup(response.getMessage(), response.isOk()));
                        if (response.isOk()) {
                            // The stored user is replaced first, so the result screen reads the
                            // new vision values.
                            UserManager.setUser(response.getData());
                            Bundle bundle = new Bundle();
                            // Passes the same eye flag on, so the result screen knows whether to
                            // offer the right-eye test.
                            bundle.putBoolean("isLeft", isVersionLeft.getValue());
                            skipContainer(FragmentResult.class.getCanonicalName(), bundle);
                            finish();
                        }
                    }
                }));
    }

    //设置时间
    public void setTime() {
        // Sends the raw strings, including "0" for an emptied field.
        addSubscribe(model.setTime(restTime.get(), useTime.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserEntity> response) throws Exception {
                        // On failure the stored user and the running protection stay as they were.
                        if (response.isOk()) {
                            UserManager.setUser(response.getData());
                            // Cancel comes before start and after setUser, so protection starts
                            // again only once the updated user is stored.
                            App.cancelProtection();
                            App.startProtection();
                        }
                    }
                }));
    }
}
