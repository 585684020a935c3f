/*
 * Stand-in for the app's backend: the auth/teaching/* paths of ApiService (a team's students and
 * teachers, unbinding them, and a teacher's identity and feature flags).
 */
package com.brareno.stub.backend;

import com.brareno.stub.backend.BackendServer.Reply;
import com.brareno.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.brareno.stub.backend.BackendServer.fail;
import static com.brareno.stub.backend.BackendServer.ok;
import static com.brareno.stub.backend.Store.i;
import static com.brareno.stub.backend.Store.s;

/**
 * A team is the users sharing a teamId. The feature tree of teaching/teacher/funs has one node per
 * identity (lecturer, assistant, customer service), a section below it (FragmentTerms shows it as a
 * title), foldable groups and one leaf per FunInfo flag; a leaf's idx is the flag's name, so
 * resetFun stores exactly the flags the app reads. The teacher list puts the customer service
 * first: TeacherAdapter hands its first row to FragmentTerms as the team's customer service.
 */
class TeamApi {

    /** Groups of the feature tree: name, then flag:name:icon entries. */
    private static final String[][] GROUPS = {
            {"课表授课", "menuClass:课表授课:0", "buttonClassCreate:创建班级:4", "buttonReClassCreate:重新创建:4",
                    "buttonInviteStudent:邀请学生:9", "buttonAttendClass:立即上课:0", "buttonInClass:进入课堂:0",
                    "buttonPlayback:课程回放:18", "buttonClassStatistic:课堂统计:17", "buttonShareAllClass:分享全部课程:0"},
            {"课堂工具", "buttonBrush:画笔:5", "buttonPoints:积分红包:13", "buttonNotice:发布公告:15", "buttonRecord:录课:16",
                    "buttonFile:课件资料:7", "buttonCheckin:点名签到:6", "buttonQuestion:答题器:14"},
            {"教学管理", "menuTeaching:课堂教学:8", "tableStudent:学生表:9", "tableTeacher:教师表:10",
                    "buttonInviteTeacher:邀请老师:10", "panelMarketing:营销中心:8"}};

    private static final String[] IDENTITIES = {"讲师", "助教", "客服"};

    /** What each identity is for, shown under the identity tabs. */
    private static final String[] STATES = {"讲师：创建班级、上课，邀请学生和教师",
            "助教：协助讲师上课，使用课堂工具", "客服：管理学生与教师，一个团队只能有一位客服"};

    private final Store store;

    TeamApi(BackendServer server, Store store) {
        this.store = store;
        server.api("auth/teaching/student/page", true, req -> page(req, 2));
        server.api("auth/teaching/teacher/page", true, req -> page(req, 1));
        server.api("auth/teaching/student/unbind", true, req -> unbind(req, req.get("studentId"), 2));
        server.api("auth/teaching/teacher/unbind", true, req -> unbind(req, req.get("teacherId"), 1));
        server.api("auth/teaching/teacher/funs", true, this::funs);
        server.api("auth/teaching/teacher/resetFun", true, this::resetFun);
    }

    /** The default flags of an identity, used for identities a teacher doesn't have yet. */
    static List<String> identityFuns(int identity) {
        if (identity == 2) {
            return List.of("menuClass", "buttonInClass", "buttonPlayback", "buttonBrush", "buttonCheckin", "buttonQuestion", "buttonNotice");
        }
        if (identity == 3) {
            return List.of("menuTeaching", "tableStudent", "tableTeacher", "buttonInviteTeacher", "panelMarketing");
        }
        List<String> lecturer = new ArrayList<>();
        AuthApi.defaultFuns(1).forEach(e -> lecturer.add(e.getAsString()));
        return lecturer;
    }

