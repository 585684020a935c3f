package com.brareno.mvvm.xpopup;

import android.content.Context;

import com.brareno.mvvm.xpopup.core.BasePopupView;
import com.brareno.mvvm.xpopup.core.PopupInfo;
import com.brareno.mvvm.xpopup.interfaces.SimpleCallback;

/**
 * Entry point of the popups: new XPopup.Builder(context)....asCustom(popup).show().
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options of one popup and hands them to it in asCustom.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The popup shows over the context it was constructed with, so this one is not kept.
         */
        public Builder(Context context) {
        }

        /**
         * Whether the popup drops its content when dismissed, so a later show builds it again
         * (onCreate runs again). Default false.
         */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /**
         * Whether a tap on the shade around the popup dismisses it. Default true.
         */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * Whether the back key dismisses the popup. Default true.
         */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * Whether the popup's window shrinks above the soft keyboard, keeping inputs in sight.
         * Default true.
         */
        public Builder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /**
         * Whether a bottom popup can be dragged down to dismiss it. Default true.
         */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /**
         * Gives the options to the popup; call show() on the result.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
