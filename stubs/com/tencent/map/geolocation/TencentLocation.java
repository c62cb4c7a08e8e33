// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the registry serves only
// 7.2.8, which lacks members the app calls, and needs native code the JVM cannot load.
// One position fix, as TencentLocationManager hands it to a TencentLocationListener.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    /** Metres, as the device's fix gives it. */
    float getAccuracy();

    String getAddress();

    String getCity();

    String getCityCode();

    /** 0..1: 1 for a fix from a mock provider, else 0. */
    float getFakeProbability();

    /** 0 for a real fix, non-zero for a fix from a mock provider. */
    int getFakeReason();
}
