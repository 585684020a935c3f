/*
 * Stand-in for the app's backend: the auth/* paths of ApiService (sign-in, SMS and image codes,
 * RSA passwords, tokens, the user's profile and settings, system messages, public lists).
 */
package com.brareno.stub.backend;

import com.brareno.stub.backend.BackendServer.Reply;
import com.brareno.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import static com.brareno.stub.backend.BackendServer.fail;
import static com.brareno.stub.backend.BackendServer.ok;
import static com.brareno.stub.backend.Store.b;
import static com.brareno.stub.backend.Store.i;
import static com.brareno.stub.backend.Store.l;
import static com.brareno.stub.backend.Store.s;

/**
 * Tokens, codes and keys live only in memory: a restart signs everybody out. Codes are printed on
 * the server's console, since no SMS is really sent.
 */
class AuthApi {

    /** An SMS code and when it stops being valid. */
    static class Sms {
        final String code;
        final long expiresAt;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    // Concurrent maps: in-process tests read codes from their own thread.
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, Sms> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> safeCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Store store;
    private final KeyPair keys;
    final String publicKey;

    AuthApi(BackendServer server, Store store) {
        this.store = store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            keys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        server.api("auth/publicKey", false, req -> ok(publicKey));
        server.api("auth/captcha", false, this::captcha);
        server.api("auth/login", false, this::login);
        server.api("auth/smsCode", false, this::smsCode);
        server.api("auth/smsCodeLogin", false, this::smsCodeLogin);
        server.api("auth/setPasswordVerify", false, this::passwordVerify);
        server.api("auth/setPassword", false, this::setPassword);
        server.api("auth/refreshToken", true, this::refreshToken);
        server.api("auth/loginOut", true, req -> {
            tokens.remove(req.token);
            return ok("已退出登录", null);
        });
        server.api("auth/chgPassword", true, this::chgPassword);
        server.api("auth/teacher/setWalletPassword", true, this::walletPassword);
        server.api("auth/selectRole", true, this::selectRole);
        server.api("auth/teacher/fill", true, this::fill);
        server.api("auth/teacher/getUserInfo", true, req -> ok(store.userView(req.user, req.base)));
        server.api("auth/my/saveSettings", true, this::saveSettings);
        server.api("auth/eyeCare/setTime", true, this::setTime);
        server.api("auth/eyeCare/setLeft", true, req -> setEye(req, "eyeLeft"));
        server.api("auth/eyeCare/setRight", true, req -> setEye(req, "eyeRight"));
        server.api("auth/my/liveClassWxOpenId", true, this::wxOpenId);
        server.api("auth/my/pointsReleaseLimit/get", true, req -> ok(limitView(Store.find(store.pointLimits,
                p -> s(p, "userId").equals(s(req.user, "id"))))));
        server.api("auth/my/pointsReleaseLimit/set", true, this::setLimit);
        server.api("auth/sysMsg/msgCount", true, req -> ok(String.valueOf(myMessages(req.user, -1, true).size())));
        server.api("auth/sysMsg/newest", true, this::newest);
        server.api("auth/sysMsg/clearByType", true, req -> {
            int n = 0;
            for (JsonObject m : myMessages(req.user, req.getInt("type", -1), true)) {
                m.addProperty("read", true);
                n++;
            }
            return ok("已读 " + n + " 条", null);
        });
        server.api("auth/public/areas", false, req -> ok(store.areas));
        server.api("auth/public/grades", false, req -> ok(store.grades));
        server.api("auth/public/subjects", false, req -> ok(store.subjects));
        server.api("auth/action/apiv2/banner", false, this::banner);
    }

    /* ------------------------------ tokens and crypto ------------------------------ */

    JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : store.user(id);
    }

