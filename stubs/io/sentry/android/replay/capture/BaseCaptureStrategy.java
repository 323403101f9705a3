/* Stand-in for the crash-reporting SDK's replay capture strategy. */
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class BaseCaptureStrategy {
    public static final class Owner {
        public final SentryOptions options;
        public final ExecutorService executor;

        public Owner(SentryOptions options, ExecutorService executor) {
            this.options = options;
            this.executor = executor;
        }
    }

    public static final class ScreenState {
        public final AtomicReference<String> value = new AtomicReference<>();
        public final Owner owner;
        public final ArrayList<String> changes = new ArrayList<>();

        public ScreenState(Owner owner) { this.owner = owner; }
    }

    public String replayId;
    public final ScreenState currentScreen;
    public Date segmentTimestamp;

    public BaseCaptureStrategy(String replayId, Owner owner) {
        this.replayId = replayId;
        currentScreen = new ScreenState(owner);
    }

    public String getCurrentReplayId() { return replayId; }

    public void setSegmentTimestamp(Date date) { segmentTimestamp = date; }
}
