// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the registry serves only
// 7.2.8, which lacks members the app calls, and needs native code the JVM cannot load.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** Called on the requesting thread's looper for each fix; error is TencentLocation.ERROR_OK. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** name is the Android provider ("gps", "network"), status 1 when enabled, 0 when disabled. */
    void onStatusUpdate(String name, int status, String desc);
}
