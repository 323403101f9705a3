/* Stand-in for the crash-reporting SDK's utility: r keeps a thread's interrupt. */
package io.sentry.util;

public final class a_2 {
    public static void r(Throwable throwable) {
        if (throwable instanceof InterruptedException) Thread.currentThread().interrupt();
    }
}
