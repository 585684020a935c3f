/*
 * Stand-in for the app's backend: the order/* paths of ApiService (orders and sales, the wallet
 * with withdrawals, marketing and order statistics, points).
 */
package com.brareno.stub.backend;

import com.brareno.stub.backend.BackendServer.Reply;
import com.brareno.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.brareno.stub.backend.BackendServer.fail;
import static com.brareno.stub.backend.BackendServer.ok;
import static com.brareno.stub.backend.Store.i;
import static com.brareno.stub.backend.Store.l;
import static com.brareno.stub.backend.Store.money;
import static com.brareno.stub.backend.Store.s;

/**
 * Wallet rows: type 1 is income from an enrolment (money, minus the 1% fee in deduct), type 0 a
 * withdrawal to WeChat. Income of the last 7 days is frozen; one withdrawal per calendar week.
 */
class OrderApi {

    static final BigDecimal MAX_WITHDRAW = new BigDecimal("5000");

    private final Store store;
    private final AuthApi auth;

    OrderApi(BackendServer server, Store store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
        server.api("order/classOrderPage", true, this::classOrders);
        server.api("order/studentClassOrder", true, this::studentOrder);
        server.api("order/classSellPage", true, this::sells);
        server.api("order/page", true, this::messageOrders);
        server.api("order/wallet/getWithdrawMoney", true, this::withdrawMoney);
        server.api("order/wallet/flow", true, this::flow);
        server.api("order/wallet/withdrawCycle", true, req -> {
            String refused = cycle(req.user);
            return refused == null ? ok("本周可以提现", null) : fail(refused);
        });
        server.api("order/wallet/withdraw", true, this::withdraw);
        server.api("order/statistic/marketing", true, this::marketing);
        server.api("order/statistic/byMd", true, this::byMd);
        server.api("order/points/releasePage", true, this::releases);
        server.api("order/points/studentPage", true, this::studentPoints);
        server.api("order/points/studentExchangePage", true, this::exchanges);
    }

    static String payModeStr(int payMode) {
        return payMode == 0 ? "微信支付" : payMode == 1 ? "支付宝支付" : "积分兑换";
    }

