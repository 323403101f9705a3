package app.camera;

/** Takes a session configuration; handed in by the caller. */
public interface SessionHost {
    void applyConfig(Config config);
}
