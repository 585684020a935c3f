/*
 * Stand-in for the app's backend: the in-memory data of the stand-in server, loaded from
 * stubs/backend/seed.json, and the JSON views the app's entity classes read.
 */
package com.brareno.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * All records are Gson JsonObjects kept in lists and changed in place. Seed dates are relative
 * (dayOffset for classes, daysAgo for the rest) and are fixed against today when loading, so the
 * calendar always has classes around the current month.
 */
class Store {

    /** Every FunInfo flag, in the order of com.brareno.mvvm.user.FunInfo. */
    static final List<String> FUN_FLAGS = Arrays.asList(
            "panelMarketing", "buttonInviteTeacher", "buttonAttendClass", "buttonPoints", "buttonClassCreate",
            "buttonReClassCreate", "buttonNotice", "buttonClassStatistic", "buttonShareAllClass", "buttonPlayback",
            "buttonRecord", "buttonBrush", "buttonInClass", "buttonInviteStudent", "buttonFile", "buttonCheckin",
            "buttonQuestion", "menuClass", "menuTeaching", "tableTeacher", "tableStudent");

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final LocalDate today = LocalDate.now();
    final JsonObject version;
    final JsonArray areas, grades, subjects;
    final List<JsonObject> users, classes, orders, wallet, messages, comments, coursewares, templates,
            releases, pointLimits, imMessages;

