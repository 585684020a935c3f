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
 * One message of a single chat as one of its two users sees it. Both users' copies read the same
 * record of ImStore, so a read receipt or a recall made by one side shows on the other.
 */
public class Message {

    final ImStore.Record record;
    /** The user whose copy this is. */
    final String owner;
    private BasicCallback sendCompleteCallback;

    Message(ImStore.Record record, String owner) {
        this.record = record;
        this.owner = owner;
    }

    /**
     * Local id, the same in both users' copies.
     */
    public int getId() {
        return record.localId;
    }

    /**
     * Null until the message is sent.
     */
    public Long getServerMessageId() {
        return record.serverId;
    }

    public MessageContent getContent() {
        return record.content;
    }

    public ContentType getContentType() {
        return record.content.getContentType();
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getCreateTime() {
        return record.createTime;
    }

    public MessageDirect getDirect() {
        return owner.equals(record.from) ? MessageDirect.send : MessageDirect.receive;
    }

    public UserInfo getFromUser() {
        return ImStore.user(record.from);
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    /**
     * The sender's copy follows the send; a received copy exists only once sent.
     */
    public MessageStatus getStatus() {
        return getDirect() == MessageDirect.send ? record.status : MessageStatus.receive_success;
    }

    /**
     * For a received message: whether this user has marked it read. A sent message counts as read.
     */
    public boolean haveRead() {
        return getDirect() == MessageDirect.send || record.haveRead;
    }

    /**
     * Marks a received message read, which sends the sender its receipt. Answers 0 on the main
     * thread; a sent message can't be marked and answers an error code.
     */
    public void setHaveRead(BasicCallback callback) {
        ImStore.setHaveRead(this, callback);
    }

    /**
     * How many receivers have not read a sent message yet: 1 or 0 in a single chat. 0 for a
     * received one.
     */
    public int getUnreceiptCnt() {
        return getDirect() == MessageDirect.send && !record.haveRead ? 1 : 0;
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

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && ((Message) o).record == record && ((Message) o).owner.equals(owner);
    }

    @Override
    public int hashCode() {
        return record.localId * 31 + owner.hashCode();
    }
}
