/* Stand-in for the crash-reporting SDK's session start marker. */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class SessionStartMarker {
    public final AtomicLong startTime = new AtomicLong();
}
