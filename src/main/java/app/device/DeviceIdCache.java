/*
 * Keeps one identifier per install for the running process. The identifier is read from the main
 * shared preferences, is created when missing or unreadable, is written back, and is then held in
 * a static field so later calls skip storage. The stored form is the AES-encrypted UTF-8 text,
 * Base64-encoded with flags 10 both ways so that it round-trips.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.refios.AesCipher;
import com.baidu.haotian.refios.HashUtils;

import java.util.UUID;

public class DeviceIdCache {

    /**
     * Empty until the first getRpUid call and never cleared here, so every later call in the
     * process returns this value without reading preferences.
     */
    public static String uid = "";

    // The id is kept encrypted and Base64-encoded under "rpnewuidn".
    public static String getRpUid(Context context) {
        if(TextUtils.isEmpty(uid)) {
            String id;
            try {
                String stored = PrefsManager.getInstance(context).mainPrefs.getString("rpnewuidn", "");
                if(!TextUtils.isEmpty(stored)) {
                    try {
                        // Any decode or decrypt failure, such as a value written under another
                        // cipher key, is treated like a missing id, so a new one is generated and
                        // written over the unreadable value.
                        id = new String(AesCipher.decrypt(PrefsManager.cipherKey, Base64.decode(stored, 10), true), "UTF-8");
                    } catch (Throwable e) {
                        int logLevel = DebugConfig.logLevel;
                        id = "";
                    }
                } else {
                    id = "";
                }
                if(TextUtils.isEmpty(id)) {
                    id = "";
                }
            } catch (Throwable e) {
                int logLevel = DebugConfig.logLevel;
                id = "";
            }
            boolean flag;
            if(TextUtils.isEmpty(id)) {
                // A new id is the prefix 1| followed by HashUtils.md5Hex of a random UUID. The
                // flag records that the id did not come from storage.
                id = "1|" + HashUtils.md5Hex(UUID.randomUUID().toString());
                flag = true;
            }else {
                flag = false;
            }
            save: {
                // An id that was read from storage is rewritten only if a second read now finds
                // nothing. Otherwise the block is left and storage is untouched.
                if(!flag) {
                    String current;
                    try {
                        String stored = PrefsManager.getInstance(context).mainPrefs.getString("rpnewuidn", "");
                        if(!TextUtils.isEmpty(stored)) {
                            try {
                                current = new String(AesCipher.decrypt(PrefsManager.cipherKey, Base64.decode(stored, 10), true), "UTF-8");
                            } catch (Throwable e) {
                                int logLevel = DebugConfig.logLevel;
                                current = "";
                            }
                        } else {
                            current = "";
                        }
                        if(TextUtils.isEmpty(current)) {
                            current = "";
                        }
                    } catch (Throwable e) {
                        int logLevel = DebugConfig.logLevel;
                        current = "";
                    }
                    if(!TextUtils.isEmpty(current)) {
                        break save;
                    }
                }
                PrefsManager prefs = PrefsManager.getInstance(context);
                if(TextUtils.isEmpty(id)) {
                    prefs.mainEditor.putString("rpnewuidn", "");
                    prefs.mainEditor.commit();
                } else {
                    String encoded;
                    try {
                        encoded = new String(Base64.encode(AesCipher.encrypt(PrefsManager.cipherKey, id.getBytes("UTF-8")), 10), "UTF-8");
                    } catch (Throwable e) {
                        int logLevel = DebugConfig.logLevel;
                        // If encryption fails, nothing is stored but the id is still cached below.
                        // It then holds only for this process, and the next process start
                        // generates a different one.
                        break save;
                    }
                    prefs.mainEditor.putString("rpnewuidn", encoded);
                    prefs.mainEditor.commit();
                }
            }
            uid = id;
        }
        return uid;
    }

}
