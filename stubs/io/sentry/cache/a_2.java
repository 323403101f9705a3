/* Stand-in for the crash-reporting SDK's envelope cache: W holds its options. */
package io.sentry.cache;

import io.sentry.SentryOptions;

public class a_2 {
    public final SentryOptions W;

    public a_2(SentryOptions options) { W = options; }
}
