/*
 * Computes MD5 digests of byte arrays, strings, files and input streams, and formats bytes as
 * lowercase hex. Two formatters give the same two-digit-per-byte output: toHexString builds it
 * through byteToHex and HEX_DIGITS, while bytesToHex indexes a char table. Failures are logged
 * through ErrorLogger and reported as a null result rather than thrown, and null or empty byte and
 * string input also gives null.
 */
package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public final class HashUtils {
	/**
	 * 对字节数组进行md5加密，返回十六进制字符串结果
	 */
	public static String md5Hex(byte[] data) {
		// Stays null for null or empty input or a failed digest, so callers must check for null.
		String encodeData = null;
		if (data != null && data.length > 0) {
			try {
				final MessageDigest md5 = MessageDigest.getInstance("MD5");
				byte[] md5Bytes = md5.digest(data);
				encodeData = toHexString(md5Bytes);
			} catch (Throwable e) {
				ErrorLogger.log(e);
			}
		}
		return encodeData;// 字节数组转换为 十六进制 数
	}

	public static String bytesToHex(byte[] bytes) {
		final char[] hexArray = "0123456789abcdef".toCharArray();
		char[] hexChars = new char[bytes.length * 2];
		int v;
		for (int j = 0; j < bytes.length; j++) {
			// Masking turns a negative byte such as -81 into 175, so 175 >>> 4 = 10 gives 'a' and
			// 175 & 0x0F = 15 gives 'f'. A null array throws NullPointerException at bytes.length.
			v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	public static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	/**
	 * Formats one byte as two lowercase hex digits.
	 *
	 * @param b
	 *            the byte to format.
	 * @return the two hex digits.
	 */
	public static String byteToHex(byte b) {
		int n;

		n = b;
		// Maps the signed range onto 0..255, e.g. -1 becomes 255, so d1 = 15 and d2 = 15 give
		// "ff".
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}

	/**
	 * Returns the raw 16-byte digest, or null for null or empty input or a failed digest.
	 */
	public static byte[] md5(byte[] data) {
		byte[] encodeData = null;
		if (data != null && data.length > 0) {
			try {
				final MessageDigest md5 = MessageDigest.getInstance("MD5");
				encodeData = md5.digest(data);
			} catch (Throwable e) {
				ErrorLogger.log(e);
			}
		}
		return encodeData;
	}

	public static String md5Hex(File file) {
		String encryStr = null;
		// A null or missing file returns null without logging anything.
		if (file != null && file.exists()) {
			FileInputStream in = null;
			try {
				MessageDigest digest = MessageDigest.getInstance("MD5");
				in = new FileInputStream(file);
				byte[] buffer = new byte[8192];
				int len;
				// Reads in 8 KB chunks so a large file is never held in memory whole.
				while ((len = in.read(buffer)) != -1) {
					digest.update(buffer, 0, len);
				}
				encryStr = bytesToHex(digest.digest());
			} catch (Throwable e) {
				ErrorLogger.log(e);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					ErrorLogger.log(e);
				}
			}
		}
		return encryStr;
	}

	/**
	 * 对输入流进行md5加密，返回十六进制数字字符串类型的结果
	 */
	public static String md5Hex(InputStream in) {
		// The stream is read to its end but left open for the caller, who owns it; a null stream
		// fails inside the try and yields null.
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			return bytesToHex(digest.digest());
		} catch (Throwable e) {
			ErrorLogger.log(e);
		}
		return null;
	}

	/**
	 * 对字符串进行md5加密，返回十六进制字符串结果
	 */
	public static String md5Hex(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		String encodeData = null;
		try {
			encodeData = new String(data);
			final MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII text hashes according to
			// that encoding.
			byte[] md5Bytes = md5.digest(encodeData.getBytes());
			encodeData = toHexString(md5Bytes);
		} catch (Throwable e) {
			ErrorLogger.log(e);
		}
		return encodeData;// 字节数组转换为十六进制 数
	}

	public static String toHexString(byte[] b) {
		StringBuffer sb = new StringBuffer();
		try {
			// A null array throws inside the try, which is caught and logged, and the method then
			// returns an empty string instead of null.
			for (int i = 0; i < b.length; i++) {
				sb.append(byteToHex(b[i]));
			}
		} catch (Throwable e) {
			ErrorLogger.log(e);
		}
		return sb.toString();
	}
}
