// The SDK's background task under the name its pool callers use: the work goes in doRun, as for SafeTask (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

public abstract class PoolTask extends SafeTask {
}
