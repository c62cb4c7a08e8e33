// Stand-in for the app's server (test and start-up use only). A small HTTP server on a loopback port
// that answers the app's POST api/*.ashx calls in the BaseResponse form, checks the Sign/token headers
// the app's EncryptInterceptor sends, and keeps its data in memory (seeded from stubs/server/data.json).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int wantedPort;
    final Store db;
    private final Map<String, Req.Handler> routes = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> sdkReports = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files by id, served at /files/{id}. */
    final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, String> wxAccessTokens = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public StubServer() throws Exception {
        this(0, null);
    }

    public StubServer(int port) throws Exception {
        this(port, null);
    }

    public StubServer(String dataPath) throws Exception {
        this(0, dataPath);
    }

    /** port 0 takes a free port; dataPath null takes -Dstub.data, the class path or stubs/server/data.json. */
    public StubServer(int port, String dataPath) throws Exception {
        this.wantedPort = port;
        this.db = new Store(Store.load(dataPath));
        AccountApi.register(routes, this);
        HomeApi.register(routes, this);
        InternshipApi.register(routes, this);
        CheckApi.register(routes, this);
        OtherApi.register(routes, this);
    }

    /** Starts listening on 127.0.0.1 and returns the port. */
    public synchronized int start() throws IOException {
        if (http != null) return port();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return port();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    public int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the form AppConfig's base URLs take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code issued to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.smsCode(phone);
        }
    }

    /** Makes every api and user token issued so far expire (the app then refreshes them). */
    public void expireTokens() {
        synchronized (db) {
            db.expireTokens();
        }
    }

    /** "name body" of each api call answered, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** "path body" of each POST received under /sdk/. */
    public List<String> sdkReports() {
        return new ArrayList<>(sdkReports);
    }

    /** A copy of a data table (users, signups, clockins ...) as JSON text. */
    public String table(String name) {
        synchronized (db) {
            return GSON.toJson(db.table(name));
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        s.start();
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Lowercase hex HMAC-SHA256 of data keyed by key, both UTF-8 (SignUtils.sign on the app side). */
    public static String sign(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/") && method.equals("POST")) {
                send(ex, 200, "application/json;charset=UTF-8", api(ex, path, new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sdk/") && method.equals("POST")) {
                sdkReports.add(path + " " + new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "application/json;charset=UTF-8", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sns/")) {
                send(ex, 200, "application/json;charset=UTF-8", wechat(path, query(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/web/")) {
                send(ex, 200, "text/html;charset=UTF-8", page(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, "image/jpeg", files.get(path.substring(7)));
            } else if (path.startsWith("/media/")) {
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4", new byte[0]);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The text fields of a multipart/form-data body (file parts are left out). */
    static JsonObject formFields(String text, String contentType) {
        JsonObject body = new JsonObject();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || part.substring(0, head).contains("filename=")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (m.find()) body.addProperty(m.group(1), part.substring(head + 4).replaceAll("\r\n$", ""));
        }
        return body;
    }

    /** One api call: signature, token, handler, envelope. */
    private String api(HttpExchange ex, String path, String text) {
        String file = path.substring(path.lastIndexOf('/') + 1);
        String name = file.toLowerCase(Locale.ROOT).replace(".ashx", "");
        requests.add(name + " " + text);
        Req.Reply reply;
        try {
            Req.Handler h = routes.get(name);
            if (h == null) throw new Req.ApiError(Req.FAIL, "接口不存在: " + file);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            JsonObject body = new JsonObject();
            if (!type.startsWith("multipart")) {
                String data = text.strip();
                String token = String.valueOf(ex.getRequestHeaders().getFirst("token") == null ? "" : ex.getRequestHeaders().getFirst("token"));
                String sent = ex.getRequestHeaders().getFirst("Sign");
                String key = System.getProperty("stub.signKey", "YOUR_SIGN_KEY");
                if (sent == null || !sent.equalsIgnoreCase(sign(key, data + token))) throw new Req.ApiError(Req.SIGN, "签名校验失败");
                if (!data.isEmpty()) {
                    JsonElement parsed = JsonParser.parseString(data);
                    if (!parsed.isJsonObject()) throw Req.fail("请求参数格式错误");
                    body = parsed.getAsJsonObject();
                }
                checkToken(name, body, token);
            } else {
                body = formFields(text, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            Object out;
            synchronized (db) {
                out = h.handle(new Req(name, body, db));
            }
            reply = out instanceof Req.Reply ? (Req.Reply) out : new Req.Reply(out);
            if (reply.raw != null) return expand(reply.raw);
            JsonObject env = new JsonObject();
            env.addProperty("code", Req.OK);
            env.addProperty("msg", reply.msg);
            env.add("data", reply.data == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply.data));
            env.addProperty("currentpage", reply.currentpage);
            env.addProperty("pagecount", reply.pagecount);
            env.addProperty("pagesize", reply.pagesize);
            env.addProperty("totalcount", reply.totalcount);
            return expand(GSON.toJson(env));
        } catch (Req.ApiError e) {
            JsonObject env = new JsonObject();
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
            return GSON.toJson(env);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", Req.FAIL);
            env.addProperty("msg", "服务器错误: " + e);
            env.add("data", JsonNull.INSTANCE);
            return GSON.toJson(env);
        }
    }

    /**
     * The token rule of the app's EncryptInterceptor: a body whose "uid" is non-empty and not "0" is
     * signed with the user token (except checkToken), any other with the api token. An unknown or
     * expired api token answers 20031, a user token not live for that uid 20041; the app's
     * TokenRefreshInterceptor then fetches new ones.
     */
    private void checkToken(String name, JsonObject body, String token) {
        if (name.equals("getapitoken")) return;
        String uid = body.has("uid") && !body.get("uid").isJsonNull() ? Store.s(body, "uid") : "";
        synchronized (db) {
            if (!uid.isEmpty() && !uid.equals("0") && !name.equals("checktoken")) {
                if (!uid.equals(db.userOfToken(token))) throw new Req.ApiError(Req.TOKEN, "20041 登录信息已过期");
            } else if (!db.apiTokenValid(token)) {
                throw new Req.ApiError(Req.TOKEN, "20031 接口令牌已过期");
            }
        }
    }

    String expand(String s) {
        String base = baseUrl();
        return s.replace("{base}", base.substring(0, base.length() - 1));
    }

    // ---- WeChat sign-in stand-in (GET sns/oauth2/access_token, sns/userinfo) ----

    private String wechat(String path, Map<String, String> q) {
        synchronized (db) {
            JsonObject o = new JsonObject();
            if (path.endsWith("/access_token")) {
                String code = q.getOrDefault("code", "");
                if (code.isEmpty()) {
                    o.addProperty("errcode", 40029);
                    o.addProperty("errmsg", "invalid code");
                    return o.toString();
                }
                String openid = AccountApi.openidOfCode(db, code);
                String at = db.newToken();
                wxAccessTokens.put(at, openid);
                o.addProperty("access_token", at);
                o.addProperty("expires_in", 7200);
                o.addProperty("openid", openid);
                o.addProperty("refresh_token", db.newToken());
                o.addProperty("scope", "snsapi_userinfo");
                o.addProperty("unionid", "u_" + openid);
            } else {
                String openid = wxAccessTokens.get(q.getOrDefault("access_token", ""));
                if (openid == null || !openid.equals(q.getOrDefault("openid", ""))) {
                    o.addProperty("errcode", 40001);
                    o.addProperty("errmsg", "invalid credential");
                    return o.toString();
                }
                JsonObject c = db.find("wxCodes", "openid", openid);
                o.addProperty("openid", openid);
                o.addProperty("nickname", c == null ? "微信用户" : Store.s(c, "nickname"));
                o.addProperty("sex", 0);
                o.addProperty("province", "");
                o.addProperty("city", "");
                o.addProperty("country", "CN");
                o.addProperty("headimgurl", expand("{base}/img/wx-" + openid + ".png"));
                o.add("privilege", new com.google.gson.JsonArray());
                o.addProperty("unionid", "u_" + openid);
            }
            return o.toString();
        }
    }

    // ---- static content ----

    private String page(String name) {
        synchronized (db) {
            JsonObject pages = db.root.has("webPages") ? db.root.getAsJsonObject("webPages") : new JsonObject();
            String html = Store.s(pages, name);
            if (html.isEmpty()) {
                JsonObject n = db.find("notices", "id", name.replaceFirst("^[a-z]+-", ""));
                JsonObject p = db.find("policies", "pid", name.replaceFirst("^policy-", ""));
                JsonObject b = name.startsWith("agreement-") ? db.find("signups", "bmid", name.substring(10)) : null;
                if (b != null) {
                    JsonObject j = InternshipApi.job(db, Store.s(b, "jobid"));
                    html = "<h2>实习协议</h2><p>实习单位：" + Store.s(InternshipApi.companyOf(db, j), "name") + "</p><p>实习岗位：" + Store.s(j, "jobName")
                            + "</p><p>实习学生：" + Store.s(AccountApi.student(db, Store.s(db.find("users", "uid", Store.s(b, "uid")), "idcode")), "uname")
                            + "</p><p>开始日期：" + Store.s(b, "sxtime") + "</p>";
                } else if (n != null) html = "<h2>" + Store.s(n, "title") + "</h2><p>" + Store.s(n, "addTime") + "</p><p>" + Store.s(n, "content") + "</p>";
                else if (p != null) html = "<h2>保险投保</h2><p>保单号：" + Store.s(p, "pid") + "</p><p>保险：" + Store.s(p, "bxname") + "</p><p>开始日期：" + Store.s(p, "stime") + "</p><p>邮箱：" + Store.s(p, "email") + "</p>";
                else html = "<h2>" + name + "</h2>";
            }
            return expand("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>" + html + "</body></html>");
        }
    }

    /** A 48x48 PNG of one colour taken from the path, for image URLs. */
    private static byte[] png(String path) throws IOException {
        int w = 48, h = 48, rgb = path.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Stores an uploaded image (base64 text) and returns its URL; other text (a path or URL) is kept as is. */
    String saveImage(String value) {
        if (value.startsWith("http") || value.startsWith("file:") || value.length() < 64) return value;
        try {
            byte[] bytes = Base64.getDecoder().decode(value.replaceFirst("^data:[^,]*,", "").replaceAll("\\s", ""));
            String id = "f" + (files.size() + 1) + ".jpg";
            files.put(id, bytes);
            return "{base}/files/" + id;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
