/* Stand-in for the crash-reporting SDK's session replay strategy. */
package io.sentry.android.replay.capture;

public class r_2 extends d_2 {
    public r_2(String replayId, Owner owner) { super(replayId, owner); }
}
