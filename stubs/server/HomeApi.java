// Stand-in for the app's server (test and start-up use only): the home page endpoints (banners,
// modules, videos, notices, certificate state, video views, phone, tips) and the company banners.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.b;
import static server.Store.i;
import static server.Store.s;

final class HomeApi {
    private HomeApi() {
    }

    static void register(Map<String, Req.Handler> routes, StubServer server) {
        routes.put("banner20220927", HomeApi::banner);
        routes.put("module20231106", HomeApi::modules);
        routes.put("getvideo", HomeApi::videoModule);
        routes.put("videolist", r -> AccountApi.obj("videomodel", videos(r.db, r.str("videotype"))));
        routes.put("notice", r -> notices(r, String.valueOf(r.dtype() == 0 ? 1 : r.dtype())));
        routes.put("newszixun", r -> notices(r, "3"));
        routes.put("havazjz", HomeApi::zjz);
        routes.put("applyupzjz", r -> applyZjz(r, server));
        routes.put("accessdegree", HomeApi::accessDegree);
        routes.put("apptel", r -> AccountApi.obj("tel", r.db.cfgStr("tel")));
        routes.put("apptishi", r -> AccountApi.obj("content", r.db.cfgStr("alert")));
        routes.put("getxqinfo", r -> r.db.cfg("xqhz"));
        routes.put("companylistbanner", r -> r.db.table("companyBanners"));
    }

    /** A pending spot check of the user (status 0 and now inside its time window), or null. */
    static JsonObject pendingSpotCheck(Store db, String uid) {
        String now = Store.now().substring(0, 16);
        for (JsonObject c : db.where("spotChecks", "uid", uid)) {
            if (i(c, "status") == 0 && s(c, "stime").compareTo(now) <= 0 && s(c, "etime").compareTo(now) >= 0) return c;
        }
        return null;
    }