    private Reply page(Req req, int roleId) {
        if (!Store.isTeacherRole(req.user) || s(req.user, "teamId").isEmpty()) return fail("您还没有加入教学团队");
        String query = req.get("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.team(req.user, roleId)) {
            if (query.isEmpty() || s(u, "name").contains(query) || s(u, "phone").contains(query)) rows.add(u);
        }
        if (roleId == 1) rows.sort(Comparator.comparing((JsonObject u) -> i(u, "identity") != 3));
        List<JsonObject> after = after(rows, req.get("lastId"));
        int size = Math.max(1, req.getInt("pageSize", 10));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : after.subList(0, Math.min(size, after.size()))) {
            out.add(roleId == 2 ? studentView(u, req.base) : teacherView(u, req.base));
        }
        return ok(Store.page(out, rows.size(), after.size() > size));
    }

    /** The rows after the one with id lastId, in list order; by id when that row is gone. */
    private static List<JsonObject> after(List<JsonObject> rows, String lastId) {
        for (int k = 0; k < rows.size(); k++) {
            if (s(rows.get(k), "id").equals(lastId)) return rows.subList(k + 1, rows.size());
        }
        return Store.afterId(rows, lastId, "id");
    }

    private JsonObject studentView(JsonObject u, String base) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(u, "id"));
        v.addProperty("name", s(u, "name"));
        v.addProperty("iconUrl", Store.icon(u, base));
        v.addProperty("phone", s(u, "phone"));
        List<String> grades = Store.strings(u, "gradeIds");
        v.addProperty("grade", grades.isEmpty() ? "" : store.name(store.grades, grades.get(0)));
        v.addProperty("graduationTime", s(u, "graduationTime"));
        v.addProperty("area", store.areaPath(s(u, "areaId")));
        return v;
    }

    private JsonObject teacherView(JsonObject u, String base) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(u, "id"));
        v.addProperty("name", s(u, "name"));
        v.addProperty("iconUrl", Store.icon(u, base));
        v.addProperty("phone", s(u, "phone"));
        v.addProperty("area", store.areaPath(s(u, "areaId")));
        v.addProperty("identity", i(u, "identity"));
        int teachers = 0, students = 0;
        for (JsonObject other : store.users) {
            if (s(other, "inviterId").equals(s(u, "id"))) {
                if (Store.isStudent(other)) students++;
                else teachers++;
            }
        }
        v.addProperty("inviteTeacherCount", teachers);
        v.addProperty("inviteStudentCount", students);
        v.addProperty("funCount", String.valueOf(Store.strings(u, "funs").size()));
        JsonArray subjects = new JsonArray();
        for (String id : Store.strings(u, "subjectIds")) subjects.add(store.name(store.subjects, id));
        v.add("subjectList", subjects);
        return v;
    }

    /** A team member of the caller's team with that role, or null. */
    private JsonObject member(Req req, String id, int roleId) {
        for (JsonObject u : store.team(req.user, roleId)) if (s(u, "id").equals(id)) return u;
        return null;
    }

    private Reply unbind(Req req, String id, int roleId) {
        if (!Store.isTeacherRole(req.user)) return fail("没有权限");
        if (id.equals(s(req.user, "id"))) return fail("不能解绑自己");
        JsonObject u = member(req, id, roleId);
        if (u == null) return fail(roleId == 2 ? "该学生不存在或已解绑" : "该教师不存在或已解绑");
        u.addProperty("teamId", "");
        return ok("解绑成功", null);
    }

    private Reply funs(Req req) {
        JsonObject teacher = req.get("teacherId").equals(s(req.user, "id")) ? req.user : member(req, req.get("teacherId"), 1);
        if (teacher == null) return fail("该教师不存在或已解绑");
        JsonArray tree = new JsonArray();
        for (int identity = 1; identity <= 3; identity++) {
            boolean current = i(teacher, "identity") == identity;
            List<String> flags = current ? Store.strings(teacher, "funs") : identityFuns(identity);
            JsonObject top = node(identity * 1000, 0, IDENTITIES[identity - 1], identity, identity, current);
            top.addProperty("state", STATES[identity - 1]);
            JsonObject section = node(identity * 1000 + 1, identity * 1000, "功能权限", identity, 0, false);
            JsonArray groups = new JsonArray();
            for (int g = 0; g < GROUPS.length; g++) {
                int groupId = identity * 1000 + (g + 1) * 100;
                JsonObject group = node(groupId, section.get("id").getAsInt(), GROUPS[g][0], identity, 0, false);
                group.addProperty("fold", 1);
                JsonArray leaves = new JsonArray();
                int selected = 0;
                for (int k = 1; k < GROUPS[g].length; k++) {
                    String[] p = GROUPS[g][k].split(":");
                    JsonObject leaf = node(groupId + k, groupId, p[1], identity, Integer.parseInt(p[2]), flags.contains(p[0]));
                    leaf.addProperty("idx", p[0]);
                    leaf.addProperty("leaf", 1);
                    if (flags.contains(p[0])) selected++;
                    leaves.add(leaf);
                }
                group.addProperty("selected", selected == leaves.size() ? 1 : 0);
                group.add("childs", leaves);
                groups.add(group);
            }
            section.add("childs", groups);
            JsonArray sections = new JsonArray();
            sections.add(section);
            top.add("childs", sections);
            tree.add(top);
        }
        return ok(tree);
    }

    private static JsonObject node(int id, int parentId, String name, int identity, int icon, boolean selected) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("parentId", parentId);
        n.addProperty("name", name);
        n.addProperty("identity", identity);
        n.addProperty("icon", icon);
        n.addProperty("selected", selected ? 1 : 0);
        n.addProperty("show", true);
        n.addProperty("edit", 1);
        return n;
    }

    private Reply resetFun(Req req) {
        if (!Store.isTeacherRole(req.user)) return fail("没有权限");
        JsonObject teacher = req.get("teacherId").equals(s(req.user, "id")) ? req.user : member(req, req.get("teacherId"), 1);
        if (teacher == null) return fail("该教师不存在或已解绑");
        int identity = req.getInt("identity", 0);
        if (identity < 1 || identity > 3) return fail("身份不存在");
        List<String> flags = Store.split(req.get("idxs"));
        for (String flag : flags) if (!Store.FUN_FLAGS.contains(flag)) return fail("功能不存在：" + flag);
        if (identity == 3) {
            for (JsonObject u : store.team(teacher, 1)) {
                if (i(u, "identity") == 3) return fail("团队已有客服：" + s(u, "name") + "，请先修改其权限");
            }
        }
        teacher.addProperty("identity", identity);
        teacher.add("funs", Store.array(flags));
        return ok("保存成功", null);
    }
}
