/* Stand-in for the crash-reporting SDK's shake detector: its logger, and start binds the application. */
package io.sentry.android.core;

import android.app.Application;

import io.sentry.ILogger;

public class ShakeDetector {
    public interface Listener {
        void onShake();
    }

    public ILogger logger;
    public Application application;

    public void start(Application application) { this.application = application; }
}
