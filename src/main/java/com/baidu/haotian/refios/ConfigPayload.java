/*
 * Converts a record of five strings to and from a JSON object keyed "0" to "4", and gives it value
 * equality based on only the last three strings. fromJson and toJson use the same key for each
 * field, so a payload written by toJson reads back field for field. Failures are not thrown: they
 * are logged through ViewCompatICS.logError and turned into null from fromJson or an empty string
 * from toJson.
 */
package com.baidu.haotian.refios;

import org.json.JSONObject;

public class ConfigPayload {
    public String item0;
    public String item1;
    public String item2;
    public String item3;
    public String item4;

    /**
     * optString returns an empty string for an absent key, so a parsed payload has no null fields.
     * Any failure, such as malformed JSON text, is logged and yields null instead of a partly
     * filled payload.
     */
    public static ConfigPayload fromJson(String json) {
        ConfigPayload payload;
        try {
            payload = new ConfigPayload();
            JSONObject object = new JSONObject(json);
            payload.item0 = object.optString("0");
            payload.item1 = object.optString("1");
            payload.item2 = object.optString("2");
            payload.item3 = object.optString("3");
            payload.item4 = object.optString("4");
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
        return payload;
    }

    /**
     * A null payload fails on the first field access and yields an empty string. A null field is
     * left out of the output, since org.json's put with a null value removes the key.
     */
    public static String toJson(ConfigPayload payload) {
        try {
            JSONObject object = new JSONObject();
            object.put("0", payload.item0);
            object.put("1", payload.item1);
            object.put("2", payload.item2);
            object.put("3", payload.item3);
            object.put("4", payload.item4);
            return object.toString();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    // Only items 2, 3 and 4 take part in equality.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        try {
            if (getClass() != obj.getClass()) {
                return false;
            }
            ConfigPayload other = (ConfigPayload) obj;
            // Each of the three fields is compared null-safely: two nulls count as equal, and null
            // against any string does not.
            if (this.item2 == null) {
                if (other.item2 != null) {
                    return false;
                }
            } else if (!this.item2.equals(other.item2)) {
                return false;
            }
            if (this.item3 == null) {
                if (other.item3 != null) {
                    return false;
                }
            } else if (!this.item3.equals(other.item3)) {
                return false;
            }
            if (this.item4 == null) {
                if (other.item4 != null) {
                    return false;
                }
            } else if (!this.item4.equals(other.item4)) {
                return false;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same three fields that equals compares, so equal payloads get equal
            // hashes. Example: all three null gives ((31 + 0) * 31 + 0) * 31 + 0 = 29791.
            int i = 1 * 31;
            return ((((i + (this.item2 == null ? 0 : this.item2.hashCode())) * 31) + (this.item3 == null ? 0 : this.item3.hashCode())) * 31) + (this.item4 == null ? 0 : this.item4.hashCode());
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return 1;
        }
    }
}
