package app.registry;

import androidx.lifecycle.h0_2;

/** Where a holder is attached: its key and its lifecycle. */
public class Slot {
    public final Runnable onAttach;
    public h0_2 lifecycle;
    private final Object key;

    public Slot(Object key, Runnable onAttach) {
        this.key = key;
        this.onAttach = onAttach;
    }

    public Object key() { return key; }
}
