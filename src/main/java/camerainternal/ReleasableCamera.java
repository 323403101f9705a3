package camerainternal;

import app.pipeline.HostFragment;

import futures.ListenableFuture;

/** A camera whose release finishes a future; the camera device hands it in. */
public interface ReleasableCamera extends HostFragment {
    ListenableFuture release();
}
