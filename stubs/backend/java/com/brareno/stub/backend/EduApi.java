/*
 * Stand-in for the app's backend: the edu/* paths (classes by month and day, creating a class,
 * coursewares, invitations, comments, a student's classroom), the H5 pages of the invitation
 * templates, the courseware upload page and a class's statistics sheet.
 */
package com.brareno.stub.backend;

import com.brareno.stub.backend.BackendServer.Reply;
import com.brareno.stub.backend.BackendServer.Req;
import com.brareno.stub.backend.BackendServer.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.brareno.stub.backend.BackendServer.fail;
import static com.brareno.stub.backend.BackendServer.ok;
import static com.brareno.stub.backend.Store.i;
import static com.brareno.stub.backend.Store.l;
import static com.brareno.stub.backend.Store.s;

/** Classes are visible to a user as Store.classesOf says; a class's date is its ymd field. */
class EduApi {

    private final Store store;
    private final FileApi fileApi;
    private final Random random = new Random();

    EduApi(BackendServer server, Store store, FileApi fileApi) {
        this.store = store;
        this.fileApi = fileApi;
        server.api("edu/class/byDay", true, this::byDay);
        server.api("edu/class/byMonth", true, this::byMonth);
        server.api("edu/class/add", true, this::add);
        server.api("edu/class/comments", false, this::comments);
        server.api("edu/courseware/list", true, this::coursewareList);
        server.api("edu/courseware/h5List", false, this::coursewareList);
        server.api("edu/courseware/bind", false, this::bind);
        server.api("edu/student/classroom/info", true, this::classroom);
        server.api("edu/invite/templates", true, this::templates);
        server.api("edu/invite/fill", true, this::inviteFill);
        server.prefix("edu/class/statistic/", this::statistic);
        server.prefix("h5/", this::h5);
        server.prefix("courseware/upload", this::uploadPage);
    }

    /* ------------------------------ calendar ------------------------------ */

