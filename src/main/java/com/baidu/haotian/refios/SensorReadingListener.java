// The listener that receives one reading per sensor type from OneShotSensorListener, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.hardware.SensorEvent;

public interface SensorReadingListener {

    void newAccessibilityNodeProviderBridge(SensorEvent event);
}
