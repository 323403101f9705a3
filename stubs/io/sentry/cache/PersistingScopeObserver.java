/* Stand-in for the crash-reporting SDK's scope observer: a holds its options. */
package io.sentry.cache;

import io.sentry.SentryOptions;

public class PersistingScopeObserver {
    public final SentryOptions a;

    public PersistingScopeObserver(SentryOptions options) { a = options; }
}