    private List<JsonObject> onDay(JsonObject user, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.classesOf(user)) if (s(c, "ymd").equals(day.format(Store.YMD))) out.add(c);
        return out;
    }

    private JsonArray rooms(List<JsonObject> classes, String base) {
        JsonArray a = new JsonArray();
        for (JsonObject c : classes) a.add(store.roomView(c, base));
        return a;
    }

    private Reply byDay(Req req) {
        LocalDate day;
        try {
            day = LocalDate.of(req.getInt("year", 0), req.getInt("month", 0), req.getInt("day", 0));
        } catch (RuntimeException e) {
            return fail("日期格式错误");
        }
        return ok(rooms(onDay(req.user, day), req.base));
    }

    /**
     * One entry per day of the month with its class count, the not-yet-finished count (status
     * 0, 1, 4) and the classes. The selected day is the one sent, else today in the current
     * month, else the 1st.
     */
    private Reply byMonth(Req req) {
        YearMonth ym;
        try {
            ym = YearMonth.of(req.getInt("year", 0), req.getInt("month", 0));
        } catch (RuntimeException e) {
            return fail("日期格式错误");
        }
        int selected = req.getInt("day", 0);
        if (selected < 1 || selected > ym.lengthOfMonth()) {
            selected = YearMonth.from(store.today).equals(ym) ? store.today.getDayOfMonth() : 1;
        }
        JsonArray days = new JsonArray();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            List<JsonObject> list = onDay(req.user, ym.atDay(d));
            int open = 0;
            for (JsonObject c : list) if (i(c, "status") != 2 && i(c, "status") != 3) open++;
            JsonObject e = new JsonObject();
            e.addProperty("y", ym.getYear());
            e.addProperty("m", ym.getMonthValue());
            e.addProperty("day", d);
            e.addProperty("selected", d == selected);
            e.addProperty("totalClass", list.size());
            e.addProperty("unComplete", open);
            e.add("data", rooms(list, req.base));
            days.add(e);
        }
        return ok(days);
    }

    /* ------------------------------ creating a class ------------------------------ */

    private Reply add(Req req) {
        JsonObject me = req.user;
        if (!Store.isTeacherRole(me)) return fail("只有老师可以创建课程");
        if (store.overLimit(me)) return fail("学生人数已超过上限，请升级后再创建");
        if (req.get("name").isEmpty()) return fail("课程名称不能为空");
        LocalDate day;
        LocalTime begin, end;
        try {
            String[] p = req.get("ymd").split("[-./]");
            day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            begin = LocalTime.parse(pad(req.get("beginHm")));
            end = LocalTime.parse(pad(req.get("endHm")));
        } catch (RuntimeException e) {
            return fail("上课日期或时间格式错误");
        }
        if (day.isBefore(store.today)) return fail("上课日期不能早于今天");
        if (!end.isAfter(begin)) return fail("下课时间必须晚于上课时间");
        JsonObject grade = store.gradeOfSchoolYear(req.get("schoolYearId"));
        if (grade == null || !s(grade, "key").equals(req.get("gradeId"))) return fail("年级或学期不存在");
        if (Store.entry(store.subjects, req.get("subjectId")) == null) return fail("科目不存在");
        String maxPerson = req.get("maxPerson");
        if (!maxPerson.isEmpty() && (!maxPerson.matches("\\d+") || Integer.parseInt(maxPerson) < 1)) return fail("上课人数格式错误");
        String price = req.get("price").isEmpty() ? "0" : req.get("price");
        if (!price.matches("\\d+(\\.\\d{1,2})?")) return fail("价格格式错误");
        String points = req.get("points").isEmpty() ? "0" : req.get("points");
        if (!points.matches("\\d+")) return fail("积分格式错误");
        if (!req.get("coursewareId").isEmpty() && Store.byId(store.coursewares, req.get("coursewareId")) == null) {
            return fail("课件不存在");
        }
        JsonObject old = null;
        if (!req.get("reClassId").isEmpty()) {
            old = store.cls(req.get("reClassId"));
            if (old == null || !s(old, "teacherId").equals(s(me, "id")) || i(old, "status") != 3) {
                return fail("原课程不存在或不能重新创建");
            }
        }
        for (JsonObject c : onDay(me, day)) {
            if (c != old && s(c, "teacherId").equals(s(me, "id"))
                    && Store.hm(s(c, "beginHm")).isBefore(end) && begin.isBefore(Store.hm(s(c, "endHm")))) {
                return fail("该时间段已有课程：" + s(c, "name"));
            }
        }
        if (old != null) store.classes.remove(old);
        JsonObject c = new JsonObject();
        int id = Store.nextId(store.classes);
        c.addProperty("id", id);
        c.addProperty("teacherId", i(me, "id"));
        c.addProperty("name", req.get("name"));
        c.addProperty("gradeId", req.get("gradeId"));
        c.addProperty("schoolYearId", req.get("schoolYearId"));
        c.addProperty("subjectId", req.get("subjectId"));
        c.addProperty("ymd", day.format(Store.YMD));
        c.addProperty("beginHm", begin.toString());
        c.addProperty("endHm", end.toString());
        c.addProperty("status", 0);
        c.addProperty("maxPerson", maxPerson);
        c.addProperty("price", Store.money(price).toPlainString());
        c.addProperty("points", Integer.parseInt(points));
        c.addProperty("coursewareId", req.get("coursewareId"));
        c.addProperty("roomId", 2100000000L + id * 37L);
        c.addProperty("roomCode", String.format("%06d", random.nextInt(1000000)));
        store.classes.add(c);
        return ok(old == null ? "创建成功" : "重新创建成功", store.roomView(c, req.base));
    }

    private static String pad(String hm) {
        return hm.matches("\\d:\\d\\d") ? "0" + hm : hm;
    }

    /* ------------------------------ coursewares, comments, classroom ------------------------------ */

    private Reply coursewareList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject w : store.coursewares) {
            if (matches(w, req, "gradeId") && matches(w, req, "schoolYearId") && matches(w, req, "subjectId")) {
                JsonObject v = new JsonObject();
                v.addProperty("id", s(w, "id"));
                v.addProperty("name", s(w, "name"));
                v.addProperty("url", Store.url(req.base, s(w, "url")));
                list.add(v);
            }
        }
        return ok(list);
    }

    private static boolean matches(JsonObject o, Req req, String field) {
        return req.get(field).isEmpty() || s(o, field).isEmpty() || s(o, field).equals(req.get(field));
    }

    private Reply bind(Req req) {
        JsonObject c = Store.find(store.classes, o -> s(o, "roomId").equals(req.get("roomId")));
        if (c == null) return fail("课堂不存在");
        if (Store.byId(store.coursewares, req.get("coursewareId")) == null) return fail("课件不存在");
        c.addProperty("coursewareId", req.get("coursewareId"));
        return ok("绑定课件成功", null);
    }

    private Reply comments(Req req) {
        JsonObject c = store.cls(req.get("classId"));
        if (c == null) return fail("课程不存在");
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject cm : store.comments) if (s(cm, "classId").equals(s(c, "id"))) mine.add(cm);
        mine.sort((a, b) -> Long.compare(l(b, "createAt"), l(a, "createAt")));
        for (JsonObject cm : mine) {
            JsonObject student = store.user(s(cm, "studentId"));
            JsonObject v = new JsonObject();
            v.addProperty("userName", s(student, "name"));
            v.addProperty("userIconUrl", student == null ? "" : Store.icon(student, req.base));
            v.addProperty("content", s(cm, "content"));
            v.addProperty("star", i(cm, "star"));
            v.addProperty("commentCreateAt", l(cm, "createAt"));
            list.add(v);
        }
        JsonObject room = store.roomView(c, req.base);
        JsonObject data = new JsonObject();
        data.add("classCommentLikeds", list);
        data.addProperty("commentCount", String.valueOf(list.size()));
        data.addProperty("likedCount", String.valueOf(i(c, "likedCount")));
        data.add("avgStar", room.get("avgStar"));
        return ok(data);
    }

    /** A booked student's entry data for the live room, with a signature over room and number. */
    private Reply classroom(Req req) throws Exception {
        JsonObject c = store.cls(req.get("classId"));
        if (c == null) return fail("课程不存在");
        if (!Store.isStudent(req.user) || !store.classesOf(req.user).contains(c)) return fail("您还没有报名该课程");
        if (i(c, "status") == 2 || i(c, "status") == 3) return fail("课程已结束");
        String number = "S" + s(req.user, "id");
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((l(c, "roomId") + ":" + number + ":backend-stub").getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (int k = 0; k < 16; k++) sign.append(String.format("%02x", digest[k]));
        JsonObject v = new JsonObject();
        v.addProperty("name", s(req.user, "name"));
        v.addProperty("avatar", Store.icon(req.user, req.base));
        v.addProperty("number", number);
        v.addProperty("roomId", l(c, "roomId"));
        v.addProperty("sign", sign.toString());
        return ok(v);
    }

    /* ------------------------------ invitations ------------------------------ */

    private Reply templates(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.templates) {
            if ((req.get("type").isEmpty() || s(t, "type").equals(req.get("type")))
                    && (req.get("target").isEmpty() || s(t, "target").equals(req.get("target")))) {
                JsonObject v = new JsonObject();
                v.addProperty("id", s(t, "id"));
                v.addProperty("name", s(t, "name"));
                v.addProperty("type", s(t, "type"));
                v.addProperty("target", s(t, "target"));
                v.addProperty("h5Url", Store.templateUrl(t, req.base));
                list.add(v);
            }
        }
        if (list.size() == 0) return fail("暂无可用模板");
        return ok(list);
    }

    /** Stores the invitation texts on the class; action 2 (share) also publishes its link. */
    private Reply inviteFill(Req req) {
        JsonObject c = store.cls(req.get("classId"));
        if (c == null || !store.classesOf(req.user).contains(c) || Store.isStudent(req.user)) return fail("课程不存在");
        JsonObject tpl = Store.byId(store.templates, req.get("templateId"));
        if (tpl == null) return fail("请选择邀请模板");
        int action = req.getInt("action", 0);
        if (action != 1 && action != 2) return fail("操作类型错误");
        JsonObject invite = c.has("invite") ? c.getAsJsonObject("invite") : new JsonObject();
        for (String field : new String[]{"classIntroduce", "mailIntroduce", "userIntroduce"}) {
            if (req.get(field).isEmpty()) continue;
            try {
                JsonArray items = JsonParser.parseString(req.get(field)).getAsJsonArray();
                invite.add(field, items);
            } catch (RuntimeException e) {
                return fail("邀请内容格式错误");
            }
        }
        for (String field : new String[]{"consultPhone", "iconUrl", "userName"}) {
            if (!req.get(field).isEmpty()) invite.addProperty(field, req.get(field));
        }
        c.add("invite", invite);
        c.addProperty("templateId", s(tpl, "id"));
        String link = Store.templateUrl(tpl, "") + "?classId=" + s(c, "id");
        if (action == 2) c.addProperty("inviteUrl", link);
        return ok(action == 2 ? "邀请已发布" : "预览已生成", req.base + link);
    }

    /* ------------------------------ pages and sheets ------------------------------ */

    /** The statistics sheet of a finished class: its orders, one row per student. */
    private Reply statistic(Req req) throws Exception {
        JsonObject c = store.cls(req.path.replaceAll("^edu/class/statistic/", "").replaceAll("\\.xlsx$", ""));
        if (c == null || i(c, "status") != 2) return BackendServer.notFound();
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of(s(c, "name"), Store.beginTo(c)));
        rows.add(List.of("序号", "学生", "电话", "支付方式", "金额", "积分", "报名时间"));
        int n = 0;
        for (JsonObject o : store.orders) {
            if (!s(o, "classId").equals(s(c, "id"))) continue;
            JsonObject st = store.user(s(o, "studentId"));
            rows.add(List.of(String.valueOf(++n), s(st, "name"), s(st, "phone"), OrderApi.payModeStr(i(o, "payMode")),
                    Store.money(s(o, "payMoney")).toPlainString(), s(o, "payPoints"), Store.fmt(l(o, "createAt"), "yyyy-MM-dd HH:mm")));
        }
        rows.add(List.of("合计", n + " 人"));
        Reply r = BackendServer.bytes("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", FileApi.xlsx(rows));
        return r.header("Content-Disposition", "attachment; filename=\"class-" + s(c, "id") + ".xlsx\"");
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String color, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{margin:0;font-family:sans-serif;color:#333}"
                + "header{background:" + color + ";color:#fff;padding:24px 16px}section{padding:12px 16px;border-bottom:1px solid #eee}"
                + "img{max-width:100%;border-radius:6px}.btn{display:block;margin:16px;padding:12px;text-align:center;"
                + "background:" + color + ";color:#fff;border-radius:22px;text-decoration:none}</style></head><body>"
                + body + "</body></html>";
    }

    private static String items(JsonObject invite, String field, String title) {
        if (invite == null || !invite.has(field)) return "";
        StringBuilder sb = new StringBuilder("<section><h4>" + title + "</h4>");
        for (JsonElement e : invite.getAsJsonArray(field)) {
            JsonObject item = e.getAsJsonObject();
            String content = esc(s(item, "content"));
            String type = s(item, "type").replace("/*", "");
            if (type.equals("text")) sb.append("<p>").append(content).append("</p>");
            else if (type.equals("video")) sb.append("<video src=\"").append(content).append("\" controls width=\"100%\"></video>");
            else sb.append("<img src=\"").append(content).append("\">");
        }
        return sb.append("</section>").toString();
    }

    /** h5/invite/{tpl}?classId=, h5/team/{tpl}?userId=, h5/course/{tpl}/{userId}. */
    private Reply h5(Req req) {
        String[] p = req.path.split("/");
        JsonObject tpl = p.length > 2 ? Store.byId(store.templates, p[2]) : null;
        if (tpl == null) return BackendServer.notFound();
        String color = s(tpl, "color").isEmpty() ? "#5ec1e3" : s(tpl, "color");
        if (!req.get("classId").isEmpty()) {
            JsonObject c = store.cls(req.get("classId"));
            if (c == null) return BackendServer.notFound();
            JsonObject teacher = store.user(s(c, "teacherId"));
            JsonObject invite = c.has("invite") ? c.getAsJsonObject("invite") : null;
            JsonObject room = store.roomView(c, req.base);
            String body = "<header><h2>" + esc(s(c, "name")) + "</h2><div>" + esc(Store.beginTo(c)) + "</div></header>"
                    + "<section>" + esc(s(room, "subject") + " · " + s(room, "grade") + " " + s(room, "schoolYear"))
                    + "<br>主讲：" + esc(invite != null && invite.has("userName") ? s(invite, "userName") : s(teacher, "name"))
                    + "<br>价格：¥" + esc(s(room, "price")) + "　积分：" + i(c, "points")
                    + "<br>已报名：" + i(room, "enrollCount") + (s(c, "maxPerson").isEmpty() ? " 人（不限）" : " / " + esc(s(c, "maxPerson")) + " 人")
                    + "</section>" + items(invite, "userIntroduce", "老师介绍") + items(invite, "classIntroduce", "课程亮点")
                    + items(invite, "mailIntroduce", "邮寄材料")
                    + "<section>咨询电话：" + esc(invite != null && invite.has("consultPhone") ? s(invite, "consultPhone") : s(teacher, "classConsultPhone"))
                    + "</section><a class=\"btn\" href=\"#\">立即报名</a><p style=\"text-align:center;color:#999\">模板：" + esc(s(tpl, "name")) + "</p>";
            return BackendServer.html(page(s(c, "name"), color, body));
        }
        String userId = !req.get("userId").isEmpty() ? req.get("userId") : p.length > 3 ? p[3] : "";
        JsonObject user = store.user(userId);
        if (user == null) {
            return BackendServer.html(page(s(tpl, "name"), color, "<header><h2>" + esc(s(tpl, "name"))
                    + "</h2></header><section>模板预览</section>"));
        }
        if (p[1].equals("team")) {
            String body = "<header><h2>" + esc(s(user, "name")) + " 邀请您加入教学团队</h2></header><section>团队已有 "
                    + (store.team(user, 1).size() + 1) + " 位老师、" + store.team(user, 2).size() + " 位学生。</section>"
                    + "<a class=\"btn\" href=\"#\">加入团队</a>";
            return BackendServer.html(page("加入团队", color, body));
        }
        StringBuilder body = new StringBuilder("<header><h2>" + esc(s(user, "name")) + " 的课程</h2></header>");
        for (JsonObject c : store.classesOf(user)) {
            if (i(c, "status") == 2 || i(c, "status") == 3) continue;
            body.append("<section><b>").append(esc(s(c, "name"))).append("</b><br>").append(esc(Store.beginTo(c)))
                    .append("　¥").append(esc(Store.money(s(c, "price")).toPlainString())).append("</section>");
        }
        return BackendServer.html(page("课程报名", color, body.append("<a class=\"btn\" href=\"#\">立即报名</a>").toString()));
    }

    /** GET courseware/upload.html: the form; POST courseware/upload: stores a courseware file. */
    private Reply uploadPage(Req req) {
        String message = "";
        if (req.method.equals("POST")) {
            Upload up = req.files.get("file");
            JsonObject grade = store.gradeOfSchoolYear(req.get("schoolYearId"));
            if (up == null || up.bytes.length == 0) message = "请选择文件";
            else if (req.get("name").isEmpty()) message = "请填写课件名称";
            else if (grade == null || Store.entry(store.subjects, req.get("subjectId")) == null) message = "请选择学期和科目";
            else {
                JsonObject w = new JsonObject();
                w.addProperty("id", Store.nextId(store.coursewares));
                w.addProperty("name", req.get("name"));
                w.addProperty("gradeId", s(grade, "key"));
                w.addProperty("schoolYearId", req.get("schoolYearId"));
                w.addProperty("subjectId", req.get("subjectId"));
                w.addProperty("url", fileApi.store(up));
                store.coursewares.add(w);
                message = "上传成功：" + req.get("name") + "（编号 " + s(w, "id") + "）";
            }
        }
        StringBuilder terms = new StringBuilder();
        for (JsonElement g : store.grades) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("relateSelectResult")) {
                terms.append("<option value=\"").append(s(t.getAsJsonObject(), "key")).append("\">")
                        .append(esc(s(g.getAsJsonObject(), "value") + " " + s(t.getAsJsonObject(), "value"))).append("</option>");
            }
        }
        StringBuilder subjects = new StringBuilder();
        for (JsonElement e : store.subjects) {
            subjects.append("<option value=\"").append(s(e.getAsJsonObject(), "key")).append("\">")
                    .append(esc(s(e.getAsJsonObject(), "value"))).append("</option>");
        }
        String body = "<header><h2>上传课件</h2></header><section>" + esc(message) + "</section>"
                + "<form method=\"post\" action=\"" + req.base + "courseware/upload\" enctype=\"multipart/form-data\"><section>"
                + "名称 <input name=\"name\"><br>学期 <select name=\"schoolYearId\">" + terms + "</select><br>"
                + "科目 <select name=\"subjectId\">" + subjects + "</select><br>文件 <input type=\"file\" name=\"file\"><br>"
                + "<button type=\"submit\">上传</button></section></form>";
        return BackendServer.html(page("上传课件", "#5ec1e3", body));
    }
}
