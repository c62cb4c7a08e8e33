// Stand-in for the app's server (test and start-up use only): checks and attendance - location
// thresholds and fake-location reports, face photo, spot checks, daily clock-in and statistics,
// new-student check-in, whitelist, app blacklist, payments/refunds and the qualification query.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.b;
import static server.Store.i;
import static server.Store.s;

final class CheckApi {
    private CheckApi() {
    }

    static void register(Map<String, Req.Handler> routes, StubServer server) {
        routes.put("clockincheat", CheckApi::level);
        routes.put("clockinfalse", CheckApi::fakeLocation);
        routes.put("checkface", CheckApi::checkFace);
        routes.put("getfaceimg", r -> saveFace(r, server));
        routes.put("randomexaminfo20230728", CheckApi::spotCheckInfo);
        routes.put("randomexam20240913", r -> r.dtype() == 1 ? submitSpotCheck(r) : spotChecks(r));
        routes.put("clockindaily20220827", r -> r.dtype() == 1 ? clockIn(r) : today(r));
        routes.put("clockin20240913", CheckApi::clockIn);
        routes.put("clockindaily", CheckApi::attendance);
        routes.put("location20230728", CheckApi::location);
        routes.put("checkwhitelist", CheckApi::whitelist);
        routes.put("checkapplication", r -> r.db.cfg("checkApplication"));
        routes.put("newsarrival20240913", r -> r.dtype() == 2 ? arrive(r) : arrival(r));
        routes.put("getpayinfo", CheckApi::payments);
        routes.put("drawback", CheckApi::refund);
        routes.put("checkqualification", CheckApi::qualification);
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The LocationId of the first location whose range holds the point, or 0. */
    static int locate(JsonArray locations, double lat, double lon) {
        if (locations == null || (lat == 0 && lon == 0)) return 0;
        for (JsonElement e : locations) {
            JsonObject l = e.getAsJsonObject();
            if (distance(lat, lon, l.get("Plat").getAsDouble(), l.get("Plon").getAsDouble()) <= l.get("Range").getAsDouble()) return i(l, "LocationId");
        }
        return 0;
    }

    /** clockincheat {dtype}: the fake-location threshold (0..3) and message for that check (1 clock-in, 3 spot check, 4 check-in). */
    private static Object level(Req r) {
        JsonObject l = r.db.cfg("clockinLevels");
        String k = String.valueOf(r.dtype() == 0 ? 1 : r.dtype());
        if (l.has(k)) return l.get(k);
        JsonObject o = new JsonObject();
        o.addProperty("level", 3);
        o.addProperty("msg", "暂无法打卡");
        return o;
    }

    /** clockinFalse: stores the fake-location report; the app reads the answer as a plain string. */
    private static Object fakeLocation(Req r) {
        JsonObject o = r.body.deepCopy();
        o.addProperty("time", Store.now());
        r.db.insert("clockinReports", o);
        Req.Reply reply = new Req.Reply(null);
        reply.raw = "\"上报成功\"";
        return reply;
    }

    /** checkFace dtype 1: result true when the user has a face photo on file. */
    private static Object checkFace(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("result", !s(u, "face").isEmpty());
        o.addProperty("tips", s(u, "face").isEmpty() ? r.db.cfgStr("faceMissingTips") : "");
        return o;
    }

    /** getfaceimg dtype 1 {faceimg}: keeps the user's face photo (base64 image or path). */
    private static Object saveFace(Req r, StubServer server) {
        JsonObject u = r.user();
        String img = r.need("faceimg", "请先拍摄人脸照片");
        u.addProperty("face", server.saveImage(img));
        return new Req.Reply(null).msg("上传成功");
    }

    static String nowMinute() {
        return Store.now().substring(0, 16);
    }

    static JsonObject spotBean(JsonObject c) {
        int status = i(c, "status");
        boolean open = s(c, "stime").compareTo(nowMinute()) <= 0 && s(c, "etime").compareTo(nowMinute()) >= 0;
        JsonObject o = Req.pick(c, "cltime", "dwname", "stime", "etime", "name", "result");
        o.addProperty("operable", status == 0 && open);
        o.addProperty("isForm", status == 0);
        o.addProperty("operableReason", status != 0 ? "该任务已完成" : open ? "" : "不在核验时间内");
        o.addProperty("rsid", i(c, "rsid"));
        o.addProperty("statusname", status != 0 ? "已核验" : s(c, "etime").compareTo(nowMinute()) < 0 ? "已过期" : "待核验");
        o.add("location", c.has("location") ? c.get("location").deepCopy() : new JsonArray());
        o.addProperty("fontColor", status == 0 ? "" : "核验通过".equals(s(c, "result")) ? "#5BC7A6" : "#D6000A");
        return o;
    }

    static JsonObject ownSpotCheck(Req r, JsonObject u) {
        JsonObject c = r.db.find("spotChecks", "rsid", r.str("rsid"));
        if (c == null || !s(c, "uid").equals(s(u, "uid"))) throw Req.fail("核验任务不存在");
        return c;
    }

    /** randomexaminfo: dtype 2 the pending spot check's rsid (0 when none); dtype 1 {rsid} that check. */
    private static Object spotCheckInfo(Req r) {
        JsonObject u = r.user();
        if (r.dtype() == 2) {
            JsonObject c = HomeApi.pendingSpotCheck(r.db, s(u, "uid"));
            if (c != null) return spotBean(c);
            JsonObject o = new JsonObject();
            o.addProperty("rsid", 0);
            return new Req.Reply(o).msg("当前没有待处理的任务");
        }
        return spotBean(ownSpotCheck(r, u));
    }

    /** randomexam dtype 3: the user's spot checks, newest first. */
    private static Object spotChecks(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.where("spotChecks", "uid", s(u, "uid"))) out.add(spotBean(c));
        out.sort(Comparator.comparing((JsonObject o) -> o.get("rsid").getAsInt()).reversed());
        return r.page(out);
    }

