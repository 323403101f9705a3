/* Stand-in for the crash-reporting SDK's session start marker. */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class e1_2 {
    public final AtomicLong W = new AtomicLong();
}
