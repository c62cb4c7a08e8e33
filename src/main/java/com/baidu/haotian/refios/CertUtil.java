// The SDK's reader of signing keys, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CertUtil {

    public static PublicKey getPublicKey(Signature signature) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
        return certificate.getPublicKey();
    }

    // Reads the manifest entry of the apk so its certificates become available.
    public static PublicKey getPublicKeyFromApk(String apkPath) throws Exception {
        JarFile jarFile = new JarFile(apkPath);
        try {
            JarEntry entry = jarFile.getJarEntry("AndroidManifest.xml");
            if (entry == null) {
                return null;
            }
            InputStream in = jarFile.getInputStream(entry);
            byte[] buffer = new byte[8192];
            try {
                while (in.read(buffer) != -1) {
                }
            } finally {
                in.close();
            }
            Certificate[] certificates = entry.getCertificates();
            if (certificates == null || certificates.length == 0) {
                return null;
            }
            return certificates[0].getPublicKey();
        } finally {
            jarFile.close();
        }
    }
}
