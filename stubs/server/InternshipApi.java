// Stand-in for the app's server (test and start-up use only): internships - jobs, companies, filters,
// sign-ups and their confirmation, record detail, recommendations, evaluations, complaints and ending
// an internship.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Store.i;
import static server.Store.s;

final class InternshipApi {
    private InternshipApi() {
    }

    /** Sign-up status: 1 waiting for the company, 2 accepted (student to confirm), 3 in internship, 4 ended, 5 not accepted, 6 cancelled. */
    static final String[] STATUS = {"", "待企业审核", "企业已录用，待确认", "实习中", "已结束", "未录用", "已取消"};
    static final String[] COLOR = {"#333333", "#FF9800", "#2AA5FD", "#5BC7A6", "#999999", "#D6000A", "#999999"};

    static void register(Map<String, Req.Handler> routes, StubServer server) {
        routes.put("jobs", InternshipApi::jobs);
        routes.put("conditions", r -> filters(r, r.dtype() == 2 ? "companyFilters" : "jobFilters"));
        routes.put("companysx20241125", r -> r.dtype() == 2 ? filters(r, "companyFilters") : companies(r));
        routes.put("company20241125", r -> r.str("code").isEmpty() ? companies(r) : company(r));
        routes.put("stutj", InternshipApi::recommend);
        routes.put("job", InternshipApi::job);
        routes.put("baoming", InternshipApi::signUp);
        routes.put("getbaoming", r -> signUpBeans(r.db, r.user()));
        routes.put("shixi_student_check", InternshipApi::studentCheck);
        routes.put("sxdetail_3", InternshipApi::recordDetail);
        routes.put("sxbaomingdetail", InternshipApi::signUpDetail);
        routes.put("confirmbaoming", InternshipApi::confirm);
        routes.put("sxpingjia", InternshipApi::evaluation);
        routes.put("tousu", InternshipApi::complain);
        routes.put("sxtslist", InternshipApi::complaints);
        routes.put("sxjieyue", InternshipApi::terminate);
        routes.put("sxtspjjytype", r -> r.dtype() == 3 ? options("terminateTypes", r.db, 1, 0, r.db.cfgStr("terminateTips"))
                : r.dtype() == 2 ? evaluateOptions(r) : options("complaintTypes", r.db, 1, 0, r.db.cfgStr("complaintTips")));
        routes.put("appraise", InternshipApi::appraise);
    }

    // ---- helpers ----

    static JsonObject job(Store db, String jobid) {
        return db.find("jobs", "jobid", jobid);
    }

    static JsonObject companyOf(Store db, JsonObject job) {
        return db.find("companies", "companyCode", s(job, "companyCode"));
    }

    /** The user's sign-up of that id; fails when there is none. */
    static JsonObject ownSignUp(Req r, JsonObject u, String bmid) {
        JsonObject b = bmid.isEmpty() ? null : r.db.find("signups", "bmid", bmid);
        if (b == null || !s(b, "uid").equals(s(u, "uid"))) throw Req.fail("实习记录不存在");
        return b;
    }

    static boolean active(JsonObject b) {
        int st = i(b, "status");
        return st >= 1 && st <= 3;
    }

    /** Why the user cannot sign up for the job now, or null. */
    static String signUpRefusal(Store db, String uid, JsonObject job) {
        List<JsonObject> mine = db.where("signups", "uid", uid);
        for (JsonObject b : mine) if (active(b) && s(b, "jobid").equals(s(job, "jobid"))) return "您已报名该岗位，请勿重复报名";
        if (mine.stream().anyMatch(b -> i(b, "status") == 3)) return "您正在实习中，不能报名其他岗位";
        JsonObject c = companyOf(db, job);
        if ("停用".equals(s(c, "companystatus")) || "拉黑".equals(s(c, "companystatus"))) return "该企业已" + s(c, "companystatus") + "，暂不能报名";
        if (!s(job, "edate").isEmpty() && s(job, "edate").compareTo(Store.today()) < 0) return "该岗位已停止报名";
        long max = db.cfgLong("maxActiveSignUps", 3);
        if (mine.stream().filter(InternshipApi::active).count() >= max) return "同时报名的岗位不能超过" + max + "个";
        return null;
    }