    /** randomexam dtype 1 {rsid, faceimg, latitude, longitude, ztoken ...}: completes an open check; the result says whether the point lies in one of its locations. */
    private static Object submitSpotCheck(Req r) {
        JsonObject u = r.user();
        JsonObject c = ownSpotCheck(r, u);
        JsonObject bean = spotBean(c);
        if (!bean.get("operable").getAsBoolean()) throw Req.fail(s(bean, "operableReason"));
        if (s(u, "face").isEmpty()) throw Req.fail(r.db.cfgStr("faceMissingTips"));
        r.need("faceimg", "请先进行人脸拍照");
        int loc = locate(c.getAsJsonArray("location"), r.dbl("latitude"), r.dbl("longitude"));
        c.addProperty("status", 1);
        c.addProperty("result", loc != 0 ? "核验通过" : "位置异常");
        c.addProperty("cltime", nowMinute());
        c.addProperty("locationId", loc);
        c.addProperty("latitude", r.dbl("latitude"));
        c.addProperty("longitude", r.dbl("longitude"));
        c.addProperty("pointname", r.str("pointname"));
        c.addProperty("ztoken", r.str("ztoken"));
        return new Req.Reply(null).msg(loc != 0 ? "核验成功" : "提交成功，当前位置不在核验范围内");
    }

    static JsonObject clockBean(JsonObject c, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("date", c == null ? date : s(c, "date"));
        o.addProperty("time", s(c, "time"));
        o.addProperty("location", s(c, "location"));
        o.addProperty("isClockin", c == null ? 0 : 1);
        o.addProperty("status", c == null ? 1 : i(c, "status"));
        o.addProperty("msg", c == null ? "今日未打卡" : "今日已打卡");
        return o;
    }

    static JsonObject clockOf(Store db, String uid, String date) {
        for (JsonObject c : db.where("clockins", "uid", uid)) if (date.equals(s(c, "date"))) return c;
        return null;
    }

    /** clockindaily20220827 dtype 3: today's clock-in (isClockin 1 when done). */
    private static Object today(Req r) {
        JsonObject u = r.user();
        return clockBean(clockOf(r.db, s(u, "uid"), Store.today()), Store.today());
    }

    /** clockindaily20220827 dtype 1 {address, latitude, longitude, probability ...}: once a day, during an internship. */
    private static Object clockIn(Req r) {
        JsonObject u = r.user();
        if (!HomeApi.inInternship(r.db, s(u, "uid"))) throw Req.fail("您当前没有进行中的实习，无需打卡");
        if (clockOf(r.db, s(u, "uid"), Store.today()) != null) throw Req.fail("今日已打卡，请勿重复打卡");
        String address = r.str("address");
        if (address.isEmpty() || address.equalsIgnoreCase("null")) throw Req.fail("获取地理位置信息失败");
        JsonObject lv = r.db.cfg("clockinLevels").has("1") ? r.db.cfg("clockinLevels").getAsJsonObject("1") : null;
        if (lv != null && r.num("probability", -1) >= i(lv, "level")) throw Req.fail(s(lv, "msg"));
        JsonObject c = new JsonObject();
        c.addProperty("uid", s(u, "uid"));
        c.addProperty("date", Store.today());
        c.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        c.addProperty("location", address);
        c.addProperty("status", 0);
        c.addProperty("latitude", r.dbl("latitude"));
        c.addProperty("longitude", r.dbl("longitude"));
        c.addProperty("phonetype", r.str("phonetype"));
        r.db.insert("clockins", c);
        return new Req.Reply(clockBean(c, Store.today())).msg("打卡成功");
    }

