/*
 * Compresses and decompresses GZIP data between streams, byte arrays and files. The String, File
 * and byte[] overloads all feed into the two stream-copy loops, which move data in 2048-byte
 * chunks. The file forms delete the input file after writing when their flag is set, and the
 * one-argument forms always set it.
 */
package com.baidu.haotian.refios;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipUtils {
    public static final int BUFFER_SIZE = 2048;
    public static final String EMPTY = "";

    public static void decompress(File file) throws IOException {
        decompress(file, true);
    }

    public static void compress(File file) throws IOException {
        compress(file, true);
    }

    /**
     * The flag decides whether the source file is deleted once the output has been flushed and
     * closed.
     */
    public static void decompress(File file, boolean z) throws IOException {
        InputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath().replace(EMPTY, EMPTY));
        decompress(fileInputStream, fileOutputStream);
        fileInputStream.close();
        fileOutputStream.flush();
        fileOutputStream.close();
        if (z) {
            file.delete();
        }
    }

    public static void compress(File file, boolean z) throws IOException {
        InputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath() + EMPTY);
        compress(fileInputStream, fileOutputStream);
        fileInputStream.close();
        fileOutputStream.flush();
        fileOutputStream.close();
        if (z) {
            file.delete();
        }
    }

    /**
     * At end of data, closing the GZIPInputStream also closes the wrapped inputStream, while
     * outputStream is left open for the caller.
     */
    public static void decompress(InputStream inputStream, OutputStream outputStream) throws IOException {
        GZIPInputStream zipInputStream = new GZIPInputStream(inputStream);
        byte[] bArr = new byte[BUFFER_SIZE];
        while (true) {
            int read = zipInputStream.read(bArr, 0, bArr.length);
            if (read == -1) {
                zipInputStream.close();
                return;
            }
            outputStream.write(bArr, 0, read);
        }
    }

    /**
     * finish writes the GZIP trailer (CRC and size) after the last chunk, and close then also
     * closes outputStream, so the caller must not write to it afterwards. An empty input still
     * produces a complete GZIP header and trailer.
     */
    public static void compress(InputStream inputStream, OutputStream outputStream) throws IOException {
        GZIPOutputStream zipOutputStream = new GZIPOutputStream(outputStream);
        byte[] bArr = new byte[BUFFER_SIZE];
        while (true) {
            int read = inputStream.read(bArr, 0, bArr.length);
            if (read == -1) {
                zipOutputStream.flush();
                zipOutputStream.finish();
                zipOutputStream.close();
                return;
            }
            zipOutputStream.write(bArr, 0, read);
        }
    }

    public static void decompress(String str) throws IOException {
        decompress(str, true);
    }

    public static void compress(String str) throws IOException {
        compress(str, true);
    }

    public static void decompress(String str, boolean z) throws IOException {
        decompress(new File(str), z);
    }

    public static void compress(String str, boolean z) throws IOException {
        compress(new File(str), z);
    }

    /**
     * Input that is not GZIP makes GZIPInputStream throw ZipException, which is an IOException.
     * Closing a ByteArrayOutputStream has no effect on the array already taken.
     */
    public static byte[] decompress(byte[] bArr) throws IOException {
        InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        decompress(byteArrayInputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();
        byteArrayInputStream.close();
        return byteArray;
    }

    /**
     * Example: a 5000-byte input is read as 2048, 2048 and 904 bytes before read returns -1.
     */
    public static byte[] compress(byte[] bArr) throws IOException {
        InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        compress(byteArrayInputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();
        byteArrayInputStream.close();
        return byteArray;
    }
}
