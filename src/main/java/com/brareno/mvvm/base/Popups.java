package com.brareno.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import com.brareno.mvvm.binding.command.BindingConsumer;
import com.brareno.mvvm.xpopup.XPopup;
import com.brareno.mvvm.xpopup.core.BasePopupView;
import com.brareno.mvvm.xpopup.interfaces.SimpleCallback;

/**
 * How the base classes show popups. A popup shows over the screen of the context it was built
 * with; the loading and tips popups are built on the given context, or on
 * AppManager.currentActivity().
 */
public final class Popups {

    /**
     * How long warn leaves a popup up when no delay is given.
     */
    public static final long WARN_DELAY = 2000;

    /**
     * How long loadingFinish leaves the result message up before the popup goes.
     */
    public static final long LOADING_FINISH_DELAY = 1000;

    /**
     * The loading popup showing now, at most one at a time.
     */
    private static LoadingPopup loading;

    private Popups() {
    }

    /**
     * Shows the popup until it is dismissed; the listener, when given, hears the dismissal.
     */
    public static BasePopupView show(BasePopupView popup, PopupWindow.OnDismissListener listener) {
        XPopup.Builder builder = new XPopup.Builder(popup.getContext());
        if (listener != null) {
            builder.setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    listener.onDismiss();
                }
            });
        }
        return builder.asCustom(popup).show();
    }

    /**
     * Shows the popup and dismisses it after delay milliseconds, unless it went before.
     */
    public static BasePopupView warn(BasePopupView popup, PopupWindow.OnDismissListener listener, long delay) {
        show(popup, listener);
        popup.delayDismiss(delay);
        return popup;
    }

    /**
     * Shows the message with a button that closes it.
     */
    public static void tips(Context context, String message) {
        if (context == null) {
            return;
        }
        show(new TipsPopup(context, message), null);
    }

    /**
     * Shows the loading popup with the message, or changes the message of the one showing.
     */
    public static void loading(Context context, String message) {
        if (context == null) {
            return;
        }
        if (loading != null && loading.isShow() && !loading.isFinished() && loading.getContext() == context) {
            loading.setText(message);
            return;
        }
        if (loading != null) {
            loading.dismiss();
        }
        loading = new LoadingPopup(context, message);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(loading)
                .show();
    }

    /**
     * Ends the loading: the popup shows msg for a moment and goes, then the consumer gets ok. With
     * no loading popup showing, one is opened for the message. With no screen at all, the consumer
     * gets ok at once.
     */
    public static void loadingFinish(Context context, boolean ok, String msg, BindingConsumer<Boolean> consumer) {
        LoadingPopup popup = loading;
        if (popup == null || !popup.isShow() || popup.isFinished()) {
            if (context == null) {
                if (consumer != null) {
                    consumer.call(ok);
                }
                return;
            }
            loading(context, msg);
            popup = loading;
            // The screen is going and the popup could not show: nothing will dismiss it.
            if (!popup.isShow()) {
                onLoadingGone(popup);
                if (consumer != null) {
                    consumer.call(ok);
                }
                return;
            }
        }
        popup.finish(ok, msg, consumer);
        popup.delayDismiss(LOADING_FINISH_DELAY);
    }

    /**
     * The current activity, the context popups of view models use.
     */
    static Activity currentActivity() {
        return AppManager.getAppManager().currentActivity();
    }

    static void onLoadingGone(LoadingPopup popup) {
        if (loading == popup) {
            loading = null;
        }
    }
}
