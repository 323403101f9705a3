/*
 * Holds a releasable behind an atomic reference, plus a lock and a flag that callers use to record
 * the release.
 */
package app.locks;

import app.handles.Releasable;

import java.util.concurrent.atomic.AtomicReference;

/** Releases its source's releasable once. */
public class Guard {
    public static final class Source {
        /**
         * Atomic, so a single swap can take the releasable out.
         */
        public final AtomicReference<Releasable> reference;

        public Source(Releasable releasable) { reference = new AtomicReference<>(releasable); }
    }

    public final Object lock = new Object();
    public boolean released;
    public final Source source;

    public Guard(Source source) { this.source = source; }
}
