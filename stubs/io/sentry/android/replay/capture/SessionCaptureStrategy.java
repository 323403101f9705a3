/* Stand-in for the crash-reporting SDK's session replay strategy. */
package io.sentry.android.replay.capture;

public class SessionCaptureStrategy extends BaseCaptureStrategy {
    public SessionCaptureStrategy(String replayId, Owner owner) { super(replayId, owner); }
}
