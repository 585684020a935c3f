package com.brareno.mvvm.widget.x5;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view (the Tencent X5 core isn't available, so this is the system WebView): pages
 * run JavaScript, keep DOM storage, fit the screen, and links open inside the view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                // Other schemes (tel:, mailto:, ...) go to the app that handles them.
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    // Nothing handles it: the link does nothing.
                }
                return true;
            }
        });
    }

    /**
     * Draws in a hardware layer when open, else in no layer.
     */
    public void setOpenLayerType(boolean open) {
        setLayerType(open ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }
}
