package app.pipeline;

/** Observes a host's state; handed in by the caller. */
public interface Observer extends androidx.lifecycle.Observer {}
