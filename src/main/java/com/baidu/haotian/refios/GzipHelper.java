/*
 * Compresses and decompresses gzip data for files, path strings and byte arrays. All of these
 * funnel into the two stream-copying methods, which move data in BUFFER_SIZE chunks. The File and
 * String overloads write the result beside the source by adding or removing ".gz", and the
 * single-argument forms delete the source afterwards. The byte-array overloads work entirely in
 * memory.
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

public abstract class GzipHelper {

    public static final String GZIP_SUFFIX = ".gz";

    public static final int BUFFER_SIZE = 2048;

    public static void decompress(File file) throws IOException{
        decompress(file, true);
    }

    public static void compress(File file) throws IOException{
        compress(file, true);
    }

    /**
     * The output path is the source path with every ".gz" removed, so "data.gz" becomes "data".
     * With deleteSrc, the source is deleted only after both streams are closed, and the delete
     * result is not checked.
     */
    public static void decompress(File src, boolean deleteSrc) throws IOException {
        final FileInputStream fis = new FileInputStream(src);
        final FileOutputStream fos = new FileOutputStream(
                src.getPath().replace(GZIP_SUFFIX, ""));
        decompress(fis, fos);
        fis.close();
        fos.flush();
        fos.close();
        if (deleteSrc) src.delete();
    }

    /**
     * The output path is the source path plus ".gz", so "log.txt" becomes "log.txt.gz".
     */
    public static void compress(File src, boolean deleteSrc)
            throws IOException {
        final FileInputStream fis = new FileInputStream(src);
        final FileOutputStream fos = new FileOutputStream(
                src.getPath()+GZIP_SUFFIX);
        compress(fis, fos);
        fis.close();
        fos.flush();
        fos.close();
        if (deleteSrc) src.delete();
    }

    /**
     * Closing the GZIPInputStream also closes in, while out stays open for the caller to flush and
     * close.
     */
    public static void decompress(InputStream in, OutputStream out)
            throws IOException{
        final GZIPInputStream d = new GZIPInputStream(in);
        final byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        while ((n=d.read(buffer, 0, BUFFER_SIZE))!=-1)
            out.write(buffer, 0, n);
        d.close();
    }

    /**
     * finish writes the gzip trailer, and close then closes out as well, so nothing more may be
     * written to out after this returns.
     */
    public static void compress(InputStream in, OutputStream out)
            throws IOException{
        final GZIPOutputStream d = new GZIPOutputStream(out);
        final byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        while ((n=in.read(buffer, 0, BUFFER_SIZE))!=-1)
            d.write(buffer, 0, n);
        d.flush();
        d.finish();
        d.close();
    }

    public static void decompress(String src) throws IOException{
        decompress(src, true);
    }

    public static void compress(String src) throws IOException{
        compress(src, true);
    }

    public static void decompress(String src, boolean deleteSrc)
            throws IOException{
        decompress(new File(src), deleteSrc);
    }

    public static void compress(String src, boolean deleteSrc)
            throws IOException{
        compress(new File(src), deleteSrc);
    }

    public static byte[] decompress(byte[] src) throws IOException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(src);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decompress(bais, baos);
        // The result is taken after decompress has closed the input. Closing the byte-array
        // streams afterwards does not affect the returned copy.
        final byte[] r = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return r;
    }

    public static byte[] compress(byte[] src) throws IOException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(src);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compress(bais, baos);
        final byte[] r = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return r;
    }
}
