package com.brareno.mvvm.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brareno.mvvm.R;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.binding.command.BindingConsumer;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.xpopup.core.BasePopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models. Navigation (skip, skipContainer, finish, onBackPressed) goes to the
 * screen that owns the view model: BaseActivity or BaseFragment carries it out when it is on
 * screen. Popups show over the current activity. Subscriptions added with addSubscribe are
 * disposed when the view model is cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {

    protected M model;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ScreenEvents screenEvents = new ScreenEvents();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * For back buttons in layouts; runs onBackPressed().
     */
    public BindingCommand onBackPressed = new BindingCommand(() -> onBackPressed());

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Keeps the subscription until the view model is cleared, then disposes it.
     */
    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void skip(Class<?> clz) {
        skip(clz, null);
    }

    /**
     * Has the owning screen start the activity, with the bundle as its extras.
     */
    public void skip(Class<?> clz, Bundle bundle) {
        fire(screenEvents.start, new Route(clz, null, bundle));
    }

    public void skipContainer(String canonicalName) {
        skipContainer(canonicalName, null);
    }

    /**
     * Has the owning screen open the fragment in a ContainerActivity, with the bundle as its
     * arguments.
     */
    public void skipContainer(String canonicalName, Bundle bundle) {
        fire(screenEvents.start, new Route(null, canonicalName, bundle));
    }

    /**
     * Finishes the owning screen's activity.
     */
    public void finish() {
        fire(screenEvents.finish, null);
    }

    /**
     * Goes back as the owning screen's back key would.
     */
    public void onBackPressed() {
        fire(screenEvents.back, null);
    }

    public void showPopup(BasePopupView popupView) {
        showPopup(popupView, null);
    }

    /**
     * Shows the popup until it is dismissed; the listener hears the dismissal.
     */
    public void showPopup(BasePopupView popupView, PopupWindow.OnDismissListener listener) {
        runOnMain(() -> Popups.show(popupView, listener));
    }

    public void warnPopup(BasePopupView popupView) {
        warnPopup(popupView, null, Popups.WARN_DELAY);
    }

    public void warnPopup(BasePopupView popupView, PopupWindow.OnDismissListener listener) {
        warnPopup(popupView, listener, Popups.WARN_DELAY);
    }

    public void warnPopup(BasePopupView popupView, long delay) {
        warnPopup(popupView, null, delay);
    }

    /**
     * Shows the popup and dismisses it after delay milliseconds (2000 when not given); the
     * listener hears the dismissal.
     */
    public void warnPopup(BasePopupView popupView, PopupWindow.OnDismissListener listener, long delay) {
        runOnMain(() -> Popups.warn(popupView, listener, delay));
    }

    /**
     * Shows the message with a button that closes it.
     */
    public void showTipsPopup(String message) {
        runOnMain(() -> Popups.tips(Popups.currentActivity(), message));
    }

    public void loadingPopup() {
        loadingPopup(getApplication().getString(R.string.mvvm_base_loading));
    }

    /**
     * Shows the loading popup with the message until loadingFinish.
     */
    public void loadingPopup(String message) {
        runOnMain(() -> Popups.loading(Popups.currentActivity(), message));
    }

    /**
     * Ends the loading popup: it shows msg for a moment, goes, and then the consumer gets ok.
     */
    public void loadingFinish(boolean ok, String msg, BindingConsumer<Boolean> consumer) {
        runOnMain(() -> Popups.loadingFinish(Popups.currentActivity(), ok, msg, consumer));
    }

    /**
     * Runs when the owning screen is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        disposables.clear();
    }

    ScreenEvents getScreenEvents() {
        return screenEvents;
    }

    private <T> void fire(SingleLiveEvent<T> event, T value) {
        runOnMain(() -> event.setValue(value));
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * The view model class a screen declares as its type argument at typeIndex on baseClass; used
     * when the screen does not build its view model itself.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> declaredViewModelClass(Class<?> screenClass, Class<?> baseClass, int typeIndex) {
        for (Class<?> cls = screenClass; cls != null && cls != baseClass; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == baseClass) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[typeIndex];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<? extends BaseViewModel>) arg;
                }
            }
        }
        return BaseViewModel.class;
    }

    /**
     * What the view model asks its screen to do; delivered once each, while the screen is on.
     */
    static final class ScreenEvents {
        final SingleLiveEvent<Route> start = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> back = new SingleLiveEvent<>();
    }

    /**
     * An activity to start, or a fragment (by canonical name) to open in a ContainerActivity.
     */
    static final class Route {
        final Class<?> activity;
        final String fragment;
        final Bundle bundle;

        Route(Class<?> activity, String fragment, Bundle bundle) {
            this.activity = activity;
            this.fragment = fragment;
            this.bundle = bundle;
        }
    }
}
