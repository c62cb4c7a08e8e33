// Runs a shell command and keeps its exit code and output, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AwccessibilityRecordCompatIcs {
    // exit code of the command; -1 when it could not be run
    public int newAccessibilityNodeProviderBridge = -1;
    // output lines of the command joined with "|"
    public String isInPool = "";

    // Runs the command with "sh -c" or, when asRoot is set, with "su -c".
    public static AwccessibilityRecordCompatIcs newAccessibilityNodeProviderBridge(String command, boolean asRoot) {
        AwccessibilityRecordCompatIcs result = new AwccessibilityRecordCompatIcs();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(new String[] {asRoot ? "su" : "sh", "-c", command});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder output = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (output.length() > 0) {
                    output.append("|");
                }
                output.append(line);
            }
            result.isInPool = output.toString();
            result.newAccessibilityNodeProviderBridge = process.waitFor();
        } catch (Throwable th) {
            BrowseFrameLayout.isInPool(th);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable th) {
                BrowseFrameLayout.isInPool(th);
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
}
