/*
 * Forwards an error message to Android's log under the given tag.
 */
package app.util;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String message) { Log.e(tag, message); }
}
