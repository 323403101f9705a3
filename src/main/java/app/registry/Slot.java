package app.registry;

import androidx.lifecycle.Lifecycle;

/** Where a holder is attached: its key and its lifecycle. */
public class Slot {
    public final Runnable onAttach;
    public Lifecycle lifecycle;
    private final Object key;

    public Slot(Object key, Runnable onAttach) {
        this.key = key;
        this.onAttach = onAttach;
    }

    public Object key() { return key; }
}
