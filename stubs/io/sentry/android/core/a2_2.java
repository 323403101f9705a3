/* Stand-in for the crash-reporting SDK's shake detector: f its logger, b binds the application. */
package io.sentry.android.core;

import android.app.Application;

import io.sentry.ILogger;

public class a2_2 {
    public ILogger f;
    public Application application;

    public void b(Application application) { this.application = application; }
}
