/*
 * Holds the bindable click commands and one-shot events for a demo screen built on the shared
 * view-model base. Most commands run empty actions. The permission and download commands hand
 * their work to the view through SingleLiveEvent fields, and the exception command raises an
 * error.
 */
package com.brareno.live.ui.main;

import android.app.Application;

import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;

public class DemoViewModel extends BaseViewModel {

    /**
     * Raised by permissionsClick through call(), which emits without a payload.
     */
    public SingleLiveEvent<Boolean> requestCameraPermissions = new SingleLiveEvent<>();

    /**
     * Carries a download address to observers; fileDownLoadClick is the only code here that sets
     * it.
     */
    public SingleLiveEvent<String> loadUrlEvent = new SingleLiveEvent<>();

    /**
     * Its action, like those of the next five commands, has an empty body.
     */
    public BindingCommand netWorkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand rvMultiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand startTabBarClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand viewPagerGroupBindingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand formSbmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand formModifyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand permissionsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestCameraPermissions.call();

        }
    });

    // Deliberately throws a NumberFormatException
    public BindingCommand exceptionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Integer.parseInt("sample");
        }
    });

    public BindingCommand fileDownLoadClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses setValue rather than postValue, so this must run on the main thread.
            loadUrlEvent.setValue("http://gdown.baidu.com/data/wisegame/a2cd8828b227b9f9/neihanduanzi_692.apk");
        }
    });

    public DemoViewModel(Application application) {
        super(application);
    }

    public void loginOut() {

    }
}
