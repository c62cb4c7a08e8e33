// The base of the SDK's rule checkers, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public abstract class BaseChecker {

    public abstract CheckResult check(CheckRule rule);

    protected boolean checkApp(Context context, String pkg) {
        return PackageChecks.isPackageInstalled(context, pkg);
    }
}
