// Stand-in for UpdateAppUtils' button listener (com.github.teprinciple:UpdateAppUtils), which the
// registry does not serve; the app imports it as callback.UpdateButtonListener.
package callback;

public interface UpdateButtonListener {
    /** Called when the update button is pressed; true = handled, the download does not start. */
    boolean onClick();
}
