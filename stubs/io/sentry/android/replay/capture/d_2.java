/* Stand-in for the crash-reporting SDK's replay capture strategy. */
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    public static final class Owner {
        public final SentryOptions a;
        public final ExecutorService e;

        public Owner(SentryOptions options, ExecutorService executor) {
            a = options;
            e = executor;
        }
    }

    public static final class ScreenState {
        public final AtomicReference<String> a = new AtomicReference<>();
        public final Owner b;
        public final ArrayList<String> c = new ArrayList<>();

        public ScreenState(Owner owner) { b = owner; }
    }

    public String replayId;
    public final ScreenState m;
    public Date segmentStart;

    public d_2(String replayId, Owner owner) {
        this.replayId = replayId;
        m = new ScreenState(owner);
    }

    public String f() { return replayId; }

    public void k(Date date) { segmentStart = date; }
}
