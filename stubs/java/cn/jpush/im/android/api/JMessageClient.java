/*
 * Stand-in for cn.jpush.im.android.api.JMessageClient of the JMessage IM SDK (not served by Maven
 * Central). The IM service can't be had: users' conversations and messages are kept by the backend
 * stand-in's im/* paths, reached through cn.jpush.im.android.api.model.ImStore.
 */
package cn.jpush.im.android.api;

import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private JMessageClient() {
    }

    /**
     * Signs userName in with the IM account's password. The callback gets 0 on success, on the
     * main thread.
     */
    public static void login(String userName, String password, BasicCallback callback) {
        ImStore.login(userName, password, callback);
    }

    public static void logout() {
        ImStore.logout();
    }

    /**
     * The signed-in user, or null.
     */
    public static UserInfo getMyInfo() {
        return ImStore.myInfo();
    }

    /**
     * The signed-in user's chats, newest first; null when nobody is signed in.
     */
    public static List<Conversation> getConversationList() {
        return ImStore.conversations();
    }

    /**
     * The chat with userName; null when nobody is signed in.
     */
    public static Conversation getSingleConversation(String userName) {
        return ImStore.conversation(userName);
    }

    /**
     * Sends a message made by Conversation.createSendMessage; its send callback gets the result.
     */
    public static void sendMessage(Message message) {
        ImStore.send(message);
    }
}
