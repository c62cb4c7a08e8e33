/*
 * Evaluates a CheckRule's items in order against the file system or installed apps, and stops at
 * the first item that fails. If no item fails, it builds a matched CheckResult for the last
 * zone-10 file path, adding that file's MD5 and length when the path is an existing regular file.
 * The path taken from zone-10 items is carried forward, so later zone-11 items compare hashes
 * against that file. Errors are logged and turn into a null result or a failed item rather than
 * propagating.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

/**
 * desc   :文件检查器
 */
public class FileRuleChecker extends BaseChecker {

    public Context context;
    public List<CheckResult> results;
    public String label = "";

    public FileRuleChecker(Context context, List<CheckResult> results) {
        this.context = context;
        this.results = results;
    }

    public FileRuleChecker(Context context, List<CheckResult> results, String label) {
        this.context = context;
        this.results = results;
        this.label = label;
    }

    @Override
    public CheckResult check(CheckRule packer) {
        if (packer == null) {
            return null;
        }

        try {
            List<CheckItem> checks = packer.getItems();
            if (checks == null) {
                return null;
            }
            // The rule is marked only once its item list is known to be non-null, and before any
            // item runs, so it is marked even when an item later fails.
            packer.markChecked();

            boolean checkResult = true;

            String signature = "";
            String path = "";
            for (CheckItem c : checks) {
                int zone = c.getZone();
                String content = c.getContent();
                int type = c.getType();

                // Only non-empty zone-10 items that are not app checks (type 12) set the path, so
                // a zone-11 hash item must come after such an item or it sees the initial empty
                // path.
                if (!TextUtils.isEmpty(content) && zone == 10 && type != 12) {
                    path = content;
                }

                // Each item's result replaces checkResult, so the loop is a short-circuit AND: for
                // items [A exists, MD5 of A, app X], a wrong hash for A ends the loop and X is
                // never checked.
                checkResult = checkItem(type, content, zone, path);
                if (!checkResult) {
                    break;
                }
            }

            // An empty item list never enters the loop, so it still reports a match, with path ""
            // and length 0.
            if (checkResult) {
                CheckResult result = new CheckResult();
                long length = 0;
                File apk = new File(path);
                if (apk.exists() && apk.isFile()) {
                    signature = HashUtils.md5Hex(apk);
                    length = apk.length();
                }
                result.markMatched();
                result.setPath(path);
                result.setHash(signature);
                result.setLength(length);
                result.setStatus(2);
                return result;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Returns false for unknown types, for zones other than 10 and 11, and when anything throws,
     * so an unrecognised item fails the whole rule.
     */
    private boolean checkItem(int type, String content, int zone, String path) {
        boolean result = false;
        try {
            switch (type) {
                // 文件需存在，或其校验值需一致
                case 1:
                    if (zone == 10) {
                        File file = new File(content);
                        if (file.exists() && file.isFile()) {
                            result = true;
                        }
                    } else if (zone == 11) {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            String md5 = HashUtils.md5Hex(file);
                            // The expected hash matches regardless of letter case here.
                            if (content.equalsIgnoreCase(md5)) {
                                result = true;
                            }
                        }
                    }
                    break;
                // 文件需不存在，或其校验值需不一致
                case 2:
                    if (zone == 10) {
                        File file = new File(content);
                        if (!(file.exists() && file.isFile())) {
                            result = true;
                        }
                    } else if (zone == 11) {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            String md5 = HashUtils.md5Hex(file);
                            if (!content.equals(md5)) {
                                result = true;
                            }
                        } else {
                            // A missing file counts as a hash mismatch, so the "must differ" item
                            // passes.
                            result = true;
                        }
                    }
                    break;
                case 12:
                    // App checks pass the item content to checkApp and ignore the zone.
                    result = checkApp(context, content);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return result;
    }
}