    /** The user's current sign-up: the newest with status 3, else 2, else the newest of any. */
    static JsonObject currentSignUp(Store db, String uid) {
        List<JsonObject> list = db.where("signups", "uid", uid);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "bmtime")).reversed());
        for (int st : new int[]{3, 2}) for (JsonObject o : list) if (i(o, "status") == st) return o;
        return list.isEmpty() ? null : list.get(0);
    }

    static boolean inInternship(Store db, String uid) {
        return db.where("signups", "uid", uid).stream().anyMatch(o -> i(o, "status") == 3);
    }

    /** banner {uid}: banners, the user's type, and the face-photo / spot-check tips when they apply. */
    private static Object banner(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("userType", i(u, "type"));
        o.add("banner", Req.arr(r.db.table("banners")));
        o.addProperty("is_gather", s(u, "face").isEmpty());
        o.addProperty("gathertips", r.db.cfgStr("gatherTips"));
        o.addProperty("is_randomexam", pendingSpotCheck(r.db, s(u, "uid")) != null);
        o.addProperty("randomexamtips", r.db.cfgStr("randomExamTips"));
        return o;
    }

    /**
     * module {uid}: the module lists of the home page. Each ModuleBean: type fragment (code = a
     * FragmentRegistry page name), index (code = ContainerActivity index), activity (code = a screen
     * class name) or web (url); value = the arguments the page reads, "key=value&key2=value2"
     * (bmId, code, id, rid, type, videotype), computed for the user; available false (with tips)
     * when the page has nothing to show for the user.
     */
    private static Object modules(Req r) {
        JsonObject u = r.user();
        String uid = s(u, "uid");
        JsonObject names = r.db.cfg("moduleNames");
        JsonObject out = new JsonObject();
        out.addProperty("userType", s(u, "type"));
        String recent = LocalDate.now().minusDays(3).toString();
        out.addProperty("RemindNews", r.db.where("notices", "type", "1").stream().anyMatch(n -> s(n, "addTime").compareTo(recent) >= 0));
        for (String k : new String[]{"sxtjmodulename", "sxmodulename", "xjmodulename", "tumodulename", "voidname"}) out.addProperty(k, s(names, k));
        for (String g : new String[]{"gkmodule", "sxmodule", "xjmodule", "sxtjmodule", "tumodule", "voidmodule", "xqhzmodule"}) out.add(g, new JsonArray());
        JsonObject current = currentSignUp(r.db, uid);
        for (JsonObject m : r.db.table("modules")) {
            if (m.has("userTypes") && !m.getAsJsonArray("userTypes").toString().contains(s(u, "type"))) continue;
            String type = s(m, "type");
            String value = s(m, "value");
            String tips = "";
            boolean available = true;
            String arg = s(m, "arg");
            if (!arg.isEmpty()) {
                String key = arg.substring(0, arg.indexOf('=') + 1);
                value = switch (arg.substring(key.length())) {
                    case "currentBmid" -> s(current, "bmid");
                    case "currentCompany" -> current == null ? "" : s(r.db.find("jobs", "jobid", s(current, "jobid")), "companyCode");
                    case "latestReport" -> r.db.where("reports", "uid", uid).stream().map(o -> i(o, "rid")).max(Integer::compare).map(String::valueOf).orElse("");
                    case "firstNews" -> r.db.table("instructions").isEmpty() ? "" : s(r.db.table("instructions").get(0), "newsid");
                    default -> value;
                };
                if (value.isEmpty()) {
                    available = false;
                    tips = "暂无可查看的内容";
                } else {
                    value = key + value;
                }
            }
            if (b(m, "needInternship") && !inInternship(r.db, uid)) {
                available = false;
                tips = "您当前没有进行中的实习";
            }
            int count = 0;
            if (s(m, "count").startsWith("notices")) count = r.db.where("notices", "type", s(m, "count").substring(7)).size();
            JsonObject bean = new JsonObject();
            bean.addProperty("available", available);
            bean.addProperty("type", type);
            bean.addProperty("code", type.equals("index") ? s(m, "index") : s(m, "code"));
            bean.addProperty("icon", "{base}/img/module-" + s(m, "code") + ".png");
            bean.addProperty("name", s(m, "name"));
            bean.addProperty("value", value);
            bean.addProperty("tips", tips);
            bean.addProperty("visible", true);
            bean.addProperty("newsnum", count);
            bean.addProperty("url", s(m, "url"));
            out.getAsJsonArray(s(m, "group")).add(bean);
        }
        return out;
    }

    static JsonArray videos(Store db, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject v : db.table("videos")) {
            if (!type.isEmpty() && !type.equals(s(v, "type"))) continue;
            JsonObject o = v.deepCopy();
            o.addProperty("views", i(o, "views"));
            a.add(o);
        }
        return a;
    }

    /** GetVideo: the video block of the home page with the videos of its type. */
    private static Object videoModule(Req r) {
        JsonObject o = r.db.cfg("video").deepCopy();
        o.add("videomodel", videos(r.db, s(o, "type")));
        return o;
    }

    /** notice {dtype, currentPage, pageSize}: notices of that type, newest first. */
    private static Object notices(Req r, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : r.db.where("notices", "type", type)) {
            JsonObject o = Req.pick(n, "id", "addTime", "companyName", "content", "title", "type", "url", "urlType");
            o.addProperty("conId", s(n, "id"));
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "addTime")).reversed());
        return r.page(list);
    }

    /** havaZjz {uid}: the user's certificate-photo application (state 0 none, 1 under review, 2 passed, 3 rejected). */
    private static Object zjz(Req r) {
        JsonObject u = r.user();
        JsonObject z = r.db.find("zjz", "uid", s(u, "uid"));
        JsonObject o = new JsonObject();
        int state = z == null ? 0 : i(z, "state");
        o.addProperty("haveZJZ", state == 2 || !s(u, "photo").isEmpty());
        o.addProperty("state", state);
        o.addProperty("bhId", s(z, "bhId"));
        o.addProperty("bhTime", s(z, "bhTime"));
        o.addProperty("bhTitle", state == 0 ? "补齐证件照" : state == 1 ? "证件照审核中" : state == 2 ? "证件照已通过" : "证件照未通过");
        o.addProperty("bhYY", s(z, "bhYY"));
        o.addProperty("zjzUrl", s(z, "zjzUrl"));
        o.addProperty("applyMsg", state == 0 ? "请上传您的证件照" : state == 1 ? "您的证件照正在审核，请耐心等待" : "");
        return o;
    }

    /** applyUpZjz {uid, img|zjzUrl}: a certificate photo for review; refused while one is under review. */
    private static Object applyZjz(Req r, StubServer server) {
        JsonObject u = r.user();
        String img = r.str("img", "imgStr", "image", "zjzUrl", "photo");
        if (img.isEmpty()) throw Req.fail("请上传证件照");
        JsonObject z = r.db.find("zjz", "uid", s(u, "uid"));
        if (z != null && i(z, "state") == 1) throw Req.fail("证件照正在审核中，请勿重复提交");
        if (z == null) {
            z = new JsonObject();
            z.addProperty("uid", s(u, "uid"));
            z.addProperty("bhId", r.db.nextId("zjz", "bhId", "Z"));
            r.db.insert("zjz", z);
        }
        z.addProperty("state", 1);
        z.addProperty("bhTime", Store.now());
        z.addProperty("bhYY", "");
        z.addProperty("zjzUrl", server.saveImage(img));
        return new Req.Reply(null).msg("提交成功，请等待审核");
    }

    /** AccessDegree {vid, vname, uid}: counts a view of the video. */
    private static Object accessDegree(Req r) {
        r.user();
        String vid = r.need("vid", "参数错误");
        for (JsonElement e : r.db.root.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (vid.equals(s(v, "id"))) {
                v.addProperty("views", i(v, "views") + 1);
                JsonObject o = new JsonObject();
                o.addProperty("vid", vid);
                o.addProperty("count", i(v, "views"));
                return o;
            }
        }
        throw Req.fail("视频不存在");
    }
}
