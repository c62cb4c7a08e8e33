/*
 * Declares a source that supplies a primary and a secondary identifier string.
 */
package app.device;

public interface DeviceIdSource {
    String getPrimaryId();
    String getSecondaryId();
}
