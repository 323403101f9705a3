/* Stand-in for the crash-reporting SDK's activity lifecycle integration: e finishes both spans. */
package io.sentry.android.core;

import io.sentry.ISpan;

public class ActivityLifecycleIntegration {
    public static void e(ISpan first, ISpan second) {
        if (first != null) first.finish();
        if (second != null) second.finish();
    }
}
