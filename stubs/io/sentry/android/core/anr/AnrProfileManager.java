/* Stand-in for the crash-reporting SDK's ANR profile manager. */
package io.sentry.android.core.anr;

import java.io.Closeable;
import java.io.IOException;

public class AnrProfileManager implements Closeable {
    public boolean closed;

    @Override public void close() throws IOException { closed = true; }
}
