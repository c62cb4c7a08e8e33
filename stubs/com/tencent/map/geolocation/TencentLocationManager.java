// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the registry serves only
// 7.2.8, which lacks members the app calls, and needs native code the JVM cannot load.
// Hands on to Android's own LocationManager: each fix of the GPS (when the request allows GPS)
// and network providers becomes a TencentLocation, delivered on the requesting thread's looper
// as it comes (the request's interval does not throttle it); the newest last known fix is
// delivered once right after the request. Coordinates pass through as the device gives them.
// Address and city come from the fix's extras ("address", "city", "cityCode") when it carries
// them, else from android.location.Geocoder, else the address is "latitude,longitude".
// A fix from a mock provider has fakeProbability 1 and fakeReason 1, any other 0 and 0.
// The privacy consent, coordinate type and mock setting are kept but change nothing here.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> registrations = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_WGS84;
    private boolean mockEnable;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // One per application (a test run makes a new application for each test).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    /** 0 when the listener is registered, 1 when the device has no usable provider or permission. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        List<String> providers = new ArrayList<>();
        List<String> all = locationManager.getAllProviders();
        if (request.isAllowGPS() && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            return 1;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final LocationListener androidListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(toTencentLocation(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, 1, "enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, 0, "disabled");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        Location last = null;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, androidListener, looper);
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(androidListener);
            return 1;
        }
        registrations.put(listener, androidListener);
        if (last != null) {
            final Location first = last;
            new Handler(looper).post(() -> {
                if (registrations.get(listener) == androidListener) {
                    androidListener.onLocationChanged(first);
                }
            });
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = registrations.remove(listener);
        if (androidListener != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    private TencentLocation toTencentLocation(Location location) {
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        Fix fix = new Fix(location.getLatitude(), location.getLongitude(), location.getAccuracy(), mock);
        Bundle extras = location.getExtras();
        if (extras != null && extras.getString("address") != null) {
            fix.address = extras.getString("address");
            fix.city = extras.getString("city");
            fix.cityCode = extras.getString("cityCode");
            return fix;
        }
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    fix.address = found.get(0).getAddressLine(0);
                    fix.city = found.get(0).getLocality();
                }
            } catch (Exception e) {
                // no address from the geocoder: fall back to the coordinates
            }
        }
        if (fix.address == null) {
            fix.address = String.format(Locale.US, "%.6f,%.6f", fix.latitude, fix.longitude);
        }
        return fix;
    }

    private static final class Fix implements TencentLocation {
        final double latitude;
        final double longitude;
        final float accuracy;
        final boolean mock;
        String address;
        String city;
        String cityCode;

        Fix(double latitude, double longitude, float accuracy, boolean mock) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.mock = mock;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return accuracy;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        @Override
        public float getFakeProbability() {
            return mock ? 1f : 0f;
        }

        @Override
        public int getFakeReason() {
            return mock ? 1 : 0;
        }
    }
}
