/* Stand-in for the crash-reporting SDK's error helper: g raises. */
package io.sentry;

public final class n2_2 {
    public static void g(String message) { throw new IllegalArgumentException(message); }
}
