package app.pipeline;

import androidx.lifecycle.d0_2;

/** Observes a host's state; handed in by the caller. */
public interface Observer extends d0_2 {}
