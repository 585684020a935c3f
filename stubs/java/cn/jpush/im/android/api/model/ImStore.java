/*
 * Not part of the JMessage IM SDK: the in-memory service behind the JMessage stand-in
 * (JMessageClient, Conversation, Message). The IM service can't be had, so users, conversations and
 * messages are kept in static maps shared by everything in this JVM.
 */
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * Every message is one Record from one user to another; each user sees it through a Message of
 * their own. One user is signed in at a time (as on a device); another user sees what was sent to
 * them after they sign in.
 */
public final class ImStore {

    /** Response codes of the stand-in (0 is success). */
    public static final int CODE_USER_NOT_EXIST = 801003;
    public static final int CODE_INVALID_PASSWORD = 801004;
    public static final int CODE_NOT_LOGGED_IN = 871300;
    public static final int CODE_INVALID_ARGUMENT = 871301;
    public static final int CODE_FILE_NOT_FOUND = 871310;

    static final class Record {
        final int localId;
        final String from;
        final String to;
        final long createTime;
        volatile MessageContent content;
        volatile MessageStatus status = MessageStatus.created;
        volatile Long serverId;
        /** The receiver has seen it (it no longer counts as unread). */
        volatile boolean seen;
        /** The receiver has marked it read (the sender's receipt). */
        volatile boolean haveRead;

        Record(int localId, String from, String to, MessageContent content, long createTime) {
            this.localId = localId;
            this.from = from;
            this.to = to;
            this.content = content;
            this.createTime = createTime;
        }
    }

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final List<Record> records = new ArrayList<>();
    /** Chats opened by each user, including those without a message yet. */
    private static final Map<String, Set<String>> opened = new HashMap<>();
    private static String myUserName;
    private static int nextLocalId = 1;
    private static long nextServerId = 1;

    private ImStore() {
    }

    /**
     * Sets a user's profile (what the IM service's user registry holds).
     */
    public static synchronized void putUser(String userName, String nickname, String avatar, Map<String, String> extras) {
        users.put(userName, new UserInfo(userName, nickname, avatar, extras));
    }

    /**
     * Forgets every user, message and the sign-in.
     */
    public static synchronized void clear() {
        users.clear();
        records.clear();
        opened.clear();
        myUserName = null;
    }

    /**
     * Runs r on the main thread, where the SDK delivers its callbacks.
     */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void answer(BasicCallback callback, int code, String message) {
        if (callback != null) {
            runOnMain(() -> callback.gotResult(code, message));
        }
    }

    /**
     * Any non-empty account and password sign in. Returns the response code.
     */
    public static synchronized int login(String userName, String password) {
        if (userName == null || userName.isEmpty()) {
            return CODE_USER_NOT_EXIST;
        }
        if (password == null || password.isEmpty()) {
            return CODE_INVALID_PASSWORD;
        }
        myUserName = userName;
        return 0;
    }

    public static synchronized void logout() {
        myUserName = null;
    }

    /**
     * The signed-in user, or null.
     */
    public static synchronized UserInfo myInfo() {
        return myUserName == null ? null : user(myUserName);
    }

    static synchronized UserInfo user(String userName) {
        UserInfo info = users.get(userName);
        return info != null ? info : new UserInfo(userName, null, null, null);
    }

    /**
     * The signed-in user's chat with target; with create false, only one that was opened or has
     * messages. Null when nobody is signed in.
     */
    public static synchronized Conversation conversation(String target, boolean create) {
        if (myUserName == null || target == null || target.isEmpty()) {
            return null;
        }
        Set<String> mine = opened.get(myUserName);
        boolean exists = mine != null && mine.contains(target) || targets(myUserName).contains(target);
        if (!exists && !create) {
            return null;
        }
        if (create) {
            opened.computeIfAbsent(myUserName, k -> new LinkedHashSet<>()).add(target);
        }
        return new Conversation(myUserName, target);
    }

