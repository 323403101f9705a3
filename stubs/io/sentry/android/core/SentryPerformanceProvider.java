/* Stand-in for the crash-reporting SDK's performance provider. */
package io.sentry.android.core;

public class SentryPerformanceProvider {
    public static Object b0;
}
