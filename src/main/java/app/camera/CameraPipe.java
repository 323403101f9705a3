package app.camera;

import android.os.HandlerThread;

import app.bridge.PresenceSource;

import java.util.concurrent.Executor;

/** The camera pipe: its presence source, its handler thread and its executor. */
public class CameraPipe {
    public final PresenceSource presenceSource;
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraPipe(PresenceSource presenceSource, HandlerThread handlerThread, Executor executor) {
        this.presenceSource = presenceSource;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
