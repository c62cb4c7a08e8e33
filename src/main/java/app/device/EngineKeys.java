// The keys the engine is started with; the SDK hides them, so none are known here.
package app.device;

public class EngineKeys {
    public static byte[] keys = new byte[0];
}
