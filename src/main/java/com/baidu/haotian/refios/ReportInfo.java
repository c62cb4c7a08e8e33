// The header of one upload batch (app key, type, source, load version), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReportInfo {
    public String appKey;
    public int type;
    public int source;
    public String loadVersion;
}
