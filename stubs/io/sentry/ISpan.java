/* Stand-in for the crash-reporting SDK's span. */
package io.sentry;

public interface ISpan {
    void finish();
}
