/*
 * Callbacks the chat list asks its host for: whether message content reacts to taps, and a handler
 * for long presses that receives the view, the message and the row position.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.view.View;

import cn.jpush.im.android.api.model.Message;

public interface MessageDelegate {

    /**
     * 指示适配器内部选项是否可被点击的BOOL值
     *
     * @return 指示适配器内部选项是否可被点击的BOOL值
     */
    boolean getClickContentEnable();

    void onLongClickMessage(View view, Message message, int position);
}
