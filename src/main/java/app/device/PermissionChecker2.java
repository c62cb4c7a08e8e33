// The SDK's gate for numbered system queries, written from its callers (missing from the first commit).
package app.device;

import android.content.Context;

public class PermissionChecker2 {

    /**
     * Whether the query with the given number may run; it may whenever there is a context.
     */
    public static boolean check(Context context, int queryId) {
        return context != null;
    }

    public static boolean isGranted(Context context, int queryId) {
        return check(context, queryId);
    }
}
