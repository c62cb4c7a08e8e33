package com.baidu.haotian.refios;

import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SigningKeyUtil {
    // Members written from their callers (missing from the first commit): the public key of a signing
    // certificate, taken from a package signature or from an APK file.
    public static Key newAccessibilityNodeProviderBridge(Signature signature) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray())).getPublicKey();
    }

    // Null when the file has no readable signing certificate.
    public static Key newAccessibilityNodeProviderBridge(String apkPath) {
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(apkPath);
            JarEntry entry = jarFile.getJarEntry("AndroidManifest.xml");
            if (entry == null) {
                return null;
            }
            // Certificates are known only after the entry has been read to its end.
            InputStream in = jarFile.getInputStream(entry);
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
            }
            in.close();
            Certificate[] certs = entry.getCertificates();
            return (certs == null || certs.length == 0) ? null : certs[0].getPublicKey();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        } finally {
            QuietCloser.newAccessibilityNodeProviderBridge(jarFile);
        }
    }
}
