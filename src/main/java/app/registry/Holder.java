package app.registry;

/** A registry entry and the slot it is attached to. */
public class Holder {
    public Slot slot;
    public final Runnable onSlotChanged;

    public Holder(Runnable onSlotChanged) { this.onSlotChanged = onSlotChanged; }
}