    /**
     * The signed-in user's chats, the one with the newest message first; null when nobody is
     * signed in.
     */
    public static synchronized List<Conversation> conversations() {
        if (myUserName == null) {
            return null;
        }
        Set<String> names = new LinkedHashSet<>();
        // records are in creation order, so walking them backwards puts the newest chat first.
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (visible(r, myUserName)) {
                names.add(r.from.equals(myUserName) ? r.to : r.from);
            }
        }
        Set<String> mine = opened.get(myUserName);
        if (mine != null) {
            names.addAll(mine);
        }
        List<Conversation> list = new ArrayList<>();
        for (String name : names) {
            list.add(new Conversation(myUserName, name));
        }
        return list;
    }

    private static Set<String> targets(String owner) {
        Set<String> names = new LinkedHashSet<>();
        for (Record r : records) {
            if (visible(r, owner)) {
                names.add(r.from.equals(owner) ? r.to : r.from);
            }
        }
        return names;
    }

    /**
     * The sender sees all their messages; the receiver only sent ones.
     */
    private static boolean visible(Record r, String owner) {
        return r.from.equals(owner) || r.to.equals(owner) && r.status == MessageStatus.send_success;
    }

    private static boolean inChat(Record r, Conversation c) {
        return (r.from.equals(c.owner) && r.to.equals(c.target) || r.from.equals(c.target) && r.to.equals(c.owner))
                && visible(r, c.owner);
    }

    static synchronized List<Message> messages(Conversation c) {
        List<Message> list = new ArrayList<>();
        for (Record r : records) {
            if (inChat(r, c)) {
                list.add(new Message(r, c.owner));
            }
        }
        return list;
    }

    static synchronized int unreadCount(Conversation c) {
        int count = 0;
        for (Record r : records) {
            if (inChat(r, c) && r.to.equals(c.owner) && !r.seen) {
                count++;
            }
        }
        return count;
    }

    static synchronized void resetUnread(Conversation c) {
        for (Record r : records) {
            if (inChat(r, c) && r.to.equals(c.owner)) {
                r.seen = true;
            }
        }
    }

    static synchronized Message create(Conversation c, MessageContent content) {
        Record r = new Record(nextLocalId++, c.owner, c.target, content, System.currentTimeMillis());
        records.add(r);
        return new Message(r, c.owner);
    }

    /**
     * Delivers a created (or failed) message of the signed-in user to its receiver and answers
     * the message's send callback.
     */
    public static void send(Message message) {
        int code;
        String text;
        synchronized (ImStore.class) {
            Record r = message.record;
            if (myUserName == null || !myUserName.equals(message.owner) || !r.from.equals(message.owner)) {
                code = CODE_NOT_LOGGED_IN;
                text = "user not logged in or not the sender";
            } else if (r.status == MessageStatus.send_success || r.status == MessageStatus.send_going) {
                code = CODE_INVALID_ARGUMENT;
                text = "message already sent";
            } else {
                r.serverId = nextServerId++;
                r.status = MessageStatus.send_success;
                code = 0;
                text = "Success";
            }
            if (code != 0 && r.status == MessageStatus.created) {
                r.status = MessageStatus.send_fail;
            }
        }
        answer(message.getOnSendCompleteCallback(), code, text);
    }

    static void setHaveRead(Message message, BasicCallback callback) {
        int code;
        synchronized (ImStore.class) {
            Record r = message.record;
            if (!r.to.equals(message.owner)) {
                code = CODE_INVALID_ARGUMENT;
            } else {
                r.haveRead = true;
                r.seen = true;
                code = 0;
            }
        }
        answer(callback, code, code == 0 ? "Success" : "only a received message can be marked read");
    }

    static void retract(Conversation c, Message message, BasicCallback callback) {
        int code;
        synchronized (ImStore.class) {
            Record r = message.record;
            if (!r.from.equals(c.owner) || !r.to.equals(c.target) || r.status != MessageStatus.send_success) {
                code = CODE_INVALID_ARGUMENT;
            } else {
                r.content = new PromptContent("消息已撤回");
                code = 0;
            }
        }
        answer(callback, code, code == 0 ? "Success" : "only a sent message of this chat can be recalled");
    }
}
