/*
 * Maps the device's orientation angle to one of four display rotations and tells the listeners
 * only when that rotation changes.
 */
package camera;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/** Tells its listeners the display rotation that the device orientation gives. */
public class OrientationWatcher {
    public final Object lock = new Object();
    public final List<IntConsumer> listeners = new ArrayList<>();
    /**
     * -1 matches none of the rotation constants, so the first known angle always notifies.
     */
    public int lastRotation = -1;
    public final OrientationEventListener orientationListener;

    public OrientationWatcher(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings are dropped, and the last rotation is kept.
                if (orientation == ORIENTATION_UNKNOWN) return;
                // Each band of 90 degrees around a right angle gives one rotation: 300 gives
                // ROTATION_90, 200 ROTATION_180, 100 ROTATION_270 and 10 ROTATION_0.
                int rotation = orientation >= 315 || orientation < 45 ? Surface.ROTATION_0
                        : orientation >= 225 ? Surface.ROTATION_90
                        : orientation >= 135 ? Surface.ROTATION_180 : Surface.ROTATION_270;
                List<IntConsumer> targets;
                // The check and the copy happen under the lock, and the listeners are called
                // outside it, so a listener may change the list without disturbing this loop.
                synchronized (lock) {
                    if (rotation == lastRotation) return;
                    lastRotation = rotation;
                    targets = new ArrayList<>(listeners);
                }
                for (IntConsumer listener : targets) listener.accept(rotation);
            }
        };
    }
}
