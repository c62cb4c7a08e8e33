// One report request's header fields (type, payload, app key, flags, provider, load version), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReportRequest {
    public String type;
    public String payload;
    public String appKey;
    public int flags;
    public String provider;
    public String loadVersion;
}
