package com.brareno.mvvm.xpopup.interfaces;

import com.brareno.mvvm.xpopup.core.BasePopupView;

/**
 * Popup lifecycle callbacks, set with XPopup.Builder.setPopupCallback; override the ones needed.
 */
public class SimpleCallback {

    /**
     * After the popup's first onCreate (and after each rebuild of a destroy-on-dismiss popup).
     */
    public void onCreated(BasePopupView popupView) {
    }

    /**
     * After the popup appeared.
     */
    public void onShow(BasePopupView popupView) {
    }

    /**
     * After the popup went, however it was dismissed.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