    /** clockindaily dtype 2 {starttime, endtime}: days attended / missed since the internship began, and the clock-ins in the range. */
    private static Object attendance(Req r) {
        JsonObject u = r.user();
        LocalDate from = date(r.str("starttime"), LocalDate.now().withDayOfMonth(1));
        LocalDate to = date(r.str("endtime"), LocalDate.now());
        LocalDate start = null;
        for (JsonObject b : r.db.where("signups", "uid", s(u, "uid"))) {
            if (!s(b, "sxtime").isEmpty() && (i(b, "status") == 3 || i(b, "status") == 4)) {
                LocalDate d = LocalDate.parse(s(b, "sxtime").substring(0, 10));
                if (start == null || d.isBefore(start)) start = d;
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.db.where("clockins", "uid", s(u, "uid"))) {
            String d = s(c, "date");
            if (d.compareTo(from.toString()) >= 0 && d.compareTo(to.toString()) <= 0) list.add(clockBean(c, d));
        }
        list.sort(Comparator.comparing(o -> s(o, "date")));
        LocalDate a = start == null || start.isBefore(from) ? from : start;
        LocalDate e = to.isAfter(LocalDate.now()) ? LocalDate.now() : to;
        long days = start == null || e.isBefore(a) ? 0 : java.time.temporal.ChronoUnit.DAYS.between(a, e) + 1;
        JsonObject o = new JsonObject();
        o.addProperty("dayAttend", String.valueOf(list.size()));
        o.addProperty("dayNotAttend", String.valueOf(Math.max(0, days - list.size())));
        o.add("clockinList", Req.arr(list));
        return o;
    }

    static LocalDate date(String v, LocalDate def) {
        try {
            return v.length() >= 10 ? LocalDate.parse(v.substring(0, 10)) : def;
        } catch (Exception e) {
            return def;
        }
    }

    /** location20230728: the clock-in place of the current internship and the last clock-in. */
    private static Object location(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        JsonObject last = r.db.where("clockins", "uid", s(u, "uid")).stream().max(Comparator.comparing(c -> s(c, "date"))).orElse(null);
        if (last != null) {
            JsonObject l = new JsonObject();
            l.addProperty("time", s(last, "date") + " " + s(last, "time"));
            l.addProperty("address", s(last, "location"));
            l.addProperty("abnormal_time", 1);
            l.addProperty("abnormal_address", 1);
            l.addProperty("lastclockmsg", "上次打卡：" + s(last, "date") + " " + s(last, "time"));
            o.add("lastClock", l);
        }
        o.addProperty("checkClock", clockOf(r.db, s(u, "uid"), Store.today()) != null);
        JsonArray locs = new JsonArray();
        JsonObject b = HomeApi.currentSignUp(r.db, s(u, "uid"));
        JsonObject c = b == null ? null : InternshipApi.companyOf(r.db, InternshipApi.job(r.db, s(b, "jobid")));
        if (c != null && c.has("location")) {
            JsonObject cl = c.getAsJsonObject("location");
            JsonObject l = new JsonObject();
            l.addProperty("LocationId", 1);
            l.addProperty("Plat", Double.parseDouble(s(cl, "lat")));
            l.addProperty("Plon", Double.parseDouble(s(cl, "long")));
            l.addProperty("Pname", s(c, "name"));
            l.addProperty("Range", 500.0);
            locs.add(l);
        }
        o.add("location", locs);
        o.addProperty("clocktips", locs.isEmpty() ? "暂无打卡地点" : "请在实习单位500米范围内打卡");
        o.addProperty("RegionID", locs.isEmpty() ? -1 : 1);
        return o;
    }

    /** checkWhitelist {uid}: White true (type 1) for users on the whitelist, else type 3. */
    private static Object whitelist(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("Whitelisttype", b(u, "white") ? "1" : "3");
        o.addProperty("White", b(u, "white"));
        return o;
    }

    static JsonObject arrivalRow(Store db, JsonObject u) {
        JsonObject a = db.find("arrivals", "uid", s(u, "uid"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("uid", s(u, "uid"));
            a.addProperty("zsid", "ZS" + s(u, "uid"));
            a.addProperty("done", false);
            JsonObject values = new JsonObject();
            values.addProperty("tel", s(u, "phone"));
            values.addProperty("schoolname", s(AccountApi.student(db, s(u, "idcode")), "schoolname"));
            a.add("values", values);
            db.insert("arrivals", a);
        }
        return a;
    }

    /** newsarrival dtype 1: the check-in form (editable until done, values kept), the school's locations. */
    private static Object arrival(Req r) {
        JsonObject u = r.user();
        JsonObject a = arrivalRow(r.db, u);
        JsonObject cfg = r.db.cfg("arrival");
        boolean done = b(a, "done");
        JsonObject o = new JsonObject();
        o.addProperty("zsid", s(a, "zsid"));
        o.addProperty("isxq", b(cfg, "isxq"));
        o.addProperty("formType", done ? 0 : 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            it.addProperty("value", s(a.getAsJsonObject("values"), s(it, "id")));
            if (done) it.addProperty("update", false);
            if (!it.has("options")) it.add("options", new JsonArray());
            items.add(it);
        }
        o.add("items", items);
        o.addProperty("msg", done ? "您已于" + s(a, "time") + "完成报到" : s(cfg, "msg"));
        o.addProperty("locationTips", s(cfg, "locationTips"));
        o.add("location", cfg.get("location").deepCopy());
        return o;
    }

    /** newsarrival dtype 2 {zsid, faceImg, latitude, longitude, item ids ...}: the check-in, once, inside the school's range. */
    private static Object arrive(Req r) {
        JsonObject u = r.user();
        JsonObject a = arrivalRow(r.db, u);
        JsonObject cfg = r.db.cfg("arrival");
        if (!s(a, "zsid").equals(r.str("zsid"))) throw Req.fail("报到信息已变更，请刷新后重试");
        if (b(a, "done")) throw Req.fail("您已完成报到");
        r.need("faceImg", "请先进行人脸拍照");
        if (b(cfg, "isxq") && locate(cfg.getAsJsonArray("location"), r.dbl("latitude"), r.dbl("longitude")) == 0)
            throw Req.fail(String.format(s(cfg, "locationTips"), r.str("address")));
        JsonObject values = a.getAsJsonObject("values");
        for (JsonElement e : cfg.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!b(it, "update")) continue;
            String v = r.str(s(it, "id"));
            if (v.isEmpty() && b(it, "must")) throw Req.fail(s(it, "hint"));
            values.addProperty(s(it, "id"), v);
        }
        a.addProperty("done", true);
        a.addProperty("time", Store.now());
        a.addProperty("address", r.str("address"));
        a.addProperty("ztoken", r.str("ztoken"));
        return new Req.Reply(null).msg("报到成功");
    }

    /** getpayinfo {uid}: the user's payments, newest first. */
    private static Object payments(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.db.where("payments", "uid", s(u, "uid"))) out.add(Req.pick(p, "ID", "scode", "description", "total", "sname", "addtime", "paytype", "paystatus"));
        for (JsonObject o : out) o.addProperty("sname", s(AccountApi.student(r.db, s(u, "idcode")), "uname"));
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "addtime")).reversed());
        return out;
    }

    /** drawback {pid}: a refund request for a paid ("已缴费") payment of the user. */
    private static Object refund(Req r) {
        JsonObject u = r.user();
        JsonObject p = r.db.find("payments", "ID", r.need("pid", "参数错误"));
        if (p == null || !s(p, "uid").equals(s(u, "uid"))) throw Req.fail("缴费记录不存在");
        if (!"已缴费".equals(s(p, "paystatus"))) throw Req.fail("该笔费用当前不可退费");
        p.addProperty("paystatus", "退费审核中");
        p.addProperty("refundTime", Store.now());
        return new Req.Reply(null).msg("退费申请已提交，请等待审核");
    }

    /** checkqualification {uid}: the roster's verdict on the user, with the user's details as rows. */
    private static Object qualification(Req r) {
        JsonObject u = r.user();
        JsonObject st = AccountApi.student(r.db, s(u, "idcode"));
        boolean ok = st != null && b(st, "qualified");
        JsonObject o = new JsonObject();
        o.addProperty("result", ok ? "资格审核通过" : "资格审核未通过");
        o.addProperty("resultFontColor", ok ? "#5BC7A6" : "#D6000A");
        o.addProperty("rejectReason", ok ? "" : st == null ? "未查询到录取信息" : s(st, "rejectReason"));
        o.addProperty("statement", r.db.cfgStr("qualificationStatement"));
        JsonArray items = new JsonArray();
        String[][] rows = {{"uname", "姓名"}, {"idcode", "身份证号"}, {"schoolname", "学校"}, {"major", "专业"}, {"grade", "年级"}, {"class", "班级"}};
        for (String[] row : rows) {
            JsonObject it = new JsonObject();
            it.addProperty("id", row[0]);
            it.addProperty("name", row[1]);
            it.add("options", new JsonArray());
            it.addProperty("update", false);
            it.addProperty("must", false);
            it.addProperty("value", row[0].equals("idcode") ? s(u, "idcode") : s(st, row[0]));
            it.addProperty("hint", "");
            items.add(it);
        }
        o.add("items", items);
        return o;
    }
}
