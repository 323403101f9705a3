/* Stand-in for the crash-reporting SDK's screen change task: records the new screen. */
package io.sentry.android.replay.capture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class a_2 implements Function0<Unit> {
    private final String previous;
    private final String current;
    private final List<String> screens;

    public a_2(String previous, String current, List<String> screens, int kind) {
        this.previous = previous;
        this.current = current;
        this.screens = screens;
    }

    @Override public Unit invoke() {
        synchronized (screens) { screens.add(previous + " -> " + current); }
        return Unit.INSTANCE;
    }
}
