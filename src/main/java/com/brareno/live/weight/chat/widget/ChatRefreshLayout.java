package com.brareno.live.weight.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down layout around the chat list: pulling at the top of the list asks for earlier
 * messages through {@link #setOnRefreshListener}, and {@link #setRefreshing}(false) ends it.
 */
public class ChatRefreshLayout extends SwipeRefreshLayout {

    public ChatRefreshLayout(Context context) {
        this(context, null);
    }

    public ChatRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(0xFF969FE9);
    }
}
