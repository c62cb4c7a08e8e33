package com.baidu.haotian.refios;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class OneShotSensorListener implements SensorEventListener {
  public SensorReadingListener listener;
  public SensorManager sensorManager;
  public List<Sensor> detector;
  public Context context;
  public boolean hasReportedType8 = false;
  public boolean hasReportedType3 = false;
  public boolean hasReportedType2 = false;
  public boolean hasReportedType9 = false;
  public boolean hasReportedType1 = false;
  public boolean hasReportedType19 = false;

  public OneShotSensorListener(Context context, SensorReadingListener listener) {
    try {
      this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      this.listener = listener;
      this.context = context;
      if (sensorManager != null) {
        this.detector = SensorLookup.isInPool(context, -1);
      }
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }
  }

  public void stopListening() {
    try {
      if (sensorManager != null) {
        sensorManager.unregisterListener(this);
      }
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

  @Override
  public void onSensorChanged(SensorEvent e) {
    try {
      if (e == null || listener == null) {
        return;
      }
      // Each sensor type is reported only once, then all listening stops
      int sensorType = e.sensor.getType();
      if (sensorType == Sensor.TYPE_ACCELEROMETER) {
        if (!hasReportedType1) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType1 = true;
        } else {
          return;
        }
      } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
        if (!hasReportedType2) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType2 = true;
        } else {
          return;
        }
      } else if (sensorType == Sensor.TYPE_ORIENTATION) {
        if (!hasReportedType3) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType3 = true;
        } else {
          return;
        }
      } else if (sensorType == Sensor.TYPE_PROXIMITY) {
        if (!hasReportedType8) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType8 = true;
        } else {
          return;
        }
      } else if (sensorType == 9) {
        if (!hasReportedType9) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType9 = true;
        } else {
          return;
        }
      } else if (sensorType == 19) {
        if (!hasReportedType19) {
          listener.newAccessibilityNodeProviderBridge(e);
          hasReportedType19 = true;
        } else {
          return;
        }
      } else {
        return;
      }
      stopListening();
    } catch (Throwable tr) {
      ViewCompatICS.logError(tr);
    }
  }

  public void registerSensor(int sensorType) {
    try {
      if (detector != null && detector.size() > 0) {
        for (Sensor sensor : detector) {
          if (sensor.getType() == sensorType) {
            if (sensorManager != null) {
              sensorManager.registerListener(this, SensorLookup
                      .newAccessibilityNodeProviderBridge(context, sensorType),
                  SensorManager.SENSOR_DELAY_UI);
            }
            break;
          }
        }
      }
    } catch (Throwable throwable) {
      ViewCompatICS.logError(throwable);
    }
  }
}
