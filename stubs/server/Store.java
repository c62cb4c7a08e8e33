// Stand-in for the app's server (test and start-up use only): the in-memory data of the stub server,
// seeded from stubs/server/data.json, with the api/user tokens and SMS codes it has issued.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern TODAY = Pattern.compile("\\{today(?:([+-])(\\d+))?}");
    private final SecureRandom random = new SecureRandom();

    final JsonObject root;
    final JsonObject config;
    /** token -> expiry millis */
    final Map<String, Long> apiTokens = new HashMap<>();
    /** user token -> [uid, expiry millis]; expired entries stay so checkToken can renew them */
    final Map<String, Object[]> userTokens = new HashMap<>();
    /** phone -> [code, expiry millis, purpose] */
    final Map<String, Object[]> smsCodes = new HashMap<>();

    Store(JsonObject seed) {
        root = expand(seed).getAsJsonObject();
        config = root.getAsJsonObject("config");
    }

    static JsonObject load(String path) throws Exception {
        if (path != null && !path.isEmpty()) return read(Files.newInputStream(Path.of(path)));
        String prop = System.getProperty("stub.data");
        if (prop != null && !prop.isEmpty()) return read(Files.newInputStream(Path.of(prop)));
        InputStream in = Store.class.getResourceAsStream("/server/data.json");
        if (in == null) in = Store.class.getResourceAsStream("data.json");
        if (in != null) return read(in);
        for (String p : new String[]{"stubs/server/data.json", "../stubs/server/data.json", "data.json"}) {
            if (Files.exists(Path.of(p))) return read(Files.newInputStream(Path.of(p)));
        }
        throw new IllegalStateException("stubs/server/data.json not found (set -Dstub.data=<path>)");
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Replaces {today}, {today-N}, {today+N} in every string of the seed. */
    private static JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), expand(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                m.appendReplacement(sb, LocalDate.now().plusDays(n).toString());
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    // ---- tables ----

    List<JsonObject> table(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    void insert(String name, JsonObject row) {
        table(name);
        root.getAsJsonArray(name).add(row);
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : table(table)) if (value.equalsIgnoreCase(s(o, key))) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (value.equals(s(o, key))) out.add(o);
        return out;
    }

    /** Next id of a table: a number one above the largest numeric tail of the key's values. */
    String nextId(String table, String key, String prefix) {
        long max = 0;
        for (JsonObject o : table(table)) {
            String v = s(o, key).replaceAll("\\D", "");
            if (!v.isEmpty()) max = Math.max(max, Long.parseLong(v));
        }
        String n = String.valueOf(max + 1);
        if (prefix.isEmpty()) return n;
        while (n.length() < 3) n = "0" + n;
        return prefix + n;
    }

    JsonObject cfg(String key) {
        return config.has(key) && config.get(key).isJsonObject() ? config.getAsJsonObject(key) : new JsonObject();
    }

    String cfgStr(String key) {
        return s(config, key);
    }

    long cfgLong(String key, long def) {
        return config.has(key) ? config.get(key).getAsLong() : def;
    }

    // ---- tokens and codes ----

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    String issueApiToken() {
        String t = newToken();
        apiTokens.put(t, System.currentTimeMillis() + cfgLong("apiTokenTtlSeconds", 7200) * 1000);
        return t;
    }

    boolean apiTokenValid(String t) {
        Long exp = apiTokens.get(t);
        return exp != null && exp > System.currentTimeMillis();
    }

    String issueUserToken(String uid) {
        String t = newToken();
        userTokens.put(t, new Object[]{uid, System.currentTimeMillis() + cfgLong("userTokenTtlSeconds", 86400) * 1000});
        return t;
    }

    /** The uid a live user token belongs to, or null. */
    String userOfToken(String t) {
        Object[] v = userTokens.get(t);
        return v != null && (Long) v[1] > System.currentTimeMillis() ? (String) v[0] : null;
    }

    /** The uid a user token was ever issued to (live or expired), or null. */
    String ownerOfToken(String t) {
        Object[] v = userTokens.get(t);
        return v == null ? null : (String) v[0];
    }

    void expireTokens() {
        apiTokens.replaceAll((k, v) -> 0L);
        for (Object[] v : userTokens.values()) v[1] = 0L;
    }

    String issueSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Object[]{code, System.currentTimeMillis() + cfgLong("smsTtlSeconds", 300) * 1000, purpose});
        return code;
    }

    /** Checks and consumes the code sent to the phone. */
    boolean useSmsCode(String phone, String code) {
        Object[] v = smsCodes.get(phone);
        if (v == null || (Long) v[1] < System.currentTimeMillis() || !v[0].equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    String smsCode(String phone) {
        Object[] v = smsCodes.get(phone);
        return v == null ? null : (String) v[0];
    }

    // ---- row helpers ----

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : p.getAsString();
        }
        return p.getAsString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() && (o.get(key).getAsJsonPrimitive().isBoolean()
                ? o.get(key).getAsBoolean() : "1".equals(s(o, key)) || "true".equalsIgnoreCase(s(o, key)));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
