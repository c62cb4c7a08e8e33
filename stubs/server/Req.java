// Stand-in for the app's server (test and start-up use only): one API request as the handlers see it,
// with the reply and error types of the BaseResponse envelope.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    /** The app's success code (BaseResponse.CODE_SUCCESS). */
    static final int OK = 1001;
    static final int FAIL = 1002;
    static final int TOKEN = 1003;
    static final int SIGN = 1004;

    interface Handler {
        Object handle(Req r);
    }

    /** A failed request: answered with its code and message, data null. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with a message and, for paged lists, the page fields of BaseResponse. */
    static final class Reply {
        Object data;
        String msg = "success";
        int currentpage, pagecount, pagesize, totalcount;
        /** A body sent as is instead of the envelope. */
        String raw;

        Reply(Object data) {
            this.data = data;
        }

        Reply msg(String m) {
            msg = m;
            return this;
        }
    }

    final String name;
    final JsonObject body;
    final Store db;

    Req(String name, JsonObject body, Store db) {
        this.name = name;
        this.body = body;
        this.db = db;
    }

    static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    /** A body value by key, keys matched without regard to case; "" when absent. */
    String str(String... keys) {
        for (String k : keys) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) {
                    JsonObject o = new JsonObject();
                    o.add("v", e.getValue());
                    return Store.s(o, "v").trim();
                }
            }
        }
        return "";
    }

    int num(String key, int def) {
        String v = str(key);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String key) {
        String v = str(key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int dtype() {
        return num("dtype", 0);
    }

    JsonElement raw(String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    String need(String key, String msg) {
        String v = str(key);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    String uid() {
        return str("uid");
    }

    /** The account named by the body's uid; fails when there is none. */
    JsonObject user() {
        String uid = uid();
        JsonObject u = uid.isEmpty() || "0".equals(uid) ? null : db.find("users", "uid", uid);
        if (u == null) throw fail("用户不存在，请重新登录");
        return u;
    }

    /** Page of a list by currentPage/pageSize (also page/size), with the page fields set. */
    Reply page(List<?> all) {
        int size = num("pageSize", num("size", 20));
        int page = num("currentPage", num("page", 1));
        if (size <= 0) size = 20;
        if (page <= 0) page = 1;
        int from = Math.min((page - 1) * size, all.size());
        Reply r = new Reply(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        r.currentpage = page;
        r.pagesize = size;
        r.totalcount = all.size();
        r.pagecount = (all.size() + size - 1) / size;
        return r;
    }

    /** Copy of a row with only the given keys (absent ones as ""). */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) o.add(k, row.get(k).deepCopy());
            else o.addProperty(k, "");
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static JsonArray strs(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
