package app.config;

import app.camera.ConfigKey;

import java.util.HashMap;

/** Config entries guarded by one lock. */
public class Locker {
    public final Object lock = new Object();
    public final HashMap<ConfigKey, Object> entries = new HashMap<>();
}
