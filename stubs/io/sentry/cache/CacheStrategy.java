/* Stand-in for the crash-reporting SDK's cache strategy: it holds its options. */
package io.sentry.cache;

import io.sentry.SentryOptions;

public class CacheStrategy {
    public final SentryOptions options;

    public CacheStrategy(SentryOptions options) { this.options = options; }
}
