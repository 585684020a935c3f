/*
 * Stand-in for cn.jpush.im.android.api.model.Conversation of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/**
 * A single chat between the signed-in user (owner) and one other user (target). The latest message
 * and the unread count are those read when the conversation was got; messages are read from the
 * IM service (ImStore) on each call.
 */
public class Conversation {

    final String owner;
    final String target;
    final UserInfo targetInfo;
    Message latest;
    int unread;

    Conversation(String owner, String target, UserInfo targetInfo) {
        this.owner = owner;
        this.target = target;
        this.targetInfo = targetInfo;
    }

    /**
     * The signed-in user's chat with userName. Null when nobody is signed in.
     */
    public static Conversation createSingleConversation(String userName) {
        return ImStore.conversation(userName);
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
        return targetInfo;
    }

    public String getTitle() {
        return targetInfo.getNickname();
    }

    /**
     * Null while the chat has no message.
     */
    public Message getLatestMessage() {
        return latest;
    }

    /**
     * Received messages not yet seen, see resetUnreadCount.
     */
    public int getUnReadMsgCnt() {
        return unread;
    }

    /**
     * Clears the unread count without sending read receipts (Message.setHaveRead sends those).
     */
    public boolean resetUnreadCount() {
        ImStore.resetUnread(this);
        unread = 0;
        return true;
    }

    /**
     * All messages, oldest first.
     */
    public List<Message> getAllMessage() {
        return ImStore.messages(this, 0, Integer.MAX_VALUE);
    }

    /**
     * Skips the offset newest messages and returns the limit ones before them, oldest first.
     */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        return ImStore.messages(this, offset, limit);
    }

    /**
     * A new message to the target, with status created; JMessageClient.sendMessage sends it.
     */
    public Message createSendMessage(MessageContent content) {
        UserInfo me = ImStore.myInfo();
        Message message = new Message(owner, me != null ? me : new UserInfo(owner, null, null, null), content);
        message.target = target;
        return message;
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
        ImStore.retract(message, callback);
    }
}
