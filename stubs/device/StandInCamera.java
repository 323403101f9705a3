/* Stand-in for a camera device: release() closes it on the main thread, then its future finishes. */
package device;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.camera.StateSource;

import camerainternal.ReleasableCamera;

import futures.ListenableFuture;

import java.util.concurrent.CompletableFuture;

public class StandInCamera implements ReleasableCamera {
    private final LiveData state = new LiveData();
    public boolean closed;

    @Override
    public ListenableFuture release() {
        CompletableFuture<Object> done = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            closed = true;
            done.complete(null);
        });
        return (executor, listener) -> done.whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    @Override
    public StateSource getInfo() { return () -> state; }
}
