/* Stand-in for the crash-reporting SDK's gesture listener: W is its active transaction. */
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public class g {
    public ITransaction W;
}