    static boolean recommended(Store db, String uid, String code) {
        return db.where("recommendations", "uid", uid).stream().anyMatch(o -> code.equals(s(o, "companyCode")));
    }

    /** A job as JobBean; the status fields are those of the user's newest sign-up for it. */
    static JsonObject jobBean(Store db, JsonObject job, JsonObject signUp) {
        JsonObject o = new JsonObject();
        o.addProperty("target_type", i(job, "target_type"));
        o.addProperty("jobid", s(job, "jobid"));
        o.addProperty("bmid", s(signUp, "bmid"));
        o.addProperty("jobName", s(job, "jobName"));
        o.addProperty("salary", s(job, "salary"));
        o.addProperty("company", s(companyOf(db, job), "name"));
        o.addProperty("datetime", signUp == null ? s(job, "sdate") : s(signUp, "bmtime"));
        o.addProperty("contact", s(job, "contact"));
        o.addProperty("tjName", "");
        o.addProperty("gwbm", s(job, "gwbm"));
        o.addProperty("gwms", s(job, "gwms"));
        o.add("tag", job.has("tag") ? job.get("tag").deepCopy() : new JsonArray());
        o.addProperty("address", s(job, "gzdd"));
        int st = signUp == null ? 0 : i(signUp, "status");
        o.addProperty("msgcolor", COLOR[st]);
        o.addProperty("bmstatus", STATUS[st]);
        o.addProperty("next", signUp == null ? -1 : st);
        return o;
    }

    /** Whether the row's filterIds match every group of the selected ids (a list of id lists). */
    static boolean matches(JsonObject row, JsonElement filter) {
        if (filter == null || !filter.isJsonArray()) return true;
        Set<String> ids = new HashSet<>();
        if (row.has("filterIds")) for (JsonElement e : row.getAsJsonArray("filterIds")) ids.add(e.getAsString());
        for (JsonElement group : filter.getAsJsonArray()) {
            if (!group.isJsonArray() || group.getAsJsonArray().isEmpty()) continue;
            boolean any = false;
            for (JsonElement id : group.getAsJsonArray()) any |= ids.contains(id.getAsString());
            if (!any) return false;
        }
        return true;
    }

    static boolean inProvince(Req r, JsonObject row) {
        String p = r.str("provinceId");
        return p.isEmpty() || p.equals("0") || p.equals(s(row, "provinceId"));
    }

    // ---- endpoints ----

