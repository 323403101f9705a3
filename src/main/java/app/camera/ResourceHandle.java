package app.camera;

/** A handle to release; handed in by the caller. */
public interface ResourceHandle {
    void release();
}
