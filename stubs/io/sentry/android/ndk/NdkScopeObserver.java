/* Stand-in for the crash-reporting SDK's native scope observer. */
package io.sentry.android.ndk;

import io.sentry.SentryOptions;
import io.sentry.ndk.NativeScope;

public class NdkScopeObserver {
    public final SentryOptions options;
    public final NativeScope nativeScope;

    public NdkScopeObserver(SentryOptions options, NativeScope nativeScope) {
        this.options = options;
        this.nativeScope = nativeScope;
    }
}
