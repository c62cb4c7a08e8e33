// Reads phone identifiers and state from TelephonyManager, written from its callers (missing from the first commit).
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * The boolean overloads keep their last non-empty answer and ask again only when refresh is true.
 * Every failure gives "" (or 0 for the int values).
 */
@SuppressLint({"MissingPermission", "HardwareIds", "NewApi"})
public class PhoneManagerHelper {

    public static volatile PhoneManagerHelper instance;
    public Context context;
    public String macAddress;
    public String[] imeis;
    public String deviceId;
    public String subscriberId;
    public String simSerialNumber;

    public PhoneManagerHelper(Context context) {
        this.context = context;
    }

    public static synchronized PhoneManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneManagerHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getMacAddress(boolean refresh) {
        if (refresh || TextUtils.isEmpty(macAddress)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                macAddress = wifiManager.getConnectionInfo().getMacAddress();
            } catch (Throwable th) {
                ErrorLogger.logError(th);
            }
        }
        return macAddress == null ? "" : macAddress;
    }

    // The six ids of DeviceIds.getDeviceIdPair.
    public String[] getImeis(boolean refresh) {
        if (refresh || imeis == null || imeis[0] == null) {
            imeis = DeviceIds.getDeviceIdPair(context);
        }
        return imeis;
    }

    public String getDeviceId(boolean refresh) {
        if (refresh || TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceId();
        }
        return deviceId;
    }

    public String getDeviceId() {
        try {
            String id = getTelephonyManager().getDeviceId();
            return id == null ? "" : id;
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return "";
        }
    }

    public String getSubscriberId(boolean refresh) {
        if (refresh || TextUtils.isEmpty(subscriberId)) {
            try {
                subscriberId = getTelephonyManager().getSubscriberId();
            } catch (Throwable th) {
                ErrorLogger.logError(th);
            }
        }
        return subscriberId == null ? "" : subscriberId;
    }

    public String getSimSerialNumber(boolean refresh) {
        if (refresh || TextUtils.isEmpty(simSerialNumber)) {
            try {
                simSerialNumber = getTelephonyManager().getSimSerialNumber();
            } catch (Throwable th) {
                ErrorLogger.logError(th);
            }
        }
        return simSerialNumber == null ? "" : simSerialNumber;
    }

    public int getPhoneType() {
        try {
            return getTelephonyManager().getPhoneType();
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return 0;
        }
    }

    public int getSimState() {
        try {
            return getTelephonyManager().getSimState();
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return 0;
        }
    }

    public int getNetworkType() {
        try {
            return getTelephonyManager().getNetworkType();
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return 0;
        }
    }

    public String getDeviceIdForSlot(int slot) {
        try {
            String id = getTelephonyManager().getDeviceId(slot);
            return id == null ? "" : id;
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return "";
        }
    }

    public String getImeiForSlot(int slot) {
        try {
            String id = getTelephonyManager().getImei(slot);
            return id == null ? "" : id;
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return "";
        }
    }

    public String getMeidForSlot(int slot) {
        try {
            String id = getTelephonyManager().getMeid(slot);
            return id == null ? "" : id;
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return "";
        }
    }
}
