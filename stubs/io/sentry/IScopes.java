/* Stand-in for the crash-reporting SDK's scopes. */
package io.sentry;

public interface IScopes {
    void flush(long timeoutMillis);
}
