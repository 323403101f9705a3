package app.handles;

/** Something to release once. */
public interface Releasable {
    void release();
}
