/*
 * Not part of the JMessage IM SDK: the link between the JMessage stand-in (JMessageClient,
 * Conversation, Message, the contents) and the IM service's stand-in, the im/* paths of the backend
 * stand-in at Constants.baseUrl() (stubs/backend ImApi), called over HTTP with OkHttp. One user is
 * signed in to IM at a time, as on a device.
 */
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import com.brareno.mvvm.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reads (conversation list, messages) are answered at once, as the SDK answers them from its
 * local store; writes (login, send, read, recall) run on a worker thread and answer their callback
 * on the main thread. Response code 0 is success.
 */
public final class ImStore {

    /** Response codes of the stand-in (0 is success). */
    public static final int CODE_REFUSED = 871300;
    public static final int CODE_NETWORK = 871104;

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jmessage-stand-in");
        t.setDaemon(true);
        return t;
    });

    private static volatile String token;
    private static volatile UserInfo me;

    private ImStore() {
    }

    /** A refused or failed call: its message is the server's. */
    static final class ImException extends IOException {
        final int code;

        ImException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs r on the main thread, where the SDK delivers its callbacks. */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    interface Call {
        void run() throws IOException;
    }

    /** Runs call on the worker, then answers callback with 0 or the failure's code. */
    static void async(Call call, BasicCallback callback) {
        WORKER.execute(() -> {
            int code = 0;
            String text = "Success";
            try {
                call.run();
            } catch (ImException e) {
                code = e.code;
                text = e.getMessage();
            } catch (IOException | RuntimeException e) {
                code = CODE_NETWORK;
                text = String.valueOf(e);
            }
            if (callback != null) {
                int c = code;
                String t = text;
                runOnMain(() -> callback.gotResult(c, t));
            }
        });
    }

    /** POSTs an im/* path with the IM token; answers the envelope's data. */
    static JsonElement post(String path, Map<String, String> form, File file) throws IOException {
        RequestBody body;
        if (file == null) {
            FormBody.Builder b = new FormBody.Builder();
            if (token != null) b.add("imToken", token);
            form.forEach(b::add);
            body = b.build();
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (token != null) b.addFormDataPart("imToken", token);
            form.forEach(b::addFormDataPart);
            b.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
            body = b.build();
        }
        Request request = new Request.Builder().url(Constants.baseUrl() + path).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"1".equals(envelope.get("statusCode").getAsString())) {
                throw new ImException(CODE_REFUSED, envelope.get("message").getAsString());
            }
            return envelope.get("data");
        }
    }

    static Map<String, String> form(String... pairs) {
        Map<String, String> form = new HashMap<>();
        for (int k = 0; k + 1 < pairs.length; k += 2) form.put(pairs[k], pairs[k + 1]);
        return form;
    }

    /** A read: null when it fails (not signed in, server away). */
    static JsonElement read(String path, String... pairs) {
        if (token == null) return null;
        try {
            return post(path, form(pairs), null);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static void login(String userName, String password, BasicCallback callback) {
        async(() -> {
            JsonObject data = post("im/login", form("userName", String.valueOf(userName), "password", String.valueOf(password)), null).getAsJsonObject();
            token = data.get("token").getAsString();
            me = user(data.getAsJsonObject("user"));
        }, callback);
    }

    public static void logout() {
        token = null;
        me = null;
    }

    /** The signed-in user, or null. */
    public static UserInfo myInfo() {
        return me;
    }

    static String myName() {
        UserInfo info = me;
        return info == null ? null : info.getUserName();
    }

    static UserInfo user(JsonObject o) {
        Map<String, String> extras = new HashMap<>();
        if (o.has("extras")) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("extras").entrySet()) {
                extras.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return new UserInfo(o.get("userName").getAsString(), str(o, "nickname"), str(o, "avatar"), extras);
    }

    /** The profile of userName (just the name when it can't be read). */
    static UserInfo user(String userName) {
        JsonElement data = read("im/user", "userName", userName);
        return data == null ? new UserInfo(userName, null, null, null) : user(data.getAsJsonObject());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The signed-in user's chats, newest first; null when nobody is signed in. */
    public static List<Conversation> conversations() {
        String mine = myName();
        JsonElement data = mine == null ? null : read("im/conversations");
        if (data == null) return null;
        List<Conversation> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            UserInfo target = user(c.getAsJsonObject("target"));
            Conversation conversation = new Conversation(mine, target.getUserName(), target);
            conversation.latest = message(c.getAsJsonObject("latest"), mine, target);
            conversation.unread = c.get("unread").getAsInt();
            list.add(conversation);
        }
        return list;
    }

    /** The signed-in user's chat with target; null when nobody is signed in. */
    public static Conversation conversation(String target) {
        String mine = myName();
        if (mine == null || target == null || target.isEmpty()) return null;
        Conversation conversation = new Conversation(mine, target, user(target));
        List<Message> last = messages(conversation, 0, 1);
        conversation.latest = last.isEmpty() ? null : last.get(0);
        return conversation;
    }

    static List<Message> messages(Conversation c, int offset, int limit) {
        List<Message> list = new ArrayList<>();
        JsonElement data = read("im/messages", "target", c.target, "offset", String.valueOf(offset), "limit", String.valueOf(limit));
        if (data != null) {
            for (JsonElement e : data.getAsJsonArray()) list.add(message(e.getAsJsonObject(), c.owner, c.targetInfo));
        }
        return list;
    }

    static Message message(JsonObject o, String owner, UserInfo target) {
        String from = o.get("from").getAsString();
        Message m = new Message(owner, from.equals(owner) ? me : target, content(o));
        fill(m, o);
        return m;
    }

    static void fill(Message m, JsonObject o) {
        m.serverId = o.get("id").getAsLong();
        m.createTime = o.get("createTime").getAsLong();
        m.read = o.get("read").getAsBoolean();
        m.content = content(o);
        m.status = MessageStatus.send_success;
    }

    static MessageContent content(JsonObject o) {
        String type = o.get("type").getAsString();
        if ("image".equals(type)) return new ImageContent(null, str(o, "url"));
        if ("voice".equals(type)) return new VoiceContent(null, str(o, "url"), o.get("duration").getAsInt());
        if ("prompt".equals(type)) return new PromptContent(str(o, "text"));
        return new TextContent(str(o, "text"));
    }

    /** Sends a created (or failed) message and answers its send callback. */
    public static void send(Message message) {
        String target = message.target;
        message.status = MessageStatus.send_going;
        async(() -> {
            try {
                MessageContent c = message.content;
                Map<String, String> form = form("target", target, "type", c.getContentType().name());
                File file = null;
                if (c instanceof TextContent) {
                    form.put("text", ((TextContent) c).getText());
                } else if (c instanceof ImageContent) {
                    file = new File(((ImageContent) c).getLocalPath());
                } else if (c instanceof VoiceContent) {
                    file = new File(((VoiceContent) c).getLocalPath());
                    form.put("duration", String.valueOf(((VoiceContent) c).getDuration()));
                }
                JsonObject data = post("im/send", form, file).getAsJsonObject();
                MessageContent sent = message.content;
                fill(message, data);
                // the sender keeps its local file
                message.content = sent;
            } catch (IOException | RuntimeException e) {
                message.status = MessageStatus.send_fail;
                throw e;
            }
        }, message.getOnSendCompleteCallback());
    }

    static void setHaveRead(Message message, BasicCallback callback) {
        async(() -> {
            post("im/read", form("id", String.valueOf(message.serverId)), null);
            message.read = true;
        }, callback);
    }

    static void resetUnread(Conversation c) {
        read("im/seen", "target", c.target);
    }

    static void retract(Message message, BasicCallback callback) {
        async(() -> {
            JsonObject data = post("im/retract", form("id", String.valueOf(message.serverId)), null).getAsJsonObject();
            fill(message, data);
        }, callback);
    }

    /** Downloads url into a file of the stand-in's cache folder. */
    public static File download(String url) throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "jmessage-media");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, Integer.toHexString(url.hashCode()) + "-" + url.substring(url.lastIndexOf('/') + 1));
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            in.transferTo(out);
        }
        return file;
    }

    /** Runs a download on the worker. */
    public static void background(Runnable r) {
        WORKER.execute(r);
    }
}
