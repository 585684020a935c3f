/*
 * Binds one private-chat conversation into the shared message row layout. It reads the
 * conversation's latest message to build a one-line preview, fills in the peer's avatar, nickname,
 * unread count and the last message time, and opens ChatActivity for that peer on tap. The user
 * header is shown and the system header is hidden, because the same layout also serves system
 * notices.
 */
package com.brareno.live.ui.mine.message.adapter;

import android.os.Bundle;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.baijiahulian.common.utils.TimeUtils;
import com.brareno.live.R;
import com.brareno.live.entity.SystemChat;
import com.brareno.live.ui.mine.message.ChatActivity;
import com.brareno.mvvm.adapter.binder.QuickItemBinder;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

/**
 * 对话
 */
public class MessageConversationAdapter extends QuickItemBinder<SystemChat> {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_message;
    }

    @Override
    public void convert(BaseViewHolder holder, SystemChat data) {

        // This default remains when the conversation has no latest message, and it is reused for
        // content types not handled below.
        String subTitle = "[暂无消息]";

        final Conversation conversation = data.getConversation();
        final Message message = conversation.getLatestMessage();
        if (message != null) {

            switch (message.getContentType()) {
                case text:
                    // Text messages show their own text; image, voice and other types show fixed
                    // labels instead.
                    subTitle = ((TextContent) message.getContent()).getText();
                    break;
                case image:
                    subTitle = "[图片]";
                    break;
                case prompt:
                    // A prompt message is a recall notice. It uses first-person wording when the
                    // current user sent it, and otherwise puts the sender's nickname in front.
                    if (message.getDirect() == MessageDirect.send) {
                        subTitle = "我撤回了一条消息";
                    } else {
                        subTitle = message.getFromUser().getNickname() + "撤回了一条消息";
                    }
                    break;
                case voice:
                    subTitle = "[语音]";
                    break;
                default:
                    subTitle = "[暂无消息]";
                    break;
            }
        }

        // The badge is hidden at zero unread messages. At 3 unread it stays visible and shows "3".
        holder.setVisible(R.id.header_user, true)
                .setVisible(R.id.header_system, false)
                .setGone(R.id.item_message_count, conversation.getUnReadMsgCnt() == 0)
                .setHeadImage(R.id.header_user, ((UserInfo) conversation.getTargetInfo()).getAvatar())
                .setText(R.id.item_message_title, ((UserInfo) conversation.getTargetInfo()).getNickname())
                .setText(R.id.item_message_count, conversation.getUnReadMsgCnt() + "")
                .setText(R.id.item_message_time, message != null ? TimeUtils.formatTime2(message.getCreateTime()) : "")
                .setText(R.id.item_message_subtitle, subTitle)
                .addClickListener(R.id.item_view, v -> {
                    final Bundle bundle = new Bundle();
                    // ChatActivity reads the peer under the "userName" key, so this key has to
                    // match what it expects.
                    bundle.putString("userName", ((UserInfo) conversation.getTargetInfo()).getUserName());
                    holder.skip(ChatActivity.class, bundle);
                });
    }
}
