// Told when an id provider has finished setting up (written from its callers).
package app.device;

public interface Callback2 {
    void onDone();
}
