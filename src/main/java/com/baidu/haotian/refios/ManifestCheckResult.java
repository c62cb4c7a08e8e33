// The SDK's result holder for manifest checks, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ManifestCheckResult {

    // One flag per matched component, set to 1 when found.
    public int[] setTitle = new int[7];

    // Bit flags found while reading the manifest.
    public int setViewResource;
}
