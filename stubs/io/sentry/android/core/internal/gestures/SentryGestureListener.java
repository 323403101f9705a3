/* Stand-in for the crash-reporting SDK's gesture listener: it holds its active transaction. */
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public class SentryGestureListener {
    public ITransaction activeTransaction;
}