    /* ------------------------------ orders ------------------------------ */

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return rows;
    }

    /** Pages rows after lastId: {result, total, hasMore}. */
    private static JsonObject lastIdPage(List<JsonObject> rows, Req req, String lastIdField, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> after = Store.afterId(rows, req.get(lastIdField), "id");
        int size = Math.max(1, req.getInt("pageSize", 10));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : after.subList(0, Math.min(size, after.size()))) out.add(view.apply(o));
        return Store.page(out, rows.size(), after.size() > size);
    }

    /** Pages rows by pageNum (from 1). */
    private static JsonObject numberedPage(List<JsonObject> rows, Req req, java.util.function.Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, req.getInt("pageSize", 10)), from = (Math.max(1, req.getInt("pageNum", 1)) - 1) * size;
        List<JsonObject> out = new ArrayList<>();
        for (int k = from; k < Math.min(rows.size(), from + size); k++) out.add(view.apply(rows.get(k)));
        return Store.page(out, rows.size(), from + size < rows.size());
    }

    private JsonObject classOrderView(JsonObject o, String base) {
        JsonObject st = store.user(s(o, "studentId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", s(o, "id"));
        v.addProperty("classId", s(o, "classId"));
        v.addProperty("iconUrl", st == null ? "" : Store.icon(st, base));
        v.addProperty("studentName", s(st, "name"));
        v.addProperty("phone", s(st, "phone"));
        v.addProperty("graduationTime", s(st, "graduationTime"));
        v.addProperty("area", store.areaPath(s(st, "areaId")));
        List<String> grades = st == null ? List.of() : Store.strings(st, "gradeIds");
        v.addProperty("grade", grades.isEmpty() ? "" : store.name(store.grades, grades.get(0)));
        v.addProperty("payMode", i(o, "payMode"));
        v.addProperty("payMoney", money(s(o, "payMoney")).toPlainString());
        v.addProperty("payPoints", String.valueOf(i(o, "payPoints")));
        v.addProperty("createAt", l(o, "createAt"));
        v.addProperty("addr", s(o, "addr"));
        return v;
    }

    private JsonObject messageOrderView(JsonObject o, String base) {
        JsonObject v = classOrderView(o, base);
        JsonObject c = store.cls(s(o, "classId"));
        JsonObject room = c == null ? new JsonObject() : store.roomView(c, base);
        v.addProperty("className", s(c, "name"));
        v.addProperty("classInfo", s(room, "subject") + "\t" + s(room, "grade") + "\t" + s(room, "schoolYear") + "\t" + (c == null ? "" : Store.beginTo(c)));
        v.addProperty("payModeStr", payModeStr(i(o, "payMode")));
        v.addProperty("payTipStr", i(o, "payMode") == 2 ? "兑换积分：" + i(o, "payPoints") : "支付金额：¥" + s(v, "payMoney"));
        return v;
    }

    private Reply classOrders(Req req) {
        JsonObject c = store.cls(req.get("classId"));
        if (c == null || !store.soldClasses(req.user).contains(c)) return fail("课程不存在");
        String q = req.get("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.orders) {
            JsonObject st = store.user(s(o, "studentId"));
            if (s(o, "classId").equals(s(c, "id")) && (q.isEmpty() || s(st, "name").contains(q) || s(st, "phone").contains(q))) rows.add(o);
        }
        return ok(lastIdPage(newestFirst(rows), req, "lastId", o -> classOrderView(o, req.base)));
    }

    private Reply studentOrder(Req req) {
        JsonObject o = Store.find(store.orders, x -> s(x, "classId").equals(req.get("classId")) && s(x, "studentId").equals(s(req.user, "id")));
        if (o == null) return fail("未找到该课程的订单");
        return ok(classOrderView(o, req.base));
    }

    private Reply sells(Req req) {
        String q = req.get("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.soldClasses(req.user)) {
            if (q.isEmpty() || s(c, "name").contains(q) || store.name(store.subjects, s(c, "subjectId")).contains(q)) rows.add(c);
        }
        return ok(lastIdPage(newestFirst(rows), req, "lastClassId", c -> {
            JsonObject room = store.roomView(c, req.base);
            JsonObject v = new JsonObject();
            v.addProperty("classId", s(c, "id"));
            v.addProperty("className", s(c, "name"));
            v.addProperty("beginTo", Store.beginTo(c));
            v.addProperty("enrollCount", i(room, "enrollCount") + (s(c, "maxPerson").isEmpty() ? "" : "/" + s(c, "maxPerson")));
            v.addProperty("grade", s(room, "grade"));
            v.addProperty("schoolYear", s(room, "schoolYear"));
            v.addProperty("subject", s(room, "subject"));
            v.addProperty("points", String.valueOf(i(c, "points")));
            v.addProperty("price", s(room, "price"));
            return v;
        }));
    }

    private Reply messageOrders(Req req) {
        List<JsonObject> mine = store.soldClasses(req.user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.orders) if (mine.contains(store.cls(s(o, "classId")))) rows.add(o);
        return ok(lastIdPage(newestFirst(rows), req, "lastId", o -> messageOrderView(o, req.base)));
    }

    /* ------------------------------ wallet ------------------------------ */

    private List<JsonObject> walletOf(JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : store.wallet) if (s(w, "userId").equals(s(user, "id"))) rows.add(w);
        return newestFirst(rows);
    }

    /** Net income of the last 7 days, which can't be withdrawn yet. */
    private BigDecimal frozen(JsonObject user) {
        long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : walletOf(user)) {
            if (i(w, "type") == 1 && l(w, "createAt") > since) sum = sum.add(money(s(w, "money")).subtract(money(s(w, "deduct"))));
        }
        return sum;
    }

    private BigDecimal withdrawable(JsonObject user) {
        BigDecimal free = money(s(user, "balance")).subtract(frozen(user));
        return free.signum() < 0 ? BigDecimal.ZERO.setScale(2) : free;
    }

    /** The refusal when a withdrawal was already made this week (Monday to Sunday), else null. */
    private String cycle(JsonObject user) {
        long monday = Store.atStartOfDay(store.today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
        for (JsonObject w : walletOf(user)) {
            if (i(w, "type") == 0 && l(w, "createAt") >= monday) return "本周已有提现记录，请下周再提现";
        }
        return null;
    }

    private Reply withdrawMoney(Req req) {
        BigDecimal free = withdrawable(req.user);
        JsonObject v = new JsonObject();
        v.addProperty("withdrawMoney", free.toPlainString());
        v.addProperty("surplusMoney", money(s(req.user, "balance")).subtract(free).max(BigDecimal.ZERO).setScale(2).toPlainString());
        v.addProperty("balance", money(s(req.user, "balance")).toPlainString());
        return ok(v);
    }

    private Reply flow(Req req) {
        List<JsonObject> after = Store.afterId(walletOf(req.user), req.get("lastId"), "id");
        int size = Math.max(1, req.getInt("pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonObject w : after.subList(0, Math.min(size, after.size()))) {
            JsonObject v = new JsonObject();
            boolean income = i(w, "type") == 1;
            v.addProperty("id", s(w, "id"));
            v.addProperty("type", i(w, "type"));
            v.addProperty("title", income ? "有学生报名课程" : "余额提现到微信");
            v.addProperty("money", (income ? "+" : "-") + money(s(w, "money")).toPlainString());
            v.addProperty("deduct", income ? "-" + money(s(w, "deduct")).toPlainString() : "");
            v.addProperty("ym", Store.ym(l(w, "createAt")));
            v.addProperty("hm", Store.fmt(l(w, "createAt"), "MM-dd HH:mm"));
            v.addProperty("createAt", l(w, "createAt"));
            list.add(v);
        }
        return ok(list);
    }

    private Reply withdraw(Req req) {
        JsonObject u = req.user;
        if (s(u, "wxOpenId").isEmpty()) return fail("请先绑定微信");
        if (s(u, "walletPassword").isEmpty()) return fail("请先设置提现密码");
        String password = auth.decrypt(req.get("password"));
        if (password == null) return fail("密码解密失败");
        if (!password.equals(s(u, "walletPassword"))) return fail("提现密码错误");
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.get("money")).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return fail("提现金额格式错误");
        }
        if (amount.compareTo(BigDecimal.ONE) < 0) return fail("提现金额必须大于1元");
        if (amount.compareTo(MAX_WITHDRAW) > 0) return fail("单笔提现不能超过5000元");
        if (amount.compareTo(withdrawable(u)) > 0) return fail("提现金额不能大于可提现余额");
        String refused = cycle(u);
        if (refused != null) return fail(refused);
        u.addProperty("balance", money(s(u, "balance")).subtract(amount).toPlainString());
        JsonObject w = new JsonObject();
        w.addProperty("id", Store.nextId(store.wallet));
        w.addProperty("userId", i(u, "id"));
        w.addProperty("type", 0);
        w.addProperty("money", amount.toPlainString());
        w.addProperty("createAt", System.currentTimeMillis());
        store.wallet.add(w);
        return ok("提现成功，预计1-3个工作日到账", null);
    }

    /* ------------------------------ marketing and statistics ------------------------------ */

    private boolean unread(JsonObject user, int... types) {
        for (JsonObject m : store.messages) {
            if (!s(m, "userId").equals(s(user, "id")) || Store.b(m, "read")) continue;
            for (int t : types) if (i(m, "type") == t) return true;
        }
        return false;
    }

    private Reply marketing(Req req) {
        JsonObject u = req.user;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : walletOf(u)) {
            if (i(w, "type") == 1) total = total.add(money(s(w, "money")).subtract(money(s(w, "deduct"))));
        }
        int students = 0, teachers = 0;
        for (JsonObject other : store.users) {
            if (!s(other, "inviterId").equals(s(u, "id"))) continue;
            if (Store.isStudent(other)) students++;
            else teachers++;
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", i(u, "id"));
        v.addProperty("userId", i(u, "id"));
        v.addProperty("balance", money(s(u, "balance")).toPlainString());
        v.addProperty("totalBalance", total.toPlainString());
        v.addProperty("maxPeople", i(u, "maxPeople"));
        v.addProperty("overLimit", store.overLimit(u));
        v.addProperty("inviteNew", unread(u, 1, 2));
        v.addProperty("orderNew", unread(u, 3));
        v.addProperty("pointsNew", unread(u, 4));
        v.addProperty("walletNew", frozen(u).signum() > 0);
        v.addProperty("inviteParentCount", 0); // the stand-in has no parent accounts
        v.addProperty("inviteStudentCount", students);
        v.addProperty("inviteTeacherCount", teachers);
        v.addProperty("licenseUrl", req.base + "privacy.html");
        return ok(v);
    }

    /**
     * Order income per day or month: type 1 the last 7 days, 2 the last 6 months, 3 begin..end by
     * month, 4 begin..end by day. "my" counts the user's own classes, "other" the rest of the team.
     */
    private Reply byMd(Req req) {
        int type = req.getInt("type", 0);
        LocalDate from, to;
        if (type == 1) {
            to = store.today;
            from = to.minusDays(6);
        } else if (type == 2) {
            to = store.today;
            from = YearMonth.from(to).minusMonths(5).atDay(1);
        } else if (type == 3 || type == 4) {
            try {
                // by month the app sends "yyyy-MM" (its month picker), by day "yyyy-MM-dd"
                from = day(req.get("begin"), false);
                to = day(req.get("end"), true);
            } catch (RuntimeException e) {
                return fail("请选择起止时间");
            }
            if (to.isBefore(from)) return fail("结束时间不能早于开始时间");
        } else {
            return fail("统计类型错误");
        }
        boolean byMonth = type == 2 || type == 3;
        List<String> labels = new ArrayList<>();
        List<LocalDate> starts = new ArrayList<>();
        for (LocalDate d = byMonth ? from.withDayOfMonth(1) : from; !d.isAfter(to) && starts.size() < 62; d = byMonth ? d.plusMonths(1) : d.plusDays(1)) {
            starts.add(d);
            labels.add(byMonth ? d.getMonthValue() + "月" : d.getMonthValue() + "." + d.getDayOfMonth());
        }
        BigDecimal[] my = new BigDecimal[starts.size()], other = new BigDecimal[starts.size()];
        int[] myOrders = new int[starts.size()], otherOrders = new int[starts.size()];
        for (int k = 0; k < starts.size(); k++) my[k] = other[k] = BigDecimal.ZERO;
        List<JsonObject> sold = Store.isStudent(req.user) ? new ArrayList<>() : store.teamClasses(req.user);
        for (JsonObject o : store.orders) {
            JsonObject c = store.cls(s(o, "classId"));
            if (c == null || !sold.contains(c)) continue;
            LocalDate d = Store.time(l(o, "createAt")).toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            LocalDate key = byMonth ? d.withDayOfMonth(1) : d;
            int k = starts.indexOf(key);
            if (k < 0) continue;
            if (s(c, "teacherId").equals(s(req.user, "id"))) {
                my[k] = my[k].add(money(s(o, "payMoney")));
                myOrders[k]++;
            } else {
                other[k] = other[k].add(money(s(o, "payMoney")));
                otherOrders[k]++;
            }
        }
        JsonObject v = new JsonObject();
        v.add("my", details(labels, my, myOrders));
        v.add("other", details(labels, other, otherOrders));
        return ok(v);
    }

    /** "yyyy-M-d", or "yyyy-M" for the first (or, with last, the last) day of that month. */
    private static LocalDate day(String text, boolean last) {
        String[] p = text.split("-");
        if (p.length == 2) {
            YearMonth ym = YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            return last ? ym.atEndOfMonth() : ym.atDay(1);
        }
        return LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    private static JsonArray details(List<String> labels, BigDecimal[] amounts, int[] orders) {
        JsonArray a = new JsonArray();
        for (int k = 0; k < labels.size(); k++) {
            JsonObject d = new JsonObject();
            d.addProperty("xValue", labels.get(k));
            d.addProperty("amount", amounts[k].setScale(2).toPlainString());
            d.addProperty("orders", String.valueOf(orders[k]));
            a.add(d);
        }
        return a;
    }

    /* ------------------------------ points ------------------------------ */

    private JsonObject exchangeView(JsonObject c, int points, long at, String base) {
        JsonObject v = new JsonObject();
        JsonObject room = c == null ? new JsonObject() : store.roomView(c, base);
        v.addProperty("classId", s(c, "id"));
        v.addProperty("className", s(c, "name"));
        v.addProperty("beginTo", c == null ? "" : Store.beginTo(c));
        v.addProperty("grade", s(room, "grade"));
        v.addProperty("schoolYear", s(room, "schoolYear"));
        v.addProperty("subject", s(room, "subject"));
        v.addProperty("price", s(room, "price"));
        v.addProperty("points", String.valueOf(points));
        v.addProperty("exChangeAt", Store.fmt(at, "yyyy-MM-dd HH:mm"));
        return v;
    }

    private Reply releases(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        int sum = 0;
        for (JsonObject r : store.releases) {
            if (s(r, "teacherId").equals(s(req.user, "id"))) {
                rows.add(r);
                sum += i(r, "points");
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> l(r, "createAt")).reversed());
        JsonObject page = numberedPage(rows, req, r -> exchangeView(store.cls(s(r, "classId")), i(r, "points"), l(r, "createAt"), req.base));
        page.addProperty("other", String.valueOf(sum));
        return ok(page);
    }

    private Reply studentPoints(Req req) {
        if (!Store.isTeacherRole(req.user)) return fail("没有权限");
        String q = req.get("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : store.team(req.user, 2)) {
            if (q.isEmpty() || s(st, "name").contains(q) || s(st, "phone").contains(q)) rows.add(st);
        }
        rows.sort(Comparator.comparingInt((JsonObject st) -> i(st, "points")).reversed());
        return ok(numberedPage(rows, req, st -> {
            JsonObject v = new JsonObject();
            v.addProperty("studentId", s(st, "id"));
            v.addProperty("rank", rows.indexOf(st) + 1);
            v.addProperty("name", s(st, "name"));
            v.addProperty("studentName", s(st, "name"));
            v.addProperty("iconUrl", Store.icon(st, req.base));
            v.addProperty("phone", s(st, "phone"));
            v.addProperty("points", String.valueOf(i(st, "points")));
            List<String> grades = Store.strings(st, "gradeIds");
            v.addProperty("grade", grades.isEmpty() ? "" : store.name(store.grades, grades.get(0)));
            return v;
        }));
    }

    private Reply exchanges(Req req) {
        JsonObject st = store.user(req.get("studentId"));
        if (st == null || !store.team(req.user, 2).contains(st)) return fail("该学生不存在或已解绑");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.orders) {
            if (s(o, "studentId").equals(s(st, "id")) && i(o, "payMode") == 2) rows.add(o);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> l(o, "createAt")).reversed());
        return ok(numberedPage(rows, req, o -> exchangeView(store.cls(s(o, "classId")), i(o, "payPoints"), l(o, "createAt"), req.base)));
    }
}
