/* Stand-in for the crash-reporting SDK's replay integration: q stops it and counts the latch down. */
package io.sentry.android.replay;

import java.util.concurrent.CountDownLatch;

public class ReplayIntegration {
    public volatile boolean stopped;

    public static void q(ReplayIntegration integration, CountDownLatch latch) {
        integration.stopped = true;
        latch.countDown();
    }
}
