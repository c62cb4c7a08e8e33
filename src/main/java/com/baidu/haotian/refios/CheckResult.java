// The result of a matched check rule (path, hash, length, status), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class CheckResult {
    private boolean matched;
    private String path;
    private String hash;
    private long length;
    private int status;

    public void markMatched() {
        matched = true;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
