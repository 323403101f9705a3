package app.pipeline;

import app.camera.StateSource;

/** A host whose state can be observed. */
public interface LifecycleHost extends StateSource {}
