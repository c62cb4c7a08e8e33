package com.baidu.haotian.refios;

public class MemoryInfo {
    public String total;
    public String free;
    public String used;
    public String usageRate;
}
