package app.pipeline;

/** Takes items and events; handed in by the caller. */
public interface Listener {
    void accept(Object value);
}
