/* Stand-in for the crash-reporting SDK's screen change task: records the new screen. */
package io.sentry.android.replay.capture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ScreenChangeTask implements Function0<Unit> {
    private final String previous;
    private final String current;
    private final List<String> changes;

    public ScreenChangeTask(String previous, String current, List<String> changes, int kind) {
        this.previous = previous;
        this.current = current;
        this.changes = changes;
    }

    @Override public Unit invoke() {
        synchronized (changes) { changes.add(previous + " -> " + current); }
        return Unit.INSTANCE;
    }
}
