package app.lists;

import java.util.ArrayList;

/** Hands computed lists to its callback. */
public class Adapter {
    /** Handed in by the caller. */
    public interface Callback {
        void onResult(ArrayList<?> list);
    }

    public final Callback callback;

    public Adapter(Callback callback) { this.callback = callback; }
}
