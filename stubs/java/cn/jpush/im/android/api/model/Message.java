/*
 * Stand-in for cn.jpush.im.android.api.model.Message of the JMessage IM SDK (not served by Maven
 * Central).
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * One message of a single chat as the signed-in user (owner) sees it, read from the IM service
 * (ImStore): a read receipt or a recall made by the other side shows when the chat is read again.
 */
public class Message {

    /** The user whose copy this is. */
    final String owner;
    final UserInfo from;
    volatile MessageContent content;
    volatile MessageStatus status = MessageStatus.created;
    volatile Long serverId;
    volatile long createTime = System.currentTimeMillis();
    /** The receiver has marked it read (the sender's receipt). */
    volatile boolean read;
    /** The chat's other user, set on a message to send. */
    String target;
    private BasicCallback sendCompleteCallback;

    Message(String owner, UserInfo from, MessageContent content) {
        this.owner = owner;
        this.from = from;
        this.content = content;
    }

    /**
     * Null until the message is sent.
     */
    public Long getServerMessageId() {
        return serverId;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getCreateTime() {
        return createTime;
    }

    public MessageDirect getDirect() {
        return owner.equals(from.getUserName()) ? MessageDirect.send : MessageDirect.receive;
    }

    public UserInfo getFromUser() {
        return from;
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    /**
     * The sender's copy follows the send; a received copy exists only once sent.
     */
    public MessageStatus getStatus() {
        return getDirect() == MessageDirect.send ? status : MessageStatus.receive_success;
    }

    /**
     * For a received message: whether this user has marked it read. A sent message counts as read.
     */
    public boolean haveRead() {
        return getDirect() == MessageDirect.send || read;
    }

    /**
     * Marks a received message read, which sends the sender its receipt; the callback gets 0 on
     * the main thread (an error code for a sent message).
     */
    public void setHaveRead(BasicCallback callback) {
        ImStore.setHaveRead(this, callback);
    }

    /**
     * How many receivers have not read a sent message yet: 1 or 0 in a single chat. 0 for a
     * received one.
     */
    public int getUnreceiptCnt() {
        return getDirect() == MessageDirect.send && !read ? 1 : 0;
    }

    /**
     * Called on the main thread when JMessageClient.sendMessage has finished.
     */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    BasicCallback getOnSendCompleteCallback() {
        return sendCompleteCallback;
    }
}
