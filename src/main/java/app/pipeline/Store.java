package app.pipeline;

import app.config.Locker;

/** Holds the config locker. */
public class Store {
    public final Locker locker = new Locker();
}
