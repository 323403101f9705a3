/*
 * Cancels work; the form with no argument passes a null cause.
 */
package app.jobs;

import java.util.concurrent.CancellationException;

/** A cancellable job. */
public interface Job {
    void cancel(CancellationException cause);

    default void cancel() { cancel(null); }
}
