/*
 * Extends the camera pipe with a cancellable initializer job, an orientation watcher that is built
 * only when its Lazy is first read, and a camera store that keeps cameras by id in insertion order
 * and carries the pool fields for their release.
 */
package camera;

import android.os.HandlerThread;

import app.bridge.PresenceSource;
import app.camera.CameraPipe;
import app.jobs.Job;

import camerainternal.CameraStore;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The camera runtime: its pipe, its initializer, its rotation watcher and its cameras. */
public class CameraRuntime extends CameraPipe {
    public final Job initializer;
    /**
     * Lazy, so no OrientationEventListener is created until a caller asks for the watcher.
     */
    public final Lazy<OrientationWatcher> rotationWatcher;
    public final CameraStore repository;

    public CameraRuntime(PresenceSource presenceSource, HandlerThread handlerThread, Executor executor, Job initializer, Lazy<OrientationWatcher> rotationWatcher, CameraStore repository) {
        super(presenceSource, handlerThread, executor);
        this.initializer = initializer;
        this.rotationWatcher = rotationWatcher;
        this.repository = repository;
    }
}
