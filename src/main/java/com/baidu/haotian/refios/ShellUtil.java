// Runs one shell command and returns its exit status and output, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

public class ShellUtil {

    public static class CommandResult {
        public int result;
        public String output;

        public CommandResult(int result, String output) {
            this.result = result;
            this.output = output;
        }
    }

    // The command runs through "su" when isRoot is set, otherwise "sh"; output lines are joined
    // with lineSeparator. A failure gives result -1 and null output.
    public static CommandResult execCommand(String command, boolean isRoot, String lineSeparator) {
        Process process = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\n");
            os.writeBytes("exit\n");
            os.flush();
            StringBuilder output = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (output.length() > 0) {
                    output.append(lineSeparator);
                }
                output.append(line);
            }
            int result = process.waitFor();
            return new CommandResult(result, output.toString());
        } catch (Throwable e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(-1, null);
    }
}
