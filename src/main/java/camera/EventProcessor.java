package camera;

import camerainternal.CameraEvent;

import java.util.ArrayList;

/** Processes camera events; pendingCount counts those not yet processed. */
public class EventProcessor {
    public final Object lock = new Object();
    public int pendingCount;
    public final ArrayList<CameraEvent> processed = new ArrayList<>();

    public void process(CameraEvent event) {
        synchronized (lock) {
            processed.add(event);
            pendingCount--;
        }
    }
}
