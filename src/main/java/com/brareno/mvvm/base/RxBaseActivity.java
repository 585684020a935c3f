/*
 * Activity base on RxLifecycle that adds a full-screen tinted overlay and forwards activity
 * results to Umeng's share API. showProtection reads the protection flag, login state and colour
 * channels from CacheUtils. When protection is on and the user is logged in, it tints the status
 * bar and shows or recolours an app-level floating view. Otherwise it makes the status bar
 * transparent and removes that view. Umeng resources are released when the activity is destroyed.
 */
package com.brareno.mvvm.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.brareno.mvvm.R;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.widget.floatview.EasyFloat;
import com.brareno.mvvm.widget.floatview.enums.ShowPattern;
import com.brareno.mvvm.widget.floatview.utils.StatusBarUtil;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.socialize.UMShareAPI;

/**
 * @description 与RxLifecycle结合使用的Activity基类，便于绑定页面或者流的生命周期
 */
public abstract class RxBaseActivity extends RxAppCompatActivity {
    /**
     * The value is always the base class's simple name, so every subclass looks up and controls
     * the same app-level overlay, not one per activity.
     */
    private String TAG = RxBaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 根据设置显示或隐藏全屏遮罩层
     */
    public void showProtection() {
        // The tint is used only when protection and login are both true. For example, alpha 128
        // with red, green and blue all 0 gives a half-transparent black; in every other case the
        // tint is transparent.
        int backgroundColor = CacheUtils.isProtection() && CacheUtils.isLogin() ?
                Color.argb(CacheUtils.protectionAlpha(), CacheUtils.protectionRed(), CacheUtils.protectionGreen(), CacheUtils.protectionBlue()) : Color.TRANSPARENT;
        // The window is made transparent before the colour is set, so the status bar shows the
        // same tint as the overlay.
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setColor(this, backgroundColor);
        if (CacheUtils.isProtection() && CacheUtils.isLogin()) {
            // The overlay is created only once; later calls recolour the existing view, so calling
            // this again after settings change never stacks a second overlay.
            if (EasyFloat.getAppFloatView(TAG) == null) {
                EasyFloat.with(this)
                        .setTag(TAG)
                        .setShowPattern(ShowPattern.FOREGROUND)
                        .setMatchParent(true, true)
                        .setLocation(0, 0)
                        .setDragEnable(false)
                        .setLayout(R.layout._protection_view, view -> view.setBackgroundColor(backgroundColor))
                        .show();
            } else {
                EasyFloat.getAppFloatView(TAG).setBackgroundColor(backgroundColor);
            }
        } else {
            // The overlay is dismissed only if it exists and is showing, so when there is nothing
            // to remove only the status bar changes.
            if (EasyFloat.getAppFloatView(TAG) != null && EasyFloat.getAppFloatView(TAG).isShown()) {
                EasyFloat.dismissAppFloat(TAG);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng login and share flows started from this activity get their results through this
        // forwarding.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets Umeng drop what it holds for this activity, after the base class has finished its
        // own teardown.
        UMShareAPI.get(this).release();
    }
}
