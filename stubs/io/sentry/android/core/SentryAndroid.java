/* Stand-in for the crash-reporting SDK's init: b tells whether the scope holds a session. */
package io.sentry.android.core;

import io.sentry.IScope;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SentryAndroid {
    public static void b(AtomicBoolean hasSession, IScope scope) { hasSession.set(scope.getSession() != null); }
}
