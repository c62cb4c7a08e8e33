// One condition of a check rule (zone, content, type), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class CheckItem {
    private int zone;
    private String content;
    private int type;

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