    /** jobs {key, filter, provinceId, currentPage, pageSize}: jobs whose name, company or place holds key. */
    private static Object jobs(Req r) {
        String key = r.str("key");
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : r.db.table("jobs")) {
            String text = s(j, "jobName") + s(companyOf(r.db, j), "name") + s(j, "gzdd");
            if (!key.isEmpty() && !text.contains(key)) continue;
            if (!inProvince(r, j) || !matches(j, r.raw("filter"))) continue;
            JsonObject mine = r.db.where("signups", "uid", uid).stream().filter(b -> s(b, "jobid").equals(s(j, "jobid")))
                    .max(Comparator.comparing(b -> s(b, "bmtime"))).orElse(null);
            out.add(jobBean(r.db, j, mine));
        }
        return r.page(out);
    }

    /** conditions dtype 1 job filters, dtype 2 company filters: {province, filter}. */
    private static Object filters(Req r, String table) {
        JsonObject o = new JsonObject();
        o.add("province", Req.arr(r.db.table("provinces")));
        o.add("filter", Req.arr(r.db.table(table)));
        return o;
    }

    static JsonObject evaluationBean(String id, float score, String name, String content, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("score", score);
        o.addProperty("selected", false);
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("content", content);
        o.addProperty("time", time);
        o.add("photos", new JsonArray());
        return o;
    }

    static String masked(Store db, String uid) {
        String n = s(AccountApi.student(db, s(db.find("users", "uid", uid), "idcode")), "uname");
        return n.isEmpty() ? "学生" : n.charAt(0) + "同学";
    }

    /** Evaluations of the company's internships, newest first. */
    static List<JsonObject> companyEvaluations(Store db, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : db.table("evaluations")) {
            if (!code.equals(s(e, "companyCode"))) continue;
            out.add(evaluationBean(s(e, "eid"), (float) e.get("score").getAsDouble(), masked(db, s(e, "uid")), s(e, "content"), s(e, "time")));
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).reversed());
        return out;
    }

    static List<JsonObject> companyComplaints(Store db, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("complaints", "companyCode", code)) {
            out.add(evaluationBean(s(c, "tsId"), 0, s(c, "tsType"), s(c, "comments").isEmpty() ? s(c, "tsType") : s(c, "comments"), s(c, "tsTime")));
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).reversed());
        return out;
    }

    /** A company as CompanyBean for the user: stars and count from evaluations, complaints (3 listed), jobs, recommend button. */
    static JsonObject companyBean(Req r, JsonObject c) {
        String code = s(c, "companyCode");
        JsonObject o = new JsonObject();
        List<JsonObject> evals = companyEvaluations(r.db, code);
        List<JsonObject> ts = companyComplaints(r.db, code);
        double avg = evals.stream().mapToDouble(e -> e.get("score").getAsDouble()).average().orElse(0);
        o.addProperty("complaintCount", ts.size());
        o.addProperty("pjXj", Math.round(avg * 10) / 10.0);
        o.addProperty("tjbtn_available", recommended(r.db, r.uid(), code) ? 0 : 1);
        o.addProperty("popup", 1);
        o.addProperty("target_type", i(c, "target_type"));
        o.addProperty("info", s(c, "info"));
        o.addProperty("intro", s(c, "intro"));
        o.add("location", c.has("location") ? c.get("location").deepCopy() : new JsonObject());
        o.addProperty("name", s(c, "name"));
        o.addProperty("target", s(c, "companyDet"));
        o.addProperty("time", s(c, "time"));
        o.addProperty("companyCode", code);
        o.addProperty("companystatus", s(c, "companystatus"));
        o.addProperty("companyinfo", s(c, "companyinfo"));
        o.add("pj", Req.arr(evals));
        o.add("ts", Req.arr(ts.subList(0, Math.min(3, ts.size()))));
        JsonArray gw = new JsonArray();
        for (JsonObject j : r.db.where("jobs", "companyCode", code)) gw.add(jobBean(r.db, j, null));
        o.add("gw", gw);
        o.addProperty("message", r.db.cfgStr("suggestMessage"));
        o.addProperty("pjRs", String.valueOf(evals.size()));
        return o;
    }

    /** companySX / company list {key, filter, provinceId, currentPage, pageSize}. */
    private static Object companies(Req r) {
        String key = r.str("key");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.table("companies")) {
            if (!key.isEmpty() && !s(c, "name").contains(key)) continue;
            if (inProvince(r, c) && matches(c, r.raw("filter"))) out.add(companyBean(r, c));
        }
        return r.page(out);
    }

    /** company {code}: one company. */
    private static Object company(Req r) {
        JsonObject c = r.db.find("companies", "companyCode", r.str("code"));
        if (c == null) throw Req.fail("企业不存在");
        return companyBean(r, c);
    }

    /** stuTj dtype 1 {ccode}: recommends the company once per user. */
    private static Object recommend(Req r) {
        JsonObject u = r.user();
        String code = r.need("ccode", "参数错误");
        if (r.db.find("companies", "companyCode", code) == null) throw Req.fail("企业不存在");
        if (recommended(r.db, s(u, "uid"), code)) throw Req.fail("您已推荐过该企业");
        JsonObject o = new JsonObject();
        o.addProperty("uid", s(u, "uid"));
        o.addProperty("companyCode", code);
        o.addProperty("time", Store.now());
        r.db.insert("recommendations", o);
        return new Req.Reply(null).msg("推荐成功");
    }

    static JsonObject item(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    /** job {jobid}: JobDetailBean2 with the sign-up button only when the user may sign up. */
    private static Object job(Req r) {
        JsonObject j = job(r.db, r.str("jobid"));
        if (j == null) throw Req.fail("岗位不存在");
        JsonObject c = companyOf(r.db, j);
        String uid = r.uid();
        JsonObject o = new JsonObject();
        o.addProperty("policy", r.db.cfgStr("jobPolicy"));
        o.addProperty("target_type", i(j, "target_type"));
        o.addProperty("bmbtn_available", signUpRefusal(r.db, uid, j) == null ? 1 : 0);
        o.addProperty("tjbtn_available", recommended(r.db, uid, s(c, "companyCode")) ? 0 : 1);
        o.addProperty("base_info", s(j, "jobName") + " | " + s(j, "salary") + " | " + s(j, "gzdd"));
        JsonArray other = new JsonArray();
        other.add(item("实习单位", s(c, "name")));
        other.add(item("所属部门", s(j, "gwbm")));
        other.add(item("岗位描述", s(j, "gwms")));
        other.add(item("任职要求", s(j, "requirement")));
        other.add(item("技能要求", s(j, "skill")));
        other.add(item("福利待遇", String.join("、", strings(j, "welfare"))));
        other.add(item("招聘人数", s(j, "zprs")));
        other.add(item("实习时间", s(j, "sdate") + " 至 " + s(j, "edate")));
        other.add(item("联系人", s(j, "contact") + " " + s(j, "utel")));
        o.add("other", other);
        o.addProperty("companyCode", s(c, "companyCode"));
        o.addProperty("message", r.db.cfgStr("suggestMessage"));
        o.addProperty("popup", 1);
        o.addProperty("isSameJob", r.db.where("signups", "uid", uid).stream().anyMatch(b -> s(b, "jobid").equals(s(j, "jobid"))) ? 1 : 0);
        o.addProperty("gwName", s(j, "jobName"));
        o.addProperty("gzdd", s(j, "gzdd"));
        o.addProperty("salary", s(j, "salary"));
        return o;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** baoming dtype 1 {jobid}: a new sign-up (accepted at once when signUpAutoAccept), refused twice for one job. */
    private static Object signUp(Req r) {
        JsonObject u = r.user();
        JsonObject j = job(r.db, r.need("jobid", "参数错误"));
        if (j == null) throw Req.fail("岗位不存在");
        String why = signUpRefusal(r.db, s(u, "uid"), j);
        if (why != null) throw Req.fail(why);
        boolean accept = r.db.config.has("signUpAutoAccept") && r.db.config.get("signUpAutoAccept").getAsBoolean();
        JsonObject b = new JsonObject();
        b.addProperty("bmid", r.db.nextId("signups", "bmid", "B"));
        b.addProperty("uid", s(u, "uid"));
        b.addProperty("jobid", s(j, "jobid"));
        b.addProperty("status", accept ? 2 : 1);
        b.addProperty("bmtime", Store.now());
        b.addProperty("qytime", accept ? Store.now() : "");
        b.addProperty("qyreturn", accept ? "同意录用" : "");
        b.addProperty("confirmTime", "");
        b.addProperty("sxtime", "");
        r.db.insert("signups", b);
        String msg = accept ? "报名成功，企业已录用，请在实习备案中确认" : "报名成功，请等待企业审核";
        return new Req.Reply(msg).msg(msg);
    }

    static List<JsonObject> signUpBeans(Store db, JsonObject u) {
        List<JsonObject> mine = db.where("signups", "uid", s(u, "uid"));
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "bmtime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : mine) out.add(jobBean(db, job(db, s(b, "jobid")), b));
        return out;
    }

    /** shixi_student_check dtype 1: the internship filings (sign-ups the company accepted) and whether there are sign-up records. */
    private static Object studentCheck(Req r) {
        JsonObject u = r.user();
        List<JsonObject> all = signUpBeans(r.db, u);
        JsonArray list = new JsonArray();
        for (JsonObject b : all) if (b.get("next").getAsInt() >= 2 && b.get("next").getAsInt() <= 4) list.add(b);
        JsonObject o = new JsonObject();
        o.addProperty("bmcount", all.size());
        o.addProperty("bmcheck", !all.isEmpty());
        o.addProperty("bmmsg", list.isEmpty() ? r.db.cfgStr("recordEmptyMsg") : "");
        o.add("bmlist", list);
        return o;
    }

    static JsonObject visible(String name, boolean on) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("visible", on ? 1 : 0);
        return o;
    }

    static JsonObject evaluationOf(Store db, String bmid) {
        return db.find("evaluations", "bmid", bmid);
    }

    static JsonObject policyOf(Store db, String bmid) {
        return db.find("policies", "bmid", bmid);
    }

    /** sxDetail_3 {bmid}: RecordDetailBean of the user's sign-up; visible/operation lists follow its status. */
    private static Object recordDetail(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownSignUp(r, u, r.str("bmid"));
        JsonObject j = job(r.db, s(b, "jobid"));
        JsonObject c = companyOf(r.db, j);
        int st = i(b, "status");
        String bmid = s(b, "bmid");
        JsonObject o = new JsonObject();
        JsonObject lastTs = r.db.where("complaints", "bmid", bmid).stream().max(Comparator.comparing(t -> s(t, "tsTime"))).orElse(null);
        o.addProperty("current_tsid", lastTs == null ? "0" : s(lastTs, "tsId"));
        JsonObject bm = Req.pick(b, "bmid", "bmtime", "qyreturn", "qytime", "sxtime", "auditionWhere", "auditionTime", "auditionContact", "confirmTime");
        bm.addProperty("current_name", STATUS[st]);
        bm.addProperty("current_color", COLOR[st]);
        long days = s(b, "sxtime").isEmpty() ? 0 : Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(s(b, "sxtime")), java.time.LocalDate.now()) + 1);
        bm.addProperty("sxduration", st == 3 ? days + "天" : "");
        bm.addProperty("sxallduration", s(j, "sdate").isEmpty() ? "" : s(j, "sdate") + " 至 " + s(j, "edate"));
        bm.addProperty("bmtips", st == 2 ? "<font color='#2AA5FD'>企业已录用，请确认后开始实习</font>" : "");
        o.add("baoming", bm);
        JsonObject co = new JsonObject();
        co.addProperty("companyCode", s(c, "companyCode"));
        co.addProperty("companyDet", s(c, "companyDet"));
        co.addProperty("companyName", s(c, "name"));
        o.add("company", co);
        JsonObject gw = new JsonObject();
        gw.addProperty("jobId", s(j, "jobid"));
        gw.addProperty("jobName", s(j, "jobName"));
        gw.addProperty("content", s(j, "gwms"));
        gw.addProperty("gzdd", s(j, "gzdd"));
        o.add("gangwei", gw);
        JsonObject ev = evaluationOf(r.db, bmid);
        JsonArray gr = new JsonArray();
        if (ev != null) gr.add(evaluationBean(s(ev, "eid"), (float) ev.get("score").getAsDouble(), "我的评价", s(ev, "content"), s(ev, "time")));
        o.add("pingjia_gr", gr);
        o.add("pingjia_qy", new JsonArray());
        o.add("pingjia_xx", new JsonArray());
        JsonArray progress = new JsonArray();
        progress.add(step("报名", s(b, "bmtime"), true));
        progress.add(step(st == 5 ? "企业未录用" : "企业录用", s(b, "qytime"), st >= 2));
        progress.add(step("确认实习", s(b, "confirmTime"), st >= 3 && st != 5 && st != 6));
        progress.add(step("实习结束", s(b, "endTime"), st == 4));
        o.add("progress", progress);
        JsonArray ts = new JsonArray();
        for (JsonObject t : r.db.where("complaints", "bmid", bmid)) ts.add(evaluationBean(s(t, "tsId"), 0, s(t, "tsType"), s(t, "tsResult").isEmpty() ? "处理中" : s(t, "tsResult"), s(t, "tsTime")));
        o.add("tousu", ts);
        JsonObject zd = new JsonObject();
        zd.addProperty("zdls", s(b, "zdls"));
        zd.addProperty("zdsf", s(b, "zdsf"));
        o.add("zhidao", zd);
        boolean insured = policyOf(r.db, bmid) != null;
        JsonArray vis = new JsonArray();
        vis.add(visible("baoming", true));
        vis.add(visible("gangwei", true));
        vis.add(visible("company", true));
        vis.add(visible("progress", true));
        vis.add(visible("pingjia", st >= 3 && st <= 4));
        vis.add(visible("tousu", st >= 2 && st <= 4));
        vis.add(visible("insurance", st == 2 || st == 3));
        vis.add(visible("agreement", st >= 3 && st <= 4));
        vis.add(visible("btn_yingyue", st == 2));
        vis.add(visible("btn_operation", st == 2 || st == 3));
        o.add("visible", vis);
        JsonArray op = new JsonArray();
        op.add(visible("confirm", st == 2));
        op.add(visible("jieyue", st == 2 || st == 3));
        op.add(visible("pingjia", (st == 3 || st == 4) && ev == null));
        op.add(visible("tousu", st >= 2 && st <= 4));
        op.add(visible("insurance", (st == 2 || st == 3) && !insured));
        op.add(visible("selfevaluate", st == 3 || st == 4));
        o.add("operation", op);
        o.addProperty("need_jhr", 0);
        JsonObject ins = new JsonObject();
        JsonObject p = policyOf(r.db, bmid);
        ins.addProperty("plantime", p == null ? "" : s(p, "stime"));
        ins.addProperty("insurancetips", p == null ? "您还未购买实习保险" : r.db.cfgStr("insuranceTips"));
        JsonArray list = new JsonArray();
        if (p != null) list.add(OtherApi.insuranceItem(r.db, p));
        ins.add("insurancelist", list);
        o.add("insurance", ins);
        o.addProperty("agreementurl", "{base}/web/agreement-" + bmid);
        return o;
    }

    static JsonObject step(String name, String time, boolean done) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("time", done ? time : "");
        o.addProperty("state", done ? 1 : 0);
        return o;
    }

    /** sxBaoMingDetail {jobid, bmId}: JobDetailBean; isbm true while the sign-up waits for the student's confirmation. */
    private static Object signUpDetail(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownSignUp(r, u, r.str("bmid"));
        JsonObject j = job(r.db, s(b, "jobid"));
        JsonObject c = companyOf(r.db, j);
        JsonObject o = new JsonObject();
        o.addProperty("isbm", i(b, "status") == 2);
        o.addProperty("description", s(j, "gwms"));
        o.addProperty("gwName", s(j, "jobName"));
        o.addProperty("gzdd", s(j, "gzdd"));
        o.addProperty("requirement", s(j, "requirement"));
        o.addProperty("salary", s(j, "salary"));
        o.addProperty("skill", s(j, "skill"));
        o.addProperty("uname", s(j, "contact"));
        o.addProperty("utel", s(j, "utel"));
        o.add("welfare", j.has("welfare") ? j.get("welfare").deepCopy() : new JsonArray());
        o.addProperty("zprs", s(j, "zprs"));
        o.addProperty("companyName", s(c, "name"));
        o.addProperty("companyDetail", s(c, "companyDet"));
        o.addProperty("sdate", s(j, "sdate"));
        o.addProperty("edate", s(j, "edate"));
        return o;
    }

    /** confirmBaoming dtype 1 {bmId}: an accepted sign-up (2) becomes the internship (3); the user's other waiting sign-ups are cancelled. */
    private static Object confirm(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownSignUp(r, u, r.str("bmid"));
        if (i(b, "status") != 2) throw Req.fail("当前状态不可确认");
        b.addProperty("status", 3);
        b.addProperty("confirmTime", Store.now());
        b.addProperty("sxtime", Store.today());
        for (JsonObject o : r.db.where("signups", "uid", s(u, "uid"))) {
            if (o != b && (i(o, "status") == 1 || i(o, "status") == 2)) o.addProperty("status", 6);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isOk", 1);
        o.addProperty("jhrDetail", false);
        return new Req.Reply(o).msg("确认成功");
    }

    /** EvaluateOptionBean of a type list of the config, as selectable EvaluateBeans. */
    static JsonObject options(String cfgKey, Store db, int enable, float score, String tips) {
        JsonObject o = new JsonObject();
        o.addProperty("pjbtn_avilible", enable);
        o.addProperty("score", score);
        o.addProperty("tips", tips);
        JsonArray params = new JsonArray();
        int n = 0;
        if (db.config.has(cfgKey)) for (JsonElement e : db.config.getAsJsonArray(cfgKey)) params.add(evaluationBean(String.valueOf(++n), 0, e.getAsString(), e.getAsString(), ""));
        o.add("params", params);
        return o;
    }

    /**
     * sxTsPjJyType dtype 2 {bmid}, the evaluation screen: the score given, and enable (with the
     * evaluate tips) while the internship has begun (status 3 or 4) and is not yet evaluated.
     */
    private static Object evaluateOptions(Req r) {
        JsonObject b = ownSignUp(r, r.user(), r.str("bmid"));
        JsonObject ev = evaluationOf(r.db, s(b, "bmid"));
        boolean can = ev == null && (i(b, "status") == 3 || i(b, "status") == 4);
        return options("", r.db, can ? 1 : 0, ev == null ? 0 : (float) ev.get("score").getAsDouble(),
                can ? r.db.cfgStr("evaluateTips") : ev != null ? "您已评价过该实习" : "实习开始后才能评价");
    }

    /**
     * sxPingjia: dtype 1 {pjObject = bmid, score} evaluates the internship once (status 3 or 4);
     * dtype 2 the complaint screens' options: complaint types, submitting allowed; dtype 3 {bmid}
     * the reasons for ending it; dtype 3 without bmid the user's evaluations.
     */
    private static Object evaluation(Req r) {
        JsonObject u = r.user();
        String bmid = r.str("bmid");
        switch (r.dtype()) {
            case 1: {
                JsonObject b = ownSignUp(r, u, r.str("pjObject", "bmid"));
                if (i(b, "status") != 3 && i(b, "status") != 4) throw Req.fail("实习开始后才能评价");
                if (evaluationOf(r.db, s(b, "bmid")) != null) throw Req.fail("您已评价过该实习");
                double score = r.dbl("score");
                if (score <= 0 || score > 5) throw Req.fail("请选择评分");
                JsonObject e = new JsonObject();
                e.addProperty("eid", r.db.nextId("evaluations", "eid", "E"));
                e.addProperty("uid", s(u, "uid"));
                e.addProperty("bmid", s(b, "bmid"));
                e.addProperty("companyCode", s(companyOf(r.db, job(r.db, s(b, "jobid"))), "companyCode"));
                e.addProperty("score", score);
                e.addProperty("content", r.str("content"));
                e.addProperty("time", Store.now());
                r.db.insert("evaluations", e);
                return new Req.Reply(null).msg("评价成功");
            }
            case 2:
                return options("complaintTypes", r.db, 1, 0, r.db.cfgStr("complaintTips"));
            case 3: {
                if (!bmid.isEmpty()) {
                    JsonObject b = ownSignUp(r, u, bmid);
                    boolean can = i(b, "status") == 2 || i(b, "status") == 3;
                    return options("terminateTypes", r.db, can ? 1 : 0, 0, can ? r.db.cfgStr("terminateTips") : "当前状态不可解约");
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : r.db.where("evaluations", "uid", s(u, "uid"))) {
                    JsonObject b = r.db.find("signups", "bmid", s(e, "bmid"));
                    JsonObject j = job(r.db, s(b, "jobid"));
                    out.add(evaluationBean(s(e, "eid"), (float) e.get("score").getAsDouble(), s(companyOf(r.db, j), "name") + " " + s(j, "jobName"), s(e, "content"), s(e, "time")));
                }
                out.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).reversed());
                return out;
            }
            default:
                throw Req.fail("参数错误");
        }
    }

    /** tousu dtype 1 {bmId, tsObject, tsType}: a complaint about the internship's company. */
    private static Object complain(Req r) {
        JsonObject u = r.user();
        String bmid = r.str("bmid");
        String code = r.str("tsObject");
        String gw = "";
        if (!bmid.isEmpty()) {
            JsonObject b = ownSignUp(r, u, bmid);
            JsonObject j = job(r.db, s(b, "jobid"));
            code = s(j, "companyCode");
            gw = s(j, "jobName");
        }
        if (code.isEmpty() || r.db.find("companies", "companyCode", code) == null) throw Req.fail("投诉对象不存在");
        String type = r.need("tsType", "请选择投诉类型");
        JsonObject t = new JsonObject();
        t.addProperty("tsId", r.db.nextId("complaints", "tsId", "T"));
        t.addProperty("uid", s(u, "uid"));
        t.addProperty("bmid", bmid);
        t.addProperty("companyCode", code);
        t.addProperty("gwName", gw);
        t.addProperty("tsType", type);
        t.addProperty("comments", r.str("comments", "content", "tsContext"));
        t.addProperty("tsTime", Store.now());
        t.addProperty("tsState", 0);
        t.addProperty("tsResult", "");
        t.addProperty("isAccept", "0");
        r.db.insert("complaints", t);
        return new Req.Reply(null).msg("投诉已提交");
    }

    static JsonObject complaintBean(Store db, JsonObject t) {
        JsonObject o = Req.pick(t, "tsId", "tsResult", "isAccept", "tsTime");
        o.addProperty("tsState", i(t, "tsState"));
        o.add("photos", new JsonArray());
        o.addProperty("comments", s(t, "comments").isEmpty() ? s(t, "tsType") : s(t, "tsType") + "：" + s(t, "comments"));
        o.addProperty("companyName", s(db.find("companies", "companyCode", s(t, "companyCode")), "name"));
        String gw = s(t, "gwName");
        if (gw.isEmpty()) gw = s(job(db, s(db.find("signups", "bmid", s(t, "bmid")), "jobid")), "jobName");
        o.addProperty("gwName", gw);
        return o;
    }

    /** sxTslist: {tsId} one of the user's complaints; {code} the company's complaints (EvaluateBean); else the user's complaints. */
    private static Object complaints(Req r) {
        String tsId = r.str("tsId");
        String code = r.str("code", "companyCode");
        if (!code.isEmpty() && tsId.isEmpty()) return r.page(companyComplaints(r.db, code));
        JsonObject u = r.user();
        if (!tsId.isEmpty()) {
            JsonObject t = r.db.find("complaints", "tsId", tsId);
            if (t == null || !s(t, "uid").equals(s(u, "uid"))) throw Req.fail("投诉不存在");
            return complaintBean(r.db, t);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.db.where("complaints", "uid", s(u, "uid"))) out.add(complaintBean(r.db, t));
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "tsTime")).reversed());
        return out;
    }

    /** sxJieYue dtype 1 {bmid, jyType, jyContext}: ends an accepted or running internship (status 4). */
    private static Object terminate(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownSignUp(r, u, r.str("bmid"));
        if (i(b, "status") != 2 && i(b, "status") != 3) throw Req.fail("当前状态不可解约");
        String type = r.str("jyType");
        String text = r.str("jyContext");
        if (type.isEmpty() && text.isEmpty()) throw Req.fail("请选择解约原因");
        b.addProperty("status", 4);
        b.addProperty("endTime", Store.now());
        b.addProperty("jyType", type);
        b.addProperty("jyContext", text);
        return new Req.Reply(null).msg("解约成功");
    }

    /** appraise dtype 5 {jobId, score}: the user's score of a job (1-5), a later one replaces it. */
    private static Object appraise(Req r) {
        JsonObject u = r.user();
        JsonObject j = job(r.db, r.str("jobId"));
        if (j == null) throw Req.fail("岗位不存在");
        int score = r.num("score", 0);
        if (score < 1 || score > 5) throw Req.fail("请选择评分");
        JsonObject a = null;
        for (JsonObject o : r.db.where("appraisals", "uid", s(u, "uid"))) if (s(o, "jobid").equals(s(j, "jobid"))) a = o;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("uid", s(u, "uid"));
            a.addProperty("jobid", s(j, "jobid"));
            r.db.insert("appraisals", a);
        }
        a.addProperty("score", score);
        a.addProperty("time", Store.now());
        return new Req.Reply(null).msg("感谢您的评价");
    }
}
