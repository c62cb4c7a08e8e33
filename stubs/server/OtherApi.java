// Stand-in for the app's server (test and start-up use only): insurance, reports, leave, self
// evaluation, consulting, leaving-school registration and photo uploads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.i;
import static server.Store.s;

final class OtherApi {
    private OtherApi() {
    }

    static void register(Map<String, Req.Handler> routes, StubServer server) {
        routes.put("addinsurance", OtherApi::insurance);
        routes.put("reporthandler", OtherApi::report);
        routes.put("leave", OtherApi::leave);
        routes.put("submitselfevaluate", OtherApi::selfEvaluate);
        routes.put("consulting", OtherApi::consultings);
        routes.put("addconsulting", OtherApi::addConsulting);
        routes.put("consultingdetail", r -> messages(r, consulting(r)));
        routes.put("addconsultingdetail", OtherApi::addMessage);
        routes.put("endconsulting", OtherApi::endConsulting);
        routes.put("arriveschool", OtherApi::departure);
        routes.put("imginfo", r -> AccountApi.obj("originUrl", s(r.user(), "photo")));
        routes.put("upimg", r -> upload(r, server));
        routes.put("upimg_1", r -> upload(r, server));
    }

    static JsonObject insuranceItem(Store db, JsonObject policy) {
        JsonObject ins = db.find("insurers", "bxcode", s(policy, "bxcode"));
        JsonObject o = Req.pick(ins == null ? new JsonObject() : ins, "bxcode", "bxname", "bxtime", "bxbe", "tbr", "bxgs");
        o.addProperty("bdurl", s(policy, "url"));
        return o;
    }

