/* Stand-in for the crash-reporting SDK's shake listener. */
package io.sentry.android.core;

public interface x1_2 {
    void c();
}
