package com.brareno.mvvm.xpopup.core;

import com.brareno.mvvm.xpopup.interfaces.SimpleCallback;

/**
 * Options of one popup, set through XPopup.Builder. A popup shown without a builder uses these
 * defaults.
 */
public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public SimpleCallback xPopupCallback;
}
