package futureutil;

import futures.ListenableFuture;

public final class ImmediateFuture {
    /** Already done: a listener runs at once on its executor. */
    public static final ListenableFuture DONE = (executor, listener) -> executor.execute(listener);
}
