package app.pipeline;

import app.camera.StateSource;

/** Gives its info, whose state can be observed. */
public interface HostFragment {
    StateSource getInfo();
}