    Store(Path seedFile) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile.toAbsolutePath(), e);
        }
        version = seed.getAsJsonObject("version");
        areas = seed.getAsJsonArray("areas");
        grades = seed.getAsJsonArray("grades");
        subjects = seed.getAsJsonArray("subjects");
        users = list(seed, "users");
        classes = list(seed, "classes");
        orders = list(seed, "orders");
        wallet = list(seed, "wallet");
        messages = list(seed, "messages");
        comments = list(seed, "comments");
        coursewares = list(seed, "coursewares");
        templates = list(seed, "templates");
        releases = list(seed, "pointsReleases");
        pointLimits = list(seed, "pointLimits");
        imMessages = list(seed, "imMessages");
        for (JsonObject c : classes) {
            c.addProperty("ymd", today.plusDays(i(c, "dayOffset")).format(YMD));
            if (!c.has("roomId")) c.addProperty("roomId", 2100000000L + i(c, "id") * 37L);
            if (!c.has("roomCode")) c.addProperty("roomCode", String.valueOf(300000 + i(c, "id") * 131 % 700000));
        }
        for (List<JsonObject> timed : Arrays.asList(orders, wallet, messages, comments, releases, imMessages)) {
            for (JsonObject o : timed) o.addProperty("createAt", daysAgo(o));
        }
        for (JsonObject l : pointLimits) {
            l.addProperty("beginAt", atStartOfDay(today.minusDays(i(l, "beginDaysAgo"))));
            l.addProperty("endAt", atStartOfDay(today.plusDays(i(l, "endInDays"))));
        }
        System.out.println("[backend] seed " + seedFile + ": " + users.size() + " users, " + classes.size()
                + " classes, " + orders.size() + " orders");
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private long daysAgo(JsonObject o) {
        LocalDateTime t = today.minusDays(i(o, "daysAgo")).atTime(o.has("hour") ? i(o, "hour") : 10, i(o, "id") * 7 % 60);
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    static long atStartOfDay(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static LocalDateTime time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE);
    }

    /* ------------------------------ field access ------------------------------ */

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        try {
            return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0L;
    }

    static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim().replace("+", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** Splits "1,2,,3" into its non-empty parts. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** A stored URL as the client gets it: relative paths are put under the request's base URL. */
    static String url(String base, String stored) {
        if (stored == null || stored.isEmpty() || stored.startsWith("http")) return stored == null ? "" : stored;
        return base + stored.replaceFirst("^/+", "");
    }

    /* ------------------------------ lookups ------------------------------ */

    static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject o : list) if (p.test(o)) return o;
        return null;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        return find(list, o -> s(o, "id").equals(id));
    }

    static int nextId(List<JsonObject> list) {
        int max = 0;
        for (JsonObject o : list) max = Math.max(max, i(o, "id"));
        return max + 1;
    }

    JsonObject user(String id) {
        return byId(users, id);
    }

    JsonObject userByPhone(String phone) {
        return find(users, u -> s(u, "phone").equals(phone));
    }

    JsonObject cls(String id) {
        return byId(classes, id);
    }

    /** A key/value entry (grade, school year or subject) by key, searched one level deep. */
    static JsonObject entry(JsonArray list, String key) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "key").equals(key)) return o;
            if (o.has("relateSelectResult")) {
                JsonObject inner = entry(o.getAsJsonArray("relateSelectResult"), key);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    String name(JsonArray list, String key) {
        JsonObject o = entry(list, key);
        return o == null ? "" : s(o, "value");
    }

    /** The grade that holds a school year. */
    JsonObject gradeOfSchoolYear(String schoolYearId) {
        for (JsonElement g : grades) {
            JsonObject grade = g.getAsJsonObject();
            if (entry(grade.getAsJsonArray("relateSelectResult"), schoolYearId) != null) return grade;
        }
        return null;
    }

    /** "广东省深圳市南山区" for a district key, "" when unknown. */
    String areaPath(String areaId) {
        for (JsonElement p : areas) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("relateSelectResult")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("relateSelectResult")) {
                    if (s(d.getAsJsonObject(), "key").equals(areaId)) {
                        return s(p.getAsJsonObject(), "value") + s(c.getAsJsonObject(), "value") + s(d.getAsJsonObject(), "value");
                    }
                }
            }
        }
        return "";
    }

    static boolean isTeacherRole(JsonObject u) {
        return i(u, "roleId") == 1;
    }

    static boolean isStudent(JsonObject u) {
        return i(u, "roleId") == 2;
    }

    /** The users of a team with the given roleId, newest id first. */
    List<JsonObject> team(JsonObject me, int roleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            if (i(u, "roleId") == roleId && !s(u, "teamId").isEmpty() && s(u, "teamId").equals(s(me, "teamId"))
                    && i(u, "id") != i(me, "id")) out.add(u);
        }
        out.sort(Comparator.comparingInt((JsonObject u) -> i(u, "id")).reversed());
        return out;
    }

    /** Classes a user sees on the calendar: own (lecturer), the team's (assistant, customer), booked (student). */
    List<JsonObject> classesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classes) {
            JsonObject teacher = user(s(c, "teacherId"));
            boolean mine;
            if (isStudent(user)) {
                mine = find(orders, o -> s(o, "classId").equals(s(c, "id")) && s(o, "studentId").equals(s(user, "id"))) != null;
            } else if (!isTeacherRole(user)) {
                mine = false;
            } else if (i(user, "identity") == 1) {
                mine = s(c, "teacherId").equals(s(user, "id"));
            } else {
                mine = teacher != null && !s(user, "teamId").isEmpty() && s(teacher, "teamId").equals(s(user, "teamId"));
            }
            if (mine) out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> s(c, "ymd")).thenComparing(c -> hm(s(c, "beginHm"))));
        return out;
    }

    static LocalTime hm(String text) {
        try {
            String[] p = text.split(":");
            return LocalTime.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
        } catch (RuntimeException e) {
            return LocalTime.MIDNIGHT;
        }
    }

    /** Classes of the user and of the other teachers in the user's team. */
    List<JsonObject> teamClasses(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classes) {
            JsonObject teacher = user(s(c, "teacherId"));
            if (s(c, "teacherId").equals(s(user, "id"))
                    || (teacher != null && !s(user, "teamId").isEmpty() && s(teacher, "teamId").equals(s(user, "teamId")))) out.add(c);
        }
        return out;
    }

    /** Classes a user sells (for order screens): own classes, or the team's. */
    List<JsonObject> soldClasses(JsonObject user) {
        return isStudent(user) ? new ArrayList<>() : classesOf(user);
    }

    /* ------------------------------ paging ------------------------------ */

    /** Rows after lastId in a list sorted by id, newest first. */
    static List<JsonObject> afterId(List<JsonObject> sortedDesc, String lastId, String idKey) {
        if (lastId == null || lastId.isEmpty()) return sortedDesc;
        long last;
        try {
            last = Long.parseLong(lastId.trim());
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sortedDesc) if (l(o, idKey) < last) out.add(o);
        return out;
    }

    /** PageResponse data: {result, total, hasMore} (+ other when given). */
    static JsonObject page(List<JsonObject> rows, int total, boolean hasMore) {
        JsonObject p = new JsonObject();
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        p.add("result", a);
        p.addProperty("total", total);
        p.addProperty("hasMore", hasMore);
        return p;
    }

    /* ------------------------------ views ------------------------------ */

    /** The funs string of UserEntity: a FunInfo object as JSON text, every flag present. */
    static String funsJson(List<String> flags) {
        JsonObject f = new JsonObject();
        for (String flag : FUN_FLAGS) f.addProperty(flag, flags.contains(flag));
        return f.toString();
    }

    /** A NormalEntity list for ids; grades carry their school years in relateSelectResult. */
    JsonArray normals(JsonArray source, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject e = entry(source, id);
            if (e != null) out.add(e.deepCopy());
        }
        return out;
    }

    /** UserEntity as the app reads it. */
    JsonObject userView(JsonObject u, String base) {
        JsonObject v = new JsonObject();
        v.addProperty("id", i(u, "id"));
        v.addProperty("name", s(u, "name"));
        v.addProperty("roleId", i(u, "roleId"));
        v.addProperty("identity", i(u, "identity"));
        v.addProperty("iconUrl", icon(u, base));
        v.addProperty("birthday", s(u, "birthday"));
        v.addProperty("phone", s(u, "phone"));
        v.addProperty("area", areaPath(s(u, "areaId")));
        v.addProperty("areaId", s(u, "areaId"));
        v.addProperty("funs", funsJson(strings(u, "funs")));
        v.addProperty("sex", u.has("sex") ? i(u, "sex") : 1);
        v.addProperty("balance", money(s(u, "balance")).toPlainString());
        v.addProperty("maxPeople", i(u, "maxPeople"));
        v.addProperty("overLimit", overLimit(u));
        v.addProperty("pwd", !s(u, "password").isEmpty());
        v.addProperty("walletPwd", !s(u, "walletPassword").isEmpty());
        v.addProperty("eyeLeft", s(u, "eyeLeft"));
        v.addProperty("eyeRight", s(u, "eyeRight"));
        v.addProperty("eyeUseTime", i(u, "eyeUseTime"));
        v.addProperty("eyeRestTime", i(u, "eyeRestTime"));
        v.addProperty("totalClass", classesOf(u).size());
        v.addProperty("pointsLimitShow", i(u, "pointsLimitShow"));
        v.addProperty("wxOpenId", s(u, "wxOpenId"));
        v.addProperty("classConsultPhone", s(u, "classConsultPhone"));
        v.addProperty("technologySupportPhone", s(u, "technologySupportPhone"));
        v.addProperty("imAccount", s(u, "imAccount"));
        v.addProperty("imPassword", s(u, "imPassword"));
        JsonArray intro = new JsonArray();
        if (u.has("introduce")) {
            for (JsonElement e : u.getAsJsonArray("introduce")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!"text".equals(s(item, "type"))) item.addProperty("content", url(base, s(item, "content")));
                intro.add(item);
            }
        }
        v.add("introduce", intro);
        v.add("grades", normals(grades, strings(u, "gradeIds")));
        v.add("subjects", normals(subjects, strings(u, "subjectIds")));
        return v;
    }

    /** The stored icon, or the generated letter avatar. */
    static String icon(JsonObject u, String base) {
        String icon = s(u, "iconUrl");
        return icon.isEmpty() ? base + "avatar/" + s(u, "id") + ".png" : url(base, icon);
    }

    /** Seed flag, or more students in the team than the user's limit allows. */
    boolean overLimit(JsonObject u) {
        if (b(u, "overLimit")) return true;
        return isTeacherRole(u) && i(u, "maxPeople") > 0 && team(u, 2).size() >= i(u, "maxPeople");
    }

    /** HomeEntity (RoomEntity) as the room list reads it. */
    JsonObject roomView(JsonObject c, String base) {
        JsonObject v = new JsonObject();
        LocalDate d = LocalDate.parse(s(c, "ymd"), YMD);
        int status = i(c, "status");
        v.addProperty("id", s(c, "id"));
        v.addProperty("name", s(c, "name"));
        v.addProperty("subject", name(subjects, s(c, "subjectId")));
        v.addProperty("subjectId", s(c, "subjectId"));
        v.addProperty("grade", name(grades, s(c, "gradeId")));
        v.addProperty("gradeId", s(c, "gradeId"));
        v.addProperty("schoolYear", name(grades, s(c, "schoolYearId")));
        v.addProperty("schoolYearId", s(c, "schoolYearId"));
        v.addProperty("ymd", s(c, "ymd"));
        v.addProperty("y", d.getYear());
        v.addProperty("m", d.getMonthValue());
        v.addProperty("d", d.getDayOfMonth());
        v.addProperty("beginHm", s(c, "beginHm"));
        v.addProperty("endHm", s(c, "endHm"));
        v.addProperty("timeStr", d.format(DateTimeFormatter.ofPattern("yyyy.M.d")) + " " + s(c, "beginHm") + "-" + s(c, "endHm"));
        v.addProperty("status", status);
        v.addProperty("start", status == 1);
        v.addProperty("roomId", l(c, "roomId"));
        v.addProperty("roomCode", s(c, "roomCode"));
        v.addProperty("maxPerson", s(c, "maxPerson"));
        v.addProperty("price", money(s(c, "price")).toPlainString());
        v.addProperty("points", i(c, "points"));
        v.addProperty("teacherId", s(c, "teacherId"));
        JsonObject teacher = user(s(c, "teacherId"));
        v.addProperty("teacherName", s(teacher, "name"));
        v.addProperty("coursewareId", s(c, "coursewareId"));
        JsonObject ware = byId(coursewares, s(c, "coursewareId"));
        v.addProperty("coursewareName", s(ware, "name"));
        v.addProperty("templateId", s(c, "templateId"));
        JsonObject tpl = byId(templates, s(c, "templateId"));
        v.addProperty("templateUrl", tpl == null ? "" : templateUrl(tpl, base));
        v.addProperty("inviteUrl", url(base, s(c, "inviteUrl")));
        v.addProperty("playbackToken", status == 2 && b(c, "playback") ? "pb-" + Integer.toHexString(s(c, "roomCode").hashCode()) : "");
        v.addProperty("xlsUrl", status == 2 ? base + "edu/class/statistic/" + s(c, "id") + ".xlsx" : "");
        int count = 0;
        float stars = 0;
        for (JsonObject cm : comments) {
            if (s(cm, "classId").equals(s(c, "id"))) {
                count++;
                stars += i(cm, "star");
            }
        }
        v.addProperty("commentCount", count);
        v.addProperty("likedCount", i(c, "likedCount"));
        v.addProperty("avgStar", count == 0 ? 0f : Math.round(stars / count * 10) / 10f);
        int enrolled = 0;
        for (JsonObject o : orders) if (s(o, "classId").equals(s(c, "id"))) enrolled++;
        v.addProperty("enrollCount", enrolled);
        return v;
    }

    /** A template's H5 page address: h5/invite (students), h5/team (teachers), h5/course (all classes). */
    static String templateUrl(JsonObject tpl, String base) {
        String kind = "1".equals(s(tpl, "target")) ? "team" : "3".equals(s(tpl, "target")) ? "course" : "invite";
        return base + "h5/" + kind + "/" + s(tpl, "id");
    }

    /** "2025.03.05 19:00-20:30" of a class. */
    static String beginTo(JsonObject c) {
        return s(c, "ymd").replace('-', '.') + " " + s(c, "beginHm") + "-" + s(c, "endHm");
    }

    static String ym(long millis) {
        return time(millis).format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    static String fmt(long millis, String pattern) {
        return time(millis).format(DateTimeFormatter.ofPattern(pattern));
    }
}
