/*
 * Reports whether location is off, permission is missing, or the device's position comes from a
 * mock provider. getLocationStatus checks that a provider is enabled, then checks permission, then
 * requests updates and polls for up to 500 ms until the listener sets locationReceived and isMock.
 * If no fix arrives, it removes the listener and falls back to the last known GPS fix, then the
 * last known network fix. The listener and the polling thread share the locationReceived and
 * isMock fields.
 */
package com.baidu.haotian.refios;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import java.util.List;

/**
 * desc   :定位检查器
 */
@SuppressLint("MissingPermission")
public class LocationChecker {

    public static final int RESULT_ERROR = 0;
    public static final int RESULT_LOCATION_DISABLED = 1;
    public static final int RESULT_NO_PERMISSION = 2;
    public static final int RESULT_NOT_MOCK = 3;
    public static final int RESULT_MOCK = 4;
    public static final int RESULT_OK = 5;
    public Context context;
    public LocationManager locationManager;
    /**
     * The listener writes this flag on the main thread while getLocationStatus polls it on the
     * caller's thread; volatile makes the write visible to the poll.
     */
    public volatile boolean locationReceived = false;
    public boolean isMock;

    @SuppressLint("StaticFieldLeak")
    public volatile static LocationChecker instance;

    /**
     * Double-checked locking creates a single instance; only the first caller's context is ever
     * used.
     */
    public static LocationChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationChecker.class) {
                if (instance == null) {
                    instance = new LocationChecker(context);
                }
            }
        }
        return instance;
    }

    public LocationChecker(Context context) {
        try {
            // The application context is kept so the singleton does not hold an activity. If this
            // throws, locationManager stays null and getLocationStatus reports location as
            // disabled.
            this.context = context.getApplicationContext();
            this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    private void requestUpdates() {
        try {
            // Reset before each request so a fix from an earlier call does not end the new wait.
            this.locationReceived = false;
            if (locationManager == null) {
                return;
            }
            List<String> providers = locationManager.getProviders(true);
            // GPS is preferred over network. If neither is an enabled provider, no request is made
            // and the wait simply times out into the last-known fallback.
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // Callbacks run on the main looper, so a caller blocking the main thread in the
                // poll loop cannot receive them and always ends in the fallback.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

    }

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    isMock = location.isMock();
                } else {
                    isMock = location.isFromMockProvider();
                }
                if (locationManager != null) {
                    // The listener removes itself after the first fix, so each request yields at
                    // most one update.
                    locationManager.removeUpdates(this);
                }
                locationReceived = true;
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
        }
    };

    private boolean isLocationEnabled() {
        try {
            if (locationManager == null) {
                return false;
            }
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    public int getLocationStatus() {
        try {
            if (!isLocationEnabled()) {
                return RESULT_LOCATION_DISABLED;
            }

            // Either fine or coarse permission is enough to continue.
            if (!PermissionUtil.hasPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    && !PermissionUtil.hasPermissions(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                return RESULT_NO_PERMISSION;
            }

            requestUpdates();

            // 最多等待500毫秒接收定位回调
            long start = System.currentTimeMillis();
            // Polls every 10 ms: a fix arriving at 120 ms ends the wait at about 130 ms; otherwise
            // the loop gives up after about 500 ms.
            while (System.currentTimeMillis() - start < 500) {
                try {
                    Thread.sleep(10);
                    if (locationReceived) {
                        break;
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
            }

            if (!locationReceived) {
                try {
                    locationManager.removeUpdates(locationListener);
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location == null) {
                    // Having no fix at all is reported as not mock, not as an error.
                    return RESULT_NOT_MOCK;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    isMock = location.isMock();
                } else {
                    isMock = location.isFromMockProvider();
                }
            }

            if (isMock) {
                return RESULT_MOCK;
            }

            return RESULT_NOT_MOCK;
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        // Any escaping error, such as a SecurityException from getLastKnownLocation, gives
        // RESULT_ERROR.
        return RESULT_ERROR;
    }
}
