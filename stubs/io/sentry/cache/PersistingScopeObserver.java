/* Stand-in for the crash-reporting SDK's scope observer: it holds its options. */
package io.sentry.cache;

import io.sentry.SentryOptions;

public class PersistingScopeObserver {
    public final SentryOptions options;

    public PersistingScopeObserver(SentryOptions options) { this.options = options; }
}
