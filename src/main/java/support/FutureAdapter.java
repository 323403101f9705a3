package support;

import futures.CompleterAttacher;
import futures.ListenableFuture;
import futures.ResultCompleter;

public final class FutureAdapter {
    /** A future finished by the completer that the attacher is handed. */
    public static ListenableFuture getFuture(CompleterAttacher attacher) {
        ResultCompleter completer = new ResultCompleter();
        attacher.shutdownAsync(completer);
        return (executor, listener) -> completer.result.whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
