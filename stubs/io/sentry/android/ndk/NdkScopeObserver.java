/* Stand-in for the crash-reporting SDK's native scope observer. */
package io.sentry.android.ndk;

import io.sentry.SentryOptions;
import io.sentry.ndk.NativeScope;

public class NdkScopeObserver {
    public final SentryOptions a;
    public final NativeScope b;

    public NdkScopeObserver(SentryOptions options, NativeScope scope) {
        a = options;
        b = scope;
    }
}
