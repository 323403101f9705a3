/*
 * Logs under tags that start with TRuntime., so the name Uploader gives TRuntime.Uploader, and
 * writes only when that tag is loggable at the level used.
 */
package support;

import android.util.Log;

public final class TransportLogging {
    public static String tag(String name) { return "TRuntime." + name; }

    public static void error(String name, String message, Throwable throwable) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, throwable);
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        // The text is formatted only when the line will actually be written.
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg));
    }
}
