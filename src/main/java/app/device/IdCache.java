// The token the engine last stored, kept in memory.
package app.device;

public class IdCache {
    public static volatile String cachedToken;
}
