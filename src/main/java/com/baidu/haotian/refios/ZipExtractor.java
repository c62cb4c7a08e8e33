/*
 * Extracts every entry of a zip archive into a target directory and returns the regular files
 * written. The directory is created first, and entries whose canonical path falls outside it are
 * skipped through isInsideDir. Any failure while reading logs the error and returns null, and
 * files extracted before the failure stay on disk.
 */
package com.baidu.haotian.refios;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {
	public static List<File> extractZip(File zipFile, String extractPath) {
		File dir = new File(extractPath);
		// A plain file at the target path is deleted so mkdirs can create the directory; if it
		// still is not a directory, null is returned.
		if (dir.exists() && !dir.isDirectory()) {
			dir.delete();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		if (!dir.isDirectory())
			return null;

		List<File> files = new ArrayList<File>();
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(zipFile);
			Enumeration enumeration = zipfile.entries();

			while (enumeration.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) enumeration.nextElement();
				if (entry.isDirectory()) {
					File directory = new File(dir, entry.getName());
					// Skips names such as "../x" that resolve outside the target directory.
					if (!isInsideDir(dir, directory)) {
						continue;
					}
					if (!directory.isDirectory()) {
						directory.delete();
					}
					if (!directory.exists()) {
						directory.mkdirs();
					}
				} else {
					File file = new File(dir, entry.getName());
					if (!isInsideDir(dir, file)) {
						continue;
					}
					File parent = file.getParentFile();
					// Parents are created here because an archive need not list directory entries
					// before their files.
					if (parent != null && !parent.exists()) {
						parent.mkdirs();
					}
					InputStream is = zipfile.getInputStream(entry);
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(file);
						int count = 0;
						byte[] buffer = new byte[1024];
						// A file joins the result only once its stream was fully copied; the later
						// closeQuietly calls just close again and ignore errors.
						if (is != null) {
							while ((count = is.read(buffer)) > 0) {
								fos.write(buffer, 0, count);
							}
							is.close();
							fos.close();
							files.add(file);
						}
					} finally {
						closeQuietly(is);
						closeQuietly(fos);
					}
				}
			}
			zipfile.close();
		} catch (Throwable e) {
			ErrorLogger.log(e);
			files = null;
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
				}
			}
		}
		return files;
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Canonical paths resolve ".." and symbolic links. Adding the separator stops "/data/out2"
	 * from passing as inside base "/data/out", and an IOException propagates and fails the whole
	 * extraction.
	 */
	private static boolean isInsideDir(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}
}
