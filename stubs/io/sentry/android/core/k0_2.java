/* Stand-in for the crash-reporting SDK's feedback state: a0.Z tells that a dialog shows, d takes a logger. */
package io.sentry.android.core;

import io.sentry.ILogger;

public class k0_2 {
    public static final k0_2 a0 = new k0_2();
    public Boolean Z;
    public ILogger logger;

    public void d(ILogger logger) { this.logger = logger; }
}
