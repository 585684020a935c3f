/*
 * Stand-in for the JMessage IM service behind the app's JMessage stand-in (stubs/java/cn/jpush/im):
 * the im/* paths keep users' single chats in memory, so a message one user sends shows in the
 * other's conversation list and unread count once that user signs in to IM.
 */
package com.brareno.stub.backend;

import com.brareno.stub.backend.BackendServer.Reply;
import com.brareno.stub.backend.BackendServer.Req;
import com.brareno.stub.backend.BackendServer.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.brareno.stub.backend.BackendServer.fail;
import static com.brareno.stub.backend.BackendServer.ok;
import static com.brareno.stub.backend.Store.b;
import static com.brareno.stub.backend.Store.i;
import static com.brareno.stub.backend.Store.s;

/**
 * IM accounts are the users' imAccount/imPassword. im/login gives an IM token, sent back as the
 * form field imToken. A message is {id, from, to, type (text, image, voice, prompt), text, url,
 * duration, createTime, read}; read is set by the receiver (the sender's receipt), seen (kept
 * here) ends its count as unread. A recalled message becomes a prompt for both sides.
 */
class ImApi {

    private final Store store;
    private final FileApi files;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();

    ImApi(BackendServer server, Store store, FileApi files) {
        this.store = store;
        this.files = files;
        // chats of the seed: from/to are user ids; a voice message gets a WAV tone of its duration
        for (JsonObject seeded : store.imMessages) {
            JsonObject m = new JsonObject();
            m.addProperty("id", messages.size() + 1);
            m.addProperty("from", s(store.user(s(seeded, "from")), "imAccount"));
            m.addProperty("to", s(store.user(s(seeded, "to")), "imAccount"));
            m.addProperty("type", "voice".equals(s(seeded, "type")) ? "voice" : "text");
            m.addProperty("createTime", Store.l(seeded, "createAt"));
            if ("voice".equals(s(seeded, "type"))) {
                Upload up = new Upload();
                up.fileName = "voice-" + s(seeded, "id") + ".wav";
                up.contentType = "audio/wav";
                up.bytes = FileApi.wav(i(seeded, "duration"));
                m.addProperty("url", files.store(up));
                m.addProperty("duration", i(seeded, "duration"));
            } else {
                m.addProperty("text", s(seeded, "text"));
            }
            m.addProperty("read", b(seeded, "read"));
            m.addProperty("seen", b(seeded, "read"));
            messages.add(m);
        }
        server.api("im/login", false, this::login);
        server.api("im/user", false, req -> me(req) == null ? fail("IM未登录") : ok(user(req, req.get("userName"))));
        server.api("im/conversations", false, this::conversations);
        server.api("im/messages", false, this::messages);
        server.api("im/send", false, this::send);
        server.api("im/read", false, req -> mark(req, true));
        server.api("im/seen", false, req -> mark(req, false));
        server.api("im/retract", false, this::retract);
    }

    private String me(Req req) {
        return tokens.get(req.get("imToken"));
    }

    private Reply login(Req req) {
        JsonObject u = Store.find(store.users, x -> s(x, "imAccount").equals(req.get("userName")));
        if (u == null) return fail("IM用户不存在");
        if (!s(u, "imPassword").equals(req.get("password"))) return fail("IM密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, s(u, "imAccount"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", user(req, s(u, "imAccount")));
        return ok(data);
    }

    /** An IM user's profile: nickname and avatar from the app user, extras name and iconUrl. */
    private JsonObject user(Req req, String userName) {
        JsonObject u = Store.find(store.users, x -> s(x, "imAccount").equals(userName));
        JsonObject v = new JsonObject();
        v.addProperty("userName", userName);
        v.addProperty("nickname", u == null ? userName : s(u, "name"));
        JsonObject extras = new JsonObject();
        if (u != null) {
            v.addProperty("avatar", Store.icon(u, req.base));
            extras.addProperty("name", s(u, "name"));
            extras.addProperty("iconUrl", Store.icon(u, req.base));
        }
        v.add("extras", extras);
        return v;
    }

    private boolean between(JsonObject m, String a, String b) {
        return s(m, "from").equals(a) && s(m, "to").equals(b) || s(m, "from").equals(b) && s(m, "to").equals(a);
    }