    private Reply signIn(JsonObject user, Req req, String message) {
        String token = hex(24);
        tokens.put(token, s(user, "id"));
        return ok(message, store.userView(user, req.base)).header("Authorization", token);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Decrypts an RSA/ECB/PKCS1Padding Base64 field with the private key; null when it can't. */
    String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] data = Base64.getMimeDecoder().decode(base64.replace(' ', '+').replace('-', '+').replace('_', '/'));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /* ------------------------------ sign-in ------------------------------ */

    private Reply captcha(Req req) throws Exception {
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < 4; k++) code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        String token = hex(16);
        captchas.put(token, code.toString());
        System.out.println("[backend] captcha " + token + " = " + code);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("img", Base64.getEncoder().encodeToString(captchaPng(code.toString())));
        data.addProperty("publicKey", publicKey);
        return ok(data);
    }

    /** A 120x44 PNG of the code: tinted background, noise lines, rotated letters. */
    private byte[] captchaPng(String code) throws Exception {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235 + random.nextInt(20), 240, 235 + random.nextInt(20)));
        g.fillRect(0, 0, 120, 44);
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.setStroke(new BasicStroke(1 + random.nextInt(2)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int k = 0; k < code.length(); k++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(160)));
            double angle = (random.nextDouble() - 0.5) * 0.6;
            int x = 10 + k * 26, y = 32 + random.nextInt(6) - 3;
            g.rotate(angle, x, y);
            g.drawString(String.valueOf(code.charAt(k)), x, y);
            g.rotate(-angle, x, y);
        }
        for (int k = 0; k < 60; k++) img.setRGB(random.nextInt(120), random.nextInt(44), random.nextInt(0xffffff));
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Reply login(Req req) {
        String expected = captchas.remove(req.get("verifyToken"));
        if (expected == null) return fail("验证码已过期，请刷新验证码");
        if (!expected.equalsIgnoreCase(req.get("verifyCode"))) return fail("验证码错误");
        if (req.get("phone").isEmpty()) return fail("请输入手机号码");
        JsonObject user = store.userByPhone(req.get("phone"));
        if (user == null) return fail("该手机号未注册");
        if (s(user, "password").isEmpty()) return fail("该账号未设置密码，请使用短信验证码登录");
        String password = decrypt(req.get("password"));
        if (password == null) return fail("密码解密失败，请刷新验证码后重试");
        if (!password.equals(s(user, "password"))) return fail("手机号或密码错误");
        user.addProperty("loginSource", req.get("loginSource"));
        return signIn(user, req, "登录成功");
    }

    private Reply smsCode(Req req) {
        String phone = req.get("phone");
        if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
        if (!"1".equals(req.get("fun")) && store.userByPhone(phone) == null) return fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new Sms(code, System.currentTimeMillis() + 5 * 60_000));
        System.out.println("[backend] SMS to " + phone + " (fun " + req.get("fun") + "): code " + code);
        return ok("验证码已发送", null);
    }

    /** Checks and uses up the phone's SMS code; returns the refusal text, or null when it matches. */
    private String useSms(String phone, String code) {
        Sms sms = smsCodes.get(phone);
        if (sms == null || sms.expiresAt < System.currentTimeMillis()) return "验证码已失效，请重新获取";
        if (!sms.code.equals(code)) return "验证码错误";
        smsCodes.remove(phone);
        return null;
    }

    private Reply smsCodeLogin(Req req) {
        String phone = req.get("phone");
        String refused = useSms(phone, req.get("code"));
        if (refused != null) return fail(refused);
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            // A new number becomes a user without a role; the app then asks for one.
            user = new JsonObject();
            user.addProperty("id", Store.nextId(store.users));
            user.addProperty("phone", phone);
            user.addProperty("name", "");
            user.addProperty("roleId", 0);
            user.addProperty("identity", 0);
            user.addProperty("password", "");
            user.add("funs", new JsonArray());
            user.addProperty("imAccount", "u" + phone);
            user.addProperty("imPassword", hex(4));
            store.users.add(user);
            System.out.println("[backend] registered " + phone + " as user " + s(user, "id"));
        }
        return signIn(user, req, "登录成功");
    }

    private Reply passwordVerify(Req req) {
        String phone = req.get("phone");
        if (store.userByPhone(phone) == null) return fail("该手机号未注册");
        String refused = useSms(phone, req.get("code"));
        if (refused != null) return fail(refused);
        String safeCode = hex(12);
        safeCodes.put(safeCode, phone);
        JsonObject data = new JsonObject();
        data.addProperty("publicKey", publicKey);
        data.addProperty("code", safeCode);
        return ok("验证成功", data);
    }

    private Reply setPassword(Req req) {
        String phone = safeCodes.get(req.get("safeCode"));
        JsonObject user = phone == null ? null : store.userByPhone(phone);
        if (user == null) return fail("验证已失效，请重新获取验证码");
        String password = decrypt(req.get("password"));
        if (password == null) return fail("密码解密失败");
        if (password.length() < 6 || password.length() > 20) return fail("密码长度应为6-20位");
        user.addProperty("password", password);
        safeCodes.remove(req.get("safeCode"));
        return ok("设置密码成功", null);
    }

    private Reply refreshToken(Req req) {
        tokens.remove(req.token);
        String token = hex(24);
        tokens.put(token, s(req.user, "id"));
        return ok("刷新成功", null).header("Authorization", token);
    }

    /* ------------------------------ profile ------------------------------ */

    private Reply chgPassword(Req req) {
        String oldPwd = decrypt(req.get("oldPwd")), newPwd = decrypt(req.get("newPwd"));
        if (oldPwd == null || newPwd == null) return fail("密码解密失败");
        if (s(req.user, "password").isEmpty()) return fail("尚未设置登录密码");
        if (!oldPwd.equals(s(req.user, "password"))) return fail("原密码错误");
        if (newPwd.length() < 6 || newPwd.length() > 20) return fail("密码长度应为6-20位");
        req.user.addProperty("password", newPwd);
        return ok("修改密码成功", null);
    }

    private Reply walletPassword(Req req) {
        String phone = safeCodes.get(req.get("safeCode"));
        if (phone == null || !phone.equals(s(req.user, "phone"))) return fail("验证已失效，请重新获取验证码");
        String password = decrypt(req.get("password"));
        if (password == null) return fail("密码解密失败");
        if (!password.matches("\\d{6}")) return fail("提现密码必须为6位数字");
        req.user.addProperty("walletPassword", password);
        safeCodes.remove(req.get("safeCode"));
        return ok("设置提现密码成功", null);
    }

    /** Default feature flags of a new lecturer (1) or student (2). */
    static JsonArray defaultFuns(int roleId) {
        List<String> flags = roleId == 2
                ? List.of("menuClass", "buttonInClass", "buttonPlayback")
                : List.of("menuClass", "buttonClassCreate", "buttonReClassCreate", "buttonInviteStudent",
                "buttonAttendClass", "buttonPlayback", "buttonClassStatistic", "buttonShareAllClass", "panelMarketing",
                "buttonBrush", "buttonPoints", "buttonNotice", "buttonRecord", "buttonFile", "buttonCheckin", "buttonQuestion");
        return Store.array(flags);
    }

    private void setRole(JsonObject user, int roleId) {
        user.addProperty("roleId", roleId);
        user.addProperty("identity", roleId == 1 ? 1 : 0);
        user.add("funs", defaultFuns(roleId));
    }

    private Reply selectRole(Req req) {
        String roleId = req.get("roleId");
        if (!roleId.equals("1") && !roleId.equals("2")) return fail("请选择角色");
        setRole(req.user, Integer.parseInt(roleId));
        return ok("选择角色成功", null);
    }

    /** Ids that all exist in the list; null when one doesn't. */
    private List<String> known(JsonArray list, String csv) {
        List<String> ids = Store.split(csv);
        for (String id : ids) if (Store.entry(list, id) == null) return null;
        return ids;
    }

    private Reply fill(Req req) {
        List<String> grades = known(store.grades, req.get("gradeIds")), subjects = known(store.subjects, req.get("subjectIds"));
        if (req.get("name").isEmpty()) return fail("请输入姓名");
        if (store.areaPath(req.get("areaId")).isEmpty()) return fail("请选择所在地区");
        if (grades == null || grades.isEmpty()) return fail("请选择年级");
        if (subjects == null || subjects.isEmpty()) return fail("请选择科目");
        JsonObject u = req.user;
        String roleId = req.get("roleId");
        if (roleId.equals("1") || roleId.equals("2")) {
            if (i(u, "roleId") != Integer.parseInt(roleId)) setRole(u, Integer.parseInt(roleId));
        } else if (i(u, "roleId") == 0) {
            setRole(u, 1); // this screen completes a teacher's profile
        }
        u.addProperty("name", req.get("name"));
        u.addProperty("areaId", req.get("areaId"));
        u.add("gradeIds", Store.array(grades));
        u.add("subjectIds", Store.array(subjects));
        return ok("信息完善成功", null);
    }

    private Reply saveSettings(Req req) {
        JsonObject u = req.user;
        List<String> grades = known(store.grades, req.get("gradeIds")), subjects = known(store.subjects, req.get("subjectIds"));
        if (req.get("name").isEmpty()) return fail("名字不能为空");
        if (!req.get("areaId").isEmpty() && store.areaPath(req.get("areaId")).isEmpty()) return fail("所在地区不存在");
        if (grades == null || subjects == null) return fail("年级或科目不存在");
        if (!Store.isStudent(u) && (grades.isEmpty() || subjects.isEmpty())) return fail("年级和科目不能为空");
        JsonArray introduce = new JsonArray();
        if (!req.get("introduce").isEmpty()) {
            try {
                for (JsonElement e : JsonParser.parseString(req.get("introduce")).getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject kept = new JsonObject();
                    kept.addProperty("type", s(item, "type").replace("/*", ""));
                    kept.addProperty("content", s(item, "content"));
                    introduce.add(kept);
                }
            } catch (RuntimeException e) {
                return fail("个人介绍格式错误");
            }
        }
        u.addProperty("name", req.get("name"));
        if (!req.get("areaId").isEmpty()) u.addProperty("areaId", req.get("areaId"));
        u.addProperty("birthday", req.get("birthday"));
        if (!req.get("iconUrl").isEmpty()) u.addProperty("iconUrl", req.get("iconUrl"));
        u.addProperty("sex", "0".equals(req.get("sex")) ? 0 : 1);
        u.add("introduce", introduce);
        u.add("gradeIds", Store.array(grades));
        u.add("subjectIds", Store.array(subjects));
        return ok("保存成功", store.userView(u, req.base));
    }

    private Reply setTime(Req req) {
        int rest = req.get("restTime").isEmpty() ? 0 : req.getInt("restTime", -1);
        int use = req.get("useTime").isEmpty() ? 0 : req.getInt("useTime", -1);
        if (rest < 0 || use < 0 || rest > 24 * 60 || use > 24 * 60) return fail("时间应为0-1440分钟");
        req.user.addProperty("eyeRestTime", rest);
        req.user.addProperty("eyeUseTime", use);
        return ok("设置成功", store.userView(req.user, req.base));
    }

    private Reply setEye(Req req, String field) {
        try {
            double eye = Double.parseDouble(req.get("eye"));
            if (eye < 3.0 || eye > 5.3) return fail("视力值应在3.0-5.3之间");
        } catch (NumberFormatException e) {
            return fail("视力值格式错误");
        }
        req.user.addProperty(field, req.get("eye"));
        return ok("保存成功", store.userView(req.user, req.base));
    }

    private Reply wxOpenId(Req req) {
        if (req.get("WXCode").isEmpty()) return fail("微信授权失败");
        req.user.addProperty("wxOpenId", "o" + Integer.toHexString(req.get("WXCode").hashCode()) + s(req.user, "id"));
        return ok("绑定微信成功", null);
    }

    /* ------------------------------ points limit ------------------------------ */

    private static JsonObject limitView(JsonObject limit) {
        if (limit == null) return null;
        JsonObject v = new JsonObject();
        v.addProperty("id", s(limit, "id"));
        v.addProperty("beginAt", l(limit, "beginAt"));
        v.addProperty("endAt", l(limit, "endAt"));
        v.addProperty("maxPoints", s(limit, "maxPoints"));
        return v;
    }

    private Reply setLimit(Req req) {
        LocalDate end;
        try {
            String[] p = req.get("endAt").split("[-./]");
            end = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return fail("结束时间格式错误");
        }
        if (end.isBefore(store.today)) return fail("结束时间不能早于今天");
        int max = req.getInt("maxPoints", -1);
        if (max <= 0) return fail("积分限制必须为正整数");
        JsonObject limit = Store.find(store.pointLimits, p -> s(p, "userId").equals(s(req.user, "id")));
        if (!req.get("id").isEmpty() && (limit == null || !s(limit, "id").equals(req.get("id")))) return fail("积分限制不存在");
        if (limit == null) {
            limit = new JsonObject();
            limit.addProperty("id", Store.nextId(store.pointLimits));
            limit.addProperty("userId", i(req.user, "id"));
            limit.addProperty("beginAt", Store.atStartOfDay(store.today));
            store.pointLimits.add(limit);
        }
        limit.addProperty("endAt", Store.atStartOfDay(end));
        limit.addProperty("maxPoints", String.valueOf(max));
        return ok("设置成功", limitView(limit));
    }

    /* ------------------------------ system messages ------------------------------ */

    /** The user's messages of one type (-1: all), newest first; unreadOnly drops read ones. */
    private List<JsonObject> myMessages(JsonObject user, int type, boolean unreadOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.messages) {
            if (s(m, "userId").equals(s(user, "id")) && (type < 0 || i(m, "type") == type) && !(unreadOnly && b(m, "read"))) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> l(m, "createAt")).reversed());
        return out;
    }

    /** The newest message of each type, with the unread count of that type. */
    private Reply newest(Req req) {
        JsonArray list = new JsonArray();
        for (int type = 0; type <= 4; type++) {
            List<JsonObject> all = myMessages(req.user, type, false);
            if (all.isEmpty()) continue;
            JsonObject m = all.get(0);
            JsonObject v = new JsonObject();
            v.addProperty("id", s(m, "id"));
            v.addProperty("type", type);
            v.addProperty("count", myMessages(req.user, type, true).size());
            v.addProperty("createAt", l(m, "createAt"));
            v.addProperty("content", s(m, "content"));
            JsonObject other = m.has("other") ? m.getAsJsonObject("other").deepCopy() : new JsonObject();
            JsonObject c = store.cls(s(other, "classId"));
            if (c != null) other.addProperty("classAt", Store.atStartOfDay(LocalDate.parse(s(c, "ymd"))) + Store.hm(s(c, "beginHm")).toSecondOfDay() * 1000L);
            v.addProperty("other", other.toString());
            list.add(v);
        }
        return ok(list);
    }

    private Reply banner(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("catalog", req.get("catalog"));
        JsonArray banners = new JsonArray();
        for (JsonObject t : store.templates) {
            if (req.get("catalog").isEmpty() || s(t, "type").equals(req.get("catalog"))) {
                JsonObject b = new JsonObject();
                b.addProperty("id", s(t, "id"));
                b.addProperty("title", s(t, "name"));
                b.addProperty("url", Store.templateUrl(t, req.base));
                banners.add(b);
            }
        }
        data.add("banners", banners);
        return ok(data);
    }
}
