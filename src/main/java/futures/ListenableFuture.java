package futures;

import java.util.concurrent.Executor;

/** A future that runs a listener on an executor once it is done. */
public interface ListenableFuture {
    void addListener(Executor executor, Runnable listener);
}
