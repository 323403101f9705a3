/* Stand-in for the crash-reporting SDK's ANR profiling integration: it holds its logger. */
package io.sentry.android.core.anr;

import io.sentry.ILogger;

public class AnrProfilingIntegration {
    public ILogger logger;
}
