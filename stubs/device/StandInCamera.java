/* Stand-in for a camera device: release() closes it on the main thread, then its future finishes. */
package device;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.camera.StateSource;

import camerainternal.ReleasableCamera;

import futures.ListenableFuture;

import support.FutureAdapter;

public class StandInCamera implements ReleasableCamera {
    private final LiveData state = new LiveData();
    public boolean closed;

    @Override
    public ListenableFuture release() {
        return FutureAdapter.getFuture(completer -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                closed = true;
                completer.set(null);
            });
            return "StandInCamera.release";
        });
    }

    @Override
    public StateSource getInfo() { return () -> state; }
}