    /** The caller's chats, the one with the newest message first: target, unread count, latest. */
    private Reply conversations(Req req) {
        String me = me(req);
        if (me == null) return fail("IM未登录");
        Map<String, JsonObject> chats = new LinkedHashMap<>();
        for (int k = messages.size() - 1; k >= 0; k--) {
            JsonObject m = messages.get(k);
            String other = s(m, "from").equals(me) ? s(m, "to") : s(m, "to").equals(me) ? s(m, "from") : null;
            if (other == null) continue;
            JsonObject c = chats.get(other);
            if (c == null) {
                c = new JsonObject();
                c.add("target", user(req, other));
                c.add("latest", view(m, req.base));
                c.addProperty("unread", 0);
                chats.put(other, c);
            }
            if (s(m, "to").equals(me) && !b(m, "seen")) c.addProperty("unread", i(c, "unread") + 1);
        }
        JsonArray list = new JsonArray();
        chats.values().forEach(list::add);
        return ok(list);
    }

    /** limit messages of the chat with target before the offset newest ones, oldest first. */
    private Reply messages(Req req) {
        String me = me(req);
        if (me == null) return fail("IM未登录");
        List<JsonObject> chat = new ArrayList<>();
        for (JsonObject m : messages) if (between(m, me, req.get("target"))) chat.add(m);
        int end = Math.max(0, chat.size() - Math.max(0, req.getInt("offset", 0)));
        int start = Math.max(0, end - Math.max(0, req.getInt("limit", 20)));
        JsonArray list = new JsonArray();
        for (JsonObject m : chat.subList(start, end)) list.add(view(m, req.base));
        return ok(list);
    }

    private Reply send(Req req) {
        String me = me(req);
        if (me == null) return fail("IM未登录");
        String to = req.get("target");
        if (to.isEmpty() || Store.find(store.users, x -> s(x, "imAccount").equals(to)) == null) return fail("IM用户不存在");
        String type = req.get("type");
        JsonObject m = new JsonObject();
        m.addProperty("id", messages.size() + 1);
        m.addProperty("from", me);
        m.addProperty("to", to);
        m.addProperty("type", type);
        m.addProperty("createTime", System.currentTimeMillis());
        if ("text".equals(type)) {
            if (req.get("text").isEmpty()) return fail("消息不能为空");
            m.addProperty("text", req.get("text"));
        } else if ("image".equals(type) || "voice".equals(type)) {
            Upload up = req.files.get("file");
            if (up == null || up.bytes.length == 0) return fail("文件为空");
            m.addProperty("url", req.base + files.store(up));
            m.addProperty("duration", req.getInt("duration", 0));
        } else {
            return fail("不支持的消息类型");
        }
        messages.add(m);
        return ok(view(m, req.base));
    }

    /** im/read (read true): the receiver marks message id read; im/seen: the chat's unread end. */
    private Reply mark(Req req, boolean read) {
        String me = me(req);
        if (me == null) return fail("IM未登录");
        int n = 0;
        for (JsonObject m : messages) {
            boolean hit = read ? s(m, "id").equals(req.get("id")) : s(m, "from").equals(req.get("target"));
            if (hit && s(m, "to").equals(me)) {
                if (read) m.addProperty("read", true);
                m.addProperty("seen", true);
                n++;
            }
        }
        return read && n == 0 ? fail("只能标记收到的消息") : ok(null);
    }

    private Reply retract(Req req) {
        String me = me(req);
        if (me == null) return fail("IM未登录");
        JsonObject m = Store.byId(messages, req.get("id"));
        if (m == null || !s(m, "from").equals(me)) return fail("只能撤回自己发送的消息");
        if ("prompt".equals(s(m, "type"))) return fail("消息已撤回");
        m.addProperty("type", "prompt");
        m.addProperty("text", "消息已撤回");
        m.remove("url");
        return ok(view(m, req.base));
    }

    /** A message as the client gets it: a seeded file's path is put under the request's base URL. */
    private static JsonObject view(JsonObject m, String base) {
        JsonObject v = m.deepCopy();
        v.remove("seen");
        if (m.has("url")) v.addProperty("url", Store.url(base, s(m, "url")));
        v.addProperty("read", b(m, "read"));
        return v;
    }
}
