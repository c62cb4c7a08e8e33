// The SDK's debug settings: the log level its catch blocks read (0, no logging).
package app.device;

public class DebugConfig {
    public static int logLevel = 0;
}
