/*
 * An Executor that forwards each task unchanged to its ExecutorService, so callers get that
 * service's threads and its rejection rules.
 */
package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks on its delegate. */
public class PoolExecutor implements Executor {
    /**
     * Held for callers; execute never takes it.
     */
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public PoolExecutor(ExecutorService delegate) { this.delegate = delegate; }

    @Override
    public void execute(Runnable command) { delegate.execute(command); }
}
