/* Stand-in for the crash-reporting SDK's span-finished callback. */
package io.sentry;

public interface c4_2 {
    void e(z3_2 finished);
}
