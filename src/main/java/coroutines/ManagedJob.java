/*
 * Adapts a coroutine job to Job: cancel goes straight through, and onCompletion registers a
 * handler that finishes a completer when the job ends.
 */
package coroutines;

import app.jobs.Job;

import camerainternal.CompleterHandler;

import java.util.concurrent.CancellationException;

/** Wraps a coroutine job. */
public final class ManagedJob implements Job {
    private final kotlinx.coroutines.Job job;

    public ManagedJob(kotlinx.coroutines.Job job) { this.job = job; }

    @Override
    public void cancel(CancellationException cause) { job.cancel(cause); }

    public void onCompletion(CompleterHandler handler) { job.invokeOnCompletion(handler); }
}
