/* Stand-in for the crash-reporting SDK's executor service. */
package io.sentry;

public interface ISentryExecutorService {
    void close(long timeoutMillis);
}
