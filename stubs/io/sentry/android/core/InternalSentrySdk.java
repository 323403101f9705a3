/* Stand-in for the crash-reporting SDK's internal entry: c hands the scope out. */
package io.sentry.android.core;

import io.sentry.IScope;

import java.util.concurrent.atomic.AtomicReference;

public final class InternalSentrySdk {
    @SuppressWarnings("unchecked")
    public static void c(AtomicReference reference, IScope scope) { reference.set(scope); }
}
