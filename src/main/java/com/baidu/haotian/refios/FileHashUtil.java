// MD5 hex digest of a file, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileHashUtil {

    public static String hash(File file) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
            }
        }
    }
}
