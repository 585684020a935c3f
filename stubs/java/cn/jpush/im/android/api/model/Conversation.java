/*
 * Stand-in for cn.jpush.im.android.api.model.Conversation of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.List;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/**
 * A single chat between the signed-in user (owner) and one other user (target). It holds only the
 * two names; messages and unread state are read from ImStore on each call.
 */
public class Conversation implements Serializable {

    final String owner;
    final String target;

    Conversation(String owner, String target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Opens (or finds) the signed-in user's chat with userName. Null when nobody is signed in.
     */
    public static Conversation createSingleConversation(String userName) {
        return ImStore.conversation(userName, true);
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    public String getTargetId() {
        return target;
    }

    /**
     * The other user, a UserInfo.
     */
    public Object getTargetInfo() {
        return ImStore.user(target);
    }

    public String getTitle() {
        return ImStore.user(target).getNickname();
    }

    /**
     * Null while the chat has no message.
     */
    public Message getLatestMessage() {
        List<Message> messages = ImStore.messages(this);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Received messages not yet seen, see resetUnreadCount.
     */
    public int getUnReadMsgCnt() {
        return ImStore.unreadCount(this);
    }

    /**
     * Clears the unread count without sending read receipts (Message.setHaveRead sends those).
     */
    public boolean resetUnreadCount() {
        ImStore.resetUnread(this);
        return true;
    }

    /**
     * All messages, oldest first.
     */
    public List<Message> getAllMessage() {
        return ImStore.messages(this);
    }

    /**
     * Skips the offset newest messages and returns the limit ones before them, oldest first.
     */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> messages = ImStore.messages(this);
        int end = Math.max(0, messages.size() - Math.max(0, offset));
        int start = Math.max(0, end - Math.max(0, limit));
        return messages.subList(start, end);
    }

    /**
     * A new message to the target, stored with status created; JMessageClient.sendMessage sends it.
     */
    public Message createSendMessage(MessageContent content) {
        return ImStore.create(this, content);
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendImageMessage(File imageFile) throws FileNotFoundException {
        return createSendMessage(new ImageContent(imageFile));
    }

    /**
     * Recalls a sent message: both sides then see a prompt in its place.
     */
    public void retractMessage(Message message, BasicCallback callback) {
        ImStore.retract(this, message, callback);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Conversation && ((Conversation) o).owner.equals(owner) && ((Conversation) o).target.equals(target);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() * 31 + target.hashCode();
    }
}
