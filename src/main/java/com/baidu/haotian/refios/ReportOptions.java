// The extra options of an asynchronous report, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReportOptions {
}
