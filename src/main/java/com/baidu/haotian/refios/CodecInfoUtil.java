/*
 * Builds a fingerprint of the device's media codecs. getCodecs maps each codec name to its
 * supported types and skips names containing "google" or "ffmpeg". joinSortedKeys sorts the names,
 * joins them with ";" and returns the MD5 hex of that string, ignoring the values. Both methods
 * return null on empty input or any logged failure.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class CodecInfoUtil {

    /**
     * 对key排序后用分号拼接，返回处理后的字符串
     */
    public static String joinSortedKeys(Map<String, String> map) { //对名字进行排序
        try {
            if (map != null && map.size() != 0) {
                TreeMap<String, String> sortedMap = new TreeMap<>();
                // TreeMap orders keys by natural String order, so the hash does not depend on the
                // source map's iteration order.
                sortedMap.putAll(map);

                StringBuffer buffer = new StringBuffer();
                Iterator<Map.Entry<String, String>> it = sortedMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String key = entry.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        buffer.append(key).append(";");
                    }
                }
                if (!TextUtils.isEmpty(buffer)) {
                    // Cutting the trailing ";" makes keys "b" and "a" hash as "a;b"; if every key
                    // was empty, the buffer is empty and null is returned.
                    return HashUtils.md5Hex(buffer.substring(0, buffer.length() - 1));
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }


    @SuppressLint("NewApi")
    public static Map<String, String> getCodecs() {
        try {
            int numberOfCodecs = MediaCodecList.getCodecCount();
            // Zero codecs gives null rather than an empty map.
            if (numberOfCodecs < 1) {
                return null;
            }
            Map<String, String> codeMap = new HashMap<>();
            for (int i = 0; i < numberOfCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                String currentCodecName = codecInfo.getName();
                // List.toString renders the types as a bracketed list such as "[video/avc]".
                String type = Arrays.asList(codecInfo.getSupportedTypes()).toString();
                if (TextUtils.isEmpty(currentCodecName)
                        || currentCodecName.contains("google") || currentCodecName.contains("ffmpeg")) {
                    continue;
                }
                // A repeated codec name overwrites the earlier entry, so each name counts once in
                // the hash.
                codeMap.put(currentCodecName, type);
            }
            return codeMap;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }
}
