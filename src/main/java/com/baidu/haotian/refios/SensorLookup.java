// The SDK's sensor lookups (all sensors of a type, the default sensor of a type), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

public class SensorLookup {

    // Returns the sensors of the given type; -1 (Sensor.TYPE_ALL) lists them all.
    public static List<Sensor> isInPool(Context context, int type) {
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                return sensorManager.getSensorList(type);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    public static Sensor newAccessibilityNodeProviderBridge(Context context, int type) {
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                return sensorManager.getDefaultSensor(type);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }
}
