/* Stand-in for the crash-reporting SDK's named task. */
package io.sentry.android.replay.util;

public class NamedRunnable implements Runnable {
    private final Runnable task;
    public final String name;

    public NamedRunnable(Runnable task, String name) {
        this.task = task;
        this.name = name;
    }

    @Override public void run() { task.run(); }
}
