// Stand-in for the app's server (test and start-up use only): the start-up chain and the account
// endpoints (api token, version, token check, SMS code, register, log in, WeChat log-in and binding,
// change phone/password, agreement and instruction texts).
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.i;
import static server.Store.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, Req.Handler> routes, StubServer server) {
        routes.put("getapitoken", r -> obj("apitoken", r.db.issueApiToken()));
        routes.put("checktoken", AccountApi::checkToken);
        routes.put("version20221104", AccountApi::version);
        routes.put("yanzhengma", AccountApi::smsCode);
        routes.put("perfectinfo", AccountApi::perfectInfo);
        routes.put("register", r -> r.dtype() == 2 ? login(r) : register(r));
        routes.put("relog", AccountApi::login);
        routes.put("wxlogin", AccountApi::wxLogin);
        routes.put("wxlogin20221102", AccountApi::wxBindPhone);
        routes.put("rephone", AccountApi::changePhone);
        routes.put("changepassword", AccountApi::changePassword);
        routes.put("changepwddescription", r -> r.db.cfgStr("changePwdDescription"));
        routes.put("appagreement", r -> r.db.cfg("agreement"));
        routes.put("instruction", AccountApi::instruction);
        routes.put("getmsginfo", r -> r.db.cfg("emptyMsg"));
        routes.put("remind", r -> r.db.cfgStr("remind"));
    }

    static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, StubServer.GSON.toJsonTree(v));
        return o;
    }

    static String md5(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Passwords are kept as lowercase MD5 hex; the app sends either that hash or the plain text. */
    static boolean passwordMatches(JsonObject user, String given) {
        String stored = s(user, "password");
        return !given.isEmpty() && (given.equalsIgnoreCase(stored) || md5(given).equals(stored));
    }

    static String storedPassword(String given) {
        return given.matches("(?i)[0-9a-f]{32}") ? given.toLowerCase() : md5(given);
    }

    static boolean isPhone(String p) {
        return p.matches("1\\d{10}");
    }

    static boolean isIdCard(String id) {
        return id.matches("\\d{17}[\\dXx]");
    }

    static JsonObject student(Store db, String idcode) {
        return db.find("students", "idcode", idcode);
    }

    /** The sign-up status shown on the log-in record: that of the newest active sign-up, 0 if none. */
    static int bmStatus(Store db, String uid) {
        return db.where("signups", "uid", uid).stream().filter(b -> i(b, "status") >= 1 && i(b, "status") <= 3)
                .max(Comparator.comparing(b -> s(b, "bmtime"))).map(b -> i(b, "status")).orElse(0);
    }

    /** The LoginBean of an account, with a newly issued user token. */
    static JsonObject loginBean(Store db, JsonObject u) {
        JsonObject st = student(db, s(u, "idcode"));
        JsonObject o = new JsonObject();
        o.addProperty("state", u.has("state") ? i(u, "state") : 1);
        o.addProperty("uid", s(u, "uid"));
        o.addProperty("uname", s(st, "uname"));
        o.addProperty("utel", s(u, "phone"));
        o.addProperty("UserToken", db.issueUserToken(s(u, "uid")));
        o.addProperty("bmStatus", bmStatus(db, s(u, "uid")));
        o.addProperty("type", i(u, "type"));
        o.addProperty("iscspwd", s(u, "iscspwd"));
        o.addProperty("addtime", s(u, "addtime"));
        o.addProperty("idcode", s(u, "idcode"));
        o.addProperty("major", s(st, "major"));
        o.addProperty("grade", s(st, "grade"));
        o.addProperty("schoolname", s(st, "schoolname"));
        o.addProperty("uimg", s(u, "face"));
        o.addProperty("strimg", s(u, "photo"));
        return o;
    }

    static JsonObject userBean(Store db, JsonObject u) {
        JsonObject st = student(db, s(u, "idcode"));
        JsonObject o = new JsonObject();
        o.addProperty("ucode", s(u, "idcode"));
        o.addProperty("uname", s(st, "uname"));
        o.addProperty("class", s(st, "class"));
        o.addProperty("school", s(st, "schoolname"));
        return o;
    }

    private static JsonObject newUser(Store db, String phone, String password, String idcode, String openid) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", db.nextId("users", "uid", ""));
        u.addProperty("phone", phone);
        u.addProperty("password", storedPassword(password));
        u.addProperty("idcode", idcode.toUpperCase());
        u.addProperty("type", 1);
        u.addProperty("state", 1);
        u.addProperty("openid", openid);
        u.addProperty("face", "");
        u.addProperty("photo", "");
        u.addProperty("white", false);
        u.addProperty("addtime", Store.now());
        u.addProperty("iscspwd", "0");
        db.insert("users", u);
        return u;
    }

    /** checkToken {uid, usertoken}: a new user token for a token once issued to that uid (or an empty one). */
    private static Object checkToken(Req r) {
        JsonObject u = r.user();
        String old = r.str("usertoken");
        if (!old.isEmpty() && !s(u, "uid").equals(r.db.ownerOfToken(old))) throw Req.fail("登录已失效，请重新登录");
        return obj("UserToken", r.db.issueUserToken(s(u, "uid")));
    }

    /** version {versionCode}: the newest version; force when the sent one is below minVersionCode. */
    private static Object version(Req r) {
        JsonObject v = r.db.cfg("version");
        JsonObject o = Req.pick(v, "apkUrl", "updateContent", "updateTitle");
        o.addProperty("versionCode", i(v, "versionCode"));
        o.addProperty("force", r.num("versionCode", 0) < i(v, "minVersionCode"));
        return o;
    }

    /** yanzhengma: dtype 1 code to a new phone (change phone, needs uid and password), dtype 2 code for register/bind. */
    private static Object smsCode(Req r) {
        String phone = r.need("phone", "请输入手机号");
        if (!isPhone(phone)) throw Req.fail("手机号格式有误");
        if (r.dtype() == 1) {
            JsonObject u = r.user();
            if (!passwordMatches(u, r.str("password"))) throw Req.fail("密码错误");
            if (phone.equals(s(u, "phone"))) throw Req.fail("新手机号不能与原手机号相同");
            if (r.db.find("users", "phone", phone) != null) throw Req.fail("该手机号已被注册");
            r.db.issueSmsCode(phone, "rephone");
        } else if (r.dtype() == 2) {
            String id = r.str("IdCard");
            if (!id.isEmpty() && !isIdCard(id)) throw Req.fail("身份证号格式有误");
            r.db.issueSmsCode(phone, "register");
        } else {
            throw Req.fail("参数错误");
        }
        return new Req.Reply(null).msg("验证码已发送");
    }

    /** perfectinfo dtype 2 {IdCard}: true when the ID card is on the roster and not yet registered, else false with the reason. */
    private static Object perfectInfo(Req r) {
        String id = r.need("IdCard", "请输入身份证号");
        if (student(r.db, id) == null) return new Req.Reply(false).msg("未查询到该身份证号的录取信息");
        if (r.db.find("users", "idcode", id) != null) return new Req.Reply(false).msg("该身份证号已注册，请直接登录");
        return new Req.Reply(true).msg("可以注册");
    }

    /** register dtype 1 {phone, password, msgCode, IdCard}: a new account, answered as a log-in. */
    private static Object register(Req r) {
        String phone = r.need("phone", "请输入手机号");
        String password = r.need("password", "请输入密码");
        String code = r.need("msgCode", "请输入验证码");
        String id = r.need("IdCard", "请输入身份证号");
        if (!isPhone(phone)) throw Req.fail("手机号格式有误");
        if (student(r.db, id) == null) throw Req.fail("未查询到该身份证号的录取信息");
        if (r.db.find("users", "idcode", id) != null) throw Req.fail("该身份证号已注册，请直接登录");
        if (r.db.find("users", "phone", phone) != null) throw Req.fail("该手机号已注册，请直接登录");
        if (!r.db.useSmsCode(phone, code)) throw Req.fail("验证码错误或已过期");
        return new Req.Reply(loginBean(r.db, newUser(r.db, phone, password, id, ""))).msg("注册成功");
    }

    /** relog / register dtype 2 {phone (or username), password}. */
    static Object login(Req r) {
        String account = r.str("phone", "username", "utel", "tel", "account");
        if (account.isEmpty()) throw Req.fail("请输入手机号");
        String password = r.need("password", "请输入密码");
        JsonObject u = r.db.find("users", "phone", account);
        if (u == null) u = r.db.find("users", "idcode", account);
        if (u == null) throw Req.fail("该账号未注册");
        if (!passwordMatches(u, password)) throw Req.fail("账号或密码错误");
        if (u.has("state") && i(u, "state") == 0) throw Req.fail("该账号已停用");
        return new Req.Reply(loginBean(r.db, u)).msg("登录成功");
    }

    static String openidOfCode(Store db, String code) {
        JsonObject c = db.find("wxCodes", "code", code);
        return c != null ? s(c, "openid") : "wx_" + code;
    }

    /**
     * wxlogin: dtype 1 {code or openid}: state 1 with the account bound to that WeChat user, else
     * state 0 and the openid. dtype 3 {openid, ucode}: binds the account of that ID card (state 1),
     * or state 0 when the ID card is on the roster but has no account yet.
     */
    private static Object wxLogin(Req r) {
        String openid = r.str("openid");
        if (r.dtype() == 3) {
            if (openid.isEmpty()) throw Req.fail("微信授权失败");
            String id = r.need("ucode", "请输入身份证号");
            if (!isIdCard(id)) throw Req.fail("身份证号格式有误");
            JsonObject u = r.db.find("users", "idcode", id);
            if (u == null) {
                if (student(r.db, id) == null) throw Req.fail("未查询到该身份证号的录取信息");
                JsonObject o = new JsonObject();
                o.addProperty("state", 0);
                o.addProperty("uid", "");
                o.addProperty("openid", openid);
                o.addProperty("idcode", id);
                return new Req.Reply(o).msg("请完善信息");
            }
            if (!s(u, "openid").isEmpty() && !s(u, "openid").equals(openid)) throw Req.fail("该身份证号已绑定其他微信");
            u.addProperty("openid", openid);
            return new Req.Reply(loginBean(r.db, u)).msg("登录成功");
        }
        if (openid.isEmpty()) {
            String code = r.need("code", "微信授权失败");
            openid = openidOfCode(r.db, code);
        }
        JsonObject u = r.db.find("users", "openid", openid);
        if (u != null) return new Req.Reply(loginBean(r.db, u)).msg("登录成功");
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        o.addProperty("uid", "");
        o.addProperty("openid", openid);
        return new Req.Reply(o).msg("请绑定账号");
    }

    /** wxlogin20221102 dtype 2 {openid, phone, msgCode, IdCard, password}: binds the WeChat user to the phone's account, or registers one. */
    private static Object wxBindPhone(Req r) {
        String openid = r.need("openid", "微信授权失败");
        String phone = r.need("phone", "请输入手机号");
        String code = r.need("msgCode", "请输入验证码");
        String id = r.need("IdCard", "请输入身份证号");
        String password = r.need("password", "请输入密码");
        if (r.db.find("users", "openid", openid) != null) throw Req.fail("该微信已绑定账号");
        JsonObject u = r.db.find("users", "phone", phone);
        if (u != null) {
            if (!id.equalsIgnoreCase(s(u, "idcode"))) throw Req.fail("手机号与身份证号不匹配");
            if (!passwordMatches(u, password)) throw Req.fail("密码错误");
        } else {
            if (student(r.db, id) == null) throw Req.fail("未查询到该身份证号的录取信息");
            if (r.db.find("users", "idcode", id) != null) throw Req.fail("该身份证号已注册");
        }
        if (!r.db.useSmsCode(phone, code)) throw Req.fail("验证码错误或已过期");
        if (u == null) u = newUser(r.db, phone, password, id, openid);
        else u.addProperty("openid", openid);
        JsonObject o = new JsonObject();
        o.addProperty("state", 1);
        o.addProperty("type", i(u, "type"));
        o.addProperty("uid", s(u, "uid"));
        o.addProperty("UserToken", r.db.issueUserToken(s(u, "uid")));
        return new Req.Reply(o).msg("绑定成功");
    }

    /** rephone dtype 1 {uid, newPhone, password, msgCode}. */
    private static Object changePhone(Req r) {
        JsonObject u = r.user();
        String phone = r.need("newPhone", "请输入新手机号");
        if (!passwordMatches(u, r.str("password"))) throw Req.fail("密码错误");
        if (!isPhone(phone)) throw Req.fail("手机号格式有误");
        JsonObject other = r.db.find("users", "phone", phone);
        if (other != null && other != u) throw Req.fail("该手机号已被注册");
        if (!r.db.useSmsCode(phone, r.need("msgCode", "请输入验证码"))) throw Req.fail("验证码错误或已过期");
        u.addProperty("phone", phone);
        return new Req.Reply(userBean(r.db, u)).msg("修改成功");
    }

    /** changePassword {uid, oldpassword, newpassword, againpassword}. */
    private static Object changePassword(Req r) {
        JsonObject u = r.user();
        if (!passwordMatches(u, r.str("oldpassword"))) throw Req.fail("原密码错误");
        String n = r.need("newpassword", "请输入新密码");
        if (!n.equals(r.str("againpassword"))) throw Req.fail("两次密码不一致");
        if (storedPassword(n).equals(s(u, "password"))) throw Req.fail("新密码不能与原密码相同");
        u.addProperty("password", storedPassword(n));
        u.addProperty("iscspwd", "0");
        return new Req.Reply(userBean(r.db, u)).msg("修改成功");
    }

    /** instruction: dtype 3 the register guide {url}; dtype 2 {newsid} one introduction; else the list (paged). */
    private static Object instruction(Req r) {
        if (r.dtype() == 3) return obj("url", r.db.cfgStr("instructionUrl"));
        if (r.dtype() == 2) {
            JsonObject n = r.db.find("instructions", "newsid", r.need("newsid", "参数错误"));
            if (n == null) throw Req.fail("内容不存在");
            return Req.pick(n, "newsid", "title", "content", "video");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : r.db.table("instructions")) all.add(Req.pick(n, "newsid", "title", "content", "video"));
        return r.page(all);
    }
}
