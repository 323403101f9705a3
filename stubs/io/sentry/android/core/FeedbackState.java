/* Stand-in for the crash-reporting SDK's feedback state: whether a dialog shows, and its logger. */
package io.sentry.android.core;

import io.sentry.ILogger;

public class FeedbackState {
    public static final FeedbackState INSTANCE = new FeedbackState();
    public Boolean dialogShowing;
    public ILogger logger;

    public void setLogger(ILogger logger) { this.logger = logger; }
}
