/*
 * Holds eight public, mutable fields that the constructor sets in one step, with no validation or
 * defaults, so any null passed in is stored as is.
 */
package com.baidu.haotian.refios;

public class ViewCompatJB {
    public String key;
    public String name;
    public String channel;
    public String region;
    public String token;
    public int code;
    public String label;
    public String description;

    public ViewCompatJB(String key, String name, String channel,
            String region, String token, int code,
            String label, String description) {
        this.key = key;
        this.name = name;
        this.channel = channel;
        this.region = region;
        this.token = token;
        this.code = code;
        this.label = label;
        this.description = description;

    }
}
