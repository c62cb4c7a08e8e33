// The SDK's plug-in interface: what the host side offers the engines' classes.
package com.baidu.haotian.ac;

public class FI {

    // The host's path for a key; no host is present here, so there is none.
    public String p(String key) {
        return null;
    }

    // The host's value for the context; no host is present here, so there is none.
    public String gzd(android.content.Context context) {
        return null;
    }

    // Has the host register a receiver calling back className.methodName; no host is present here.
    public void r(String key, android.content.IntentFilter filter, String className, String methodName) {
    }

    // Has the host unregister that receiver; no host is present here.
    public void ur(String key, android.content.IntentFilter filter, String className, String methodName) {
    }
}
