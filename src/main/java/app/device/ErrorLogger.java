/*
 * Offers a static error hook whose body is empty, so calling it has no effect.
 */
package app.device;

public class ErrorLogger {

    public static void logError(Throwable throwable) {
    }
}
