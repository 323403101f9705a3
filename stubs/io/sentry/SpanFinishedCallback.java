/* Stand-in for the crash-reporting SDK's span-finished callback. */
package io.sentry;

public interface SpanFinishedCallback {
    void execute(Span finished);
}