    /**
     * addinsurance: dtype 2 the notice {information}; dtype 1 {eid = bmid} the company code and the
     * insurers; dtype 3 {eid, iid, email, stime} buys one policy per internship and answers the
     * insurer with the policy page as bdurl.
     */
    private static Object insurance(Req r) {
        if (r.dtype() == 2) return AccountApi.obj("information", r.db.cfgStr("insuranceNotice"));
        JsonObject b = r.db.find("signups", "bmid", r.need("eid", "参数错误"));
        if (b == null) throw Req.fail("实习记录不存在");
        if (r.dtype() == 1) {
            JsonObject o = new JsonObject();
            o.addProperty("companyCode", s(InternshipApi.companyOf(r.db, InternshipApi.job(r.db, s(b, "jobid"))), "companyCode"));
            JsonArray list = new JsonArray();
            for (JsonObject ins : r.db.table("insurers")) list.add(Req.pick(ins, "bxcode", "bxname", "bxtime", "bxbe", "tbr", "bxgs", "bdurl"));
            o.add("insurance", list);
            return o;
        }
        if (r.dtype() != 3) throw Req.fail("参数错误");
        JsonObject u = r.user();
        if (!s(b, "uid").equals(s(u, "uid"))) throw Req.fail("实习记录不存在");
        if (i(b, "status") != 2 && i(b, "status") != 3) throw Req.fail("当前实习状态不可购买保险");
        if (InternshipApi.policyOf(r.db, s(b, "bmid")) != null) throw Req.fail("该实习已购买保险");
        JsonObject ins = r.db.find("insurers", "bxcode", r.need("iid", "请先选择保险公司"));
        if (ins == null) throw Req.fail("保险不存在");
        String email = r.need("email", "请输入邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Req.fail("请输入正确的邮箱格式");
        LocalDate start = CheckApi.date(r.need("stime", "请选择保险开始时间"), null);
        if (start == null) throw Req.fail("保险开始时间格式有误");
        if (start.isBefore(LocalDate.now())) throw Req.fail("保险开始时间不能早于今天");
        JsonObject p = new JsonObject();
        String pid = r.db.nextId("policies", "pid", "P");
        p.addProperty("pid", pid);
        p.addProperty("bmid", s(b, "bmid"));
        p.addProperty("uid", s(u, "uid"));
        p.addProperty("bxcode", s(ins, "bxcode"));
        p.addProperty("bxname", s(ins, "bxname"));
        p.addProperty("email", email);
        p.addProperty("stime", start.toString());
        p.addProperty("time", Store.now());
        p.addProperty("url", "{base}/web/policy-" + pid);
        r.db.insert("policies", p);
        return new Req.Reply(insuranceItem(r.db, p)).msg("投保信息已提交");
    }

    static JsonObject reportBean(Store db, JsonObject rep) {
        JsonObject o = Req.pick(rep, "datetime", "record", "summary", "addtime", "project", "address");
        o.addProperty("rid", i(rep, "rid"));
        o.addProperty("uname", s(AccountApi.student(db, s(db.find("users", "uid", s(rep, "uid")), "idcode")), "uname"));
        o.addProperty("type", s(db.cfg("reportTypes"), s(rep, "type")));
        return o;
    }

    /**
     * ReportHandler: dtype 1 {type 1-3, record, summary, datetime} a report, with the project and
     * address of the current internship's job (one daily report per date); dtype 3 {Template 0-3,
     * datetype 0 all / 1 last week / 2 last month / 3 starttime..endtime, currentPage, pageSize} the
     * user's reports, newest first; dtype 4 {rid} one.
     */
    private static Object report(Req r) {
        JsonObject u = r.user();
        String uid = s(u, "uid");
        switch (r.dtype()) {
            case 1: {
                String type = r.str("type");
                if (!r.db.cfg("reportTypes").has(type)) throw Req.fail("请选择汇报类型");
                String record = r.need("record", "请填写汇报内容");
                String date = CheckApi.date(r.str("datetime"), LocalDate.now()).toString();
                if (type.equals("1") && r.db.where("reports", "uid", uid).stream().anyMatch(o -> "1".equals(s(o, "type")) && date.equals(s(o, "datetime"))))
                    throw Req.fail("该日期已提交过日报");
                JsonObject rep = new JsonObject();
                rep.addProperty("rid", Integer.parseInt(r.db.nextId("reports", "rid", "")));
                rep.addProperty("uid", uid);
                rep.addProperty("type", type);
                rep.addProperty("datetime", date);
                rep.addProperty("record", record);
                rep.addProperty("summary", r.str("summary"));
                JsonObject job = InternshipApi.job(r.db, s(HomeApi.currentSignUp(r.db, uid), "jobid"));
                rep.addProperty("project", s(job, "jobName"));
                rep.addProperty("address", s(job, "gzdd"));
                rep.addProperty("addtime", Store.now());
                r.db.insert("reports", rep);
                return new Req.Reply(reportBean(r.db, rep)).msg("提交成功");
            }
            case 3: {
                int template = r.num("Template", 0);
                LocalDate today = LocalDate.now(), from = null, to = null;
                switch (r.num("datetype", 0)) {
                    case 1 -> {
                        from = today.with(DayOfWeek.MONDAY).minusWeeks(1);
                        to = from.plusDays(6);
                    }
                    case 2 -> {
                        from = today.withDayOfMonth(1).minusMonths(1);
                        to = today.withDayOfMonth(1).minusDays(1);
                    }
                    case 3 -> {
                        from = CheckApi.date(r.str("starttime"), LocalDate.MIN);
                        to = CheckApi.date(r.str("endtime"), LocalDate.MAX);
                    }
                    default -> {
                    }
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject rep : r.db.where("reports", "uid", uid)) {
                    if (template != 0 && template != i(rep, "type")) continue;
                    LocalDate d = CheckApi.date(s(rep, "datetime"), today);
                    if (from != null && (d.isBefore(from) || d.isAfter(to))) continue;
                    out.add(reportBean(r.db, rep));
                }
                out.sort(Comparator.comparing((JsonObject o) -> s(o, "addtime")).reversed());
                return r.page(out);
            }
            case 4: {
                JsonObject rep = r.db.find("reports", "rid", r.need("rid", "参数错误"));
                if (rep == null || !uid.equals(s(rep, "uid"))) throw Req.fail("汇报不存在");
                return reportBean(r.db, rep);
            }
            default:
                throw Req.fail("参数错误");
        }
    }

    static String leaveType(Store db, String id) {
        for (JsonElement e : db.config.getAsJsonArray("leaveTypes")) if (id.equals(s(e.getAsJsonObject(), "id"))) return s(e.getAsJsonObject(), "name");
        return "";
    }

    /**
     * leave: dtype 1 {begintime, endtime, type, days, reason} a request (no overlap with another);
     * dtype 2 the user's requests, newest first (paged); dtype 4 the leave types.
     */
    private static Object leave(Req r) {
        if (r.dtype() == 4) return r.db.config.getAsJsonArray("leaveTypes");
        JsonObject u = r.user();
        String uid = s(u, "uid");
        if (r.dtype() == 1) {
            String bt = r.need("begintime", "请选择开始时间"), et = r.need("endtime", "请选择结束时间");
            LocalDate b = CheckApi.date(bt, null), e = CheckApi.date(et, null);
            if (b == null || e == null) throw Req.fail("时间格式有误");
            if (e.isBefore(b)) throw Req.fail("结束时间不能早于开始时间");
            String type = r.str("type");
            if (leaveType(r.db, type).isEmpty()) throw Req.fail("请选择请假类型");
            String reason = r.need("reason", "请填写请假事由");
            for (JsonObject l : r.db.where("leaves", "uid", uid)) {
                if (!CheckApi.date(s(l, "endtime"), b).isBefore(b) && !CheckApi.date(s(l, "begintime"), e).isAfter(e)) throw Req.fail("该时间段已有请假申请");
            }
            JsonObject l = new JsonObject();
            l.addProperty("lid", r.db.nextId("leaves", "lid", "L"));
            l.addProperty("uid", uid);
            l.addProperty("type", type);
            l.addProperty("begintime", bt);
            l.addProperty("endtime", et);
            l.addProperty("days", r.str("days").isEmpty() ? String.valueOf(ChronoUnit.DAYS.between(b, e) + 1) : r.str("days"));
            l.addProperty("reason", reason);
            l.addProperty("state", "待审批");
            l.addProperty("addtime", Store.now());
            r.db.insert("leaves", l);
            return new Req.Reply(null).msg("请假申请已提交");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.db.where("leaves", "uid", uid)) {
            JsonObject o = Req.pick(l, "addtime", "begintime", "days", "endtime", "reason", "state");
            o.addProperty("type", leaveType(r.db, s(l, "type")));
            o.addProperty("state_color", "待审批".equals(s(l, "state")) ? "#FF9800" : "已通过".equals(s(l, "state")) ? "#5BC7A6" : "#999999");
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "addtime")).reversed());
        return r.page(out);
    }

    /** submitSelfEvaluate: dtype 2 (or a body with content) submits once for a running or ended internship; otherwise {canEvaluate, canSubmit, content}. */
    private static Object selfEvaluate(Req r) {
        JsonObject u = r.user();
        String uid = s(u, "uid");
        boolean can = r.db.where("signups", "uid", uid).stream().anyMatch(b -> i(b, "status") == 3 || i(b, "status") == 4);
        JsonObject mine = r.db.find("selfEvaluations", "uid", uid);
        if (r.dtype() == 2 || (r.dtype() != 1 && !r.str("content").isEmpty())) {
            if (!can) throw Req.fail("暂无可评价的实习");
            if (mine != null) throw Req.fail("您已提交过自评");
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("content", r.need("content", "请填写自评内容"));
            o.addProperty("time", Store.now());
            r.db.insert("selfEvaluations", o);
            return new Req.Reply(null).msg("提交成功");
        }
        JsonObject o = new JsonObject();
        o.addProperty("canEvaluate", can);
        o.addProperty("canSubmit", can && mine == null);
        o.addProperty("content", mine != null ? s(mine, "content") : can ? "" : r.db.cfgStr("selfEvaluateTips"));
        return o;
    }

    static JsonObject questionBean(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("title", s(c, "title"));
        boolean open = i(c, "state") == 0;
        o.addProperty("state", open ? "咨询中" : "已结束");
        o.addProperty("addTime", s(c, "addTime"));
        o.addProperty("color", open ? "#2AA5FD" : "#999999");
        return o;
    }

    /** Consulting {uid, currentPage, pageSize}: the user's consultations, newest first. */
    private static Object consultings(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.where("consultings", "uid", s(u, "uid"))) out.add(questionBean(c));
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "addTime")).reversed());
        return r.page(out);
    }

    static JsonObject message(Req r, JsonObject c, String content, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("id", r.db.nextId("consultingMessages", "id", ""));
        m.addProperty("pid", s(c, "id"));
        m.addProperty("content", content);
        m.addProperty("type", type);
        m.addProperty("addtime", Store.now());
        m.addProperty("state", i(c, "state") == 0 ? "咨询中" : "已结束");
        r.db.insert("consultingMessages", m);
        return m;
    }

    /** AddConsulting {title, content}: a new consultation with its first message. */
    private static Object addConsulting(Req r) {
        JsonObject u = r.user();
        String content = r.need("content", "请输入咨询内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", r.db.nextId("consultings", "id", ""));
        c.addProperty("uid", s(u, "uid"));
        String title = r.str("title");
        c.addProperty("title", title.isEmpty() ? content.substring(0, Math.min(20, content.length())) : title);
        c.addProperty("state", 0);
        c.addProperty("addTime", Store.now());
        r.db.insert("consultings", c);
        return message(r, c, content, 1);
    }

    static JsonObject consulting(Req r) {
        JsonObject u = r.user();
        JsonObject c = r.db.find("consultings", "id", r.str("id", "pid", "cid"));
        if (c == null || !s(c, "uid").equals(s(u, "uid"))) throw Req.fail("咨询不存在");
        return c;
    }

    private static Object messages(Req r, JsonObject c) {
        return r.db.where("consultingMessages", "pid", s(c, "id"));
    }

    /** AddConsultingDetail {id, content}: a message in an open consultation. */
    private static Object addMessage(Req r) {
        JsonObject c = consulting(r);
        if (i(c, "state") != 0) throw Req.fail("咨询已结束");
        return message(r, c, r.need("content", "请输入内容"), 1);
    }

    /** EndConsulting {id}: ends the consultation. */
    private static Object endConsulting(Req r) {
        JsonObject c = consulting(r);
        if (i(c, "state") != 0) throw Req.fail("咨询已结束");
        c.addProperty("state", 1);
        return new Req.Reply("咨询已结束").msg("咨询已结束");
    }

    /** arriveschool: dtype 2 the user's leaving-school registrations; otherwise registers one (the body's fields), once a day. */
    private static Object departure(Req r) {
        JsonObject u = r.user();
        List<JsonObject> mine = r.db.where("departures", "uid", s(u, "uid"));
        if (r.dtype() == 2) return mine;
        if (mine.stream().anyMatch(d -> s(d, "time").startsWith(Store.today()))) throw Req.fail("今日已登记");
        JsonObject d = r.body.deepCopy();
        d.addProperty("uid", s(u, "uid"));
        d.addProperty("time", Store.now());
        r.db.insert("departures", d);
        return new Req.Reply(null).msg("登记成功");
    }

    /** upImg / upImg_1 {img (base64)}: stores the image, answered as {originUrl}; upImg makes it the user's photo. */
    private static Object upload(Req r, StubServer server) {
        JsonObject u = r.user();
        String img = r.str("img", "imgStr", "image", "base64", "photo", "faceimg", "file");
        if (img.isEmpty()) throw Req.fail("请选择照片");
        String url = server.saveImage(img);
        if (r.name.equals("upimg")) u.addProperty("photo", url);
        return new Req.Reply(AccountApi.obj("originUrl", url)).msg("保存成功");
    }
}
