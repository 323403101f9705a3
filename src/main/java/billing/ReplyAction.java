package billing;

import android.util.Log;

/** Logs a failed channel result; a success needs nothing. */
public final class ReplyAction {
    public ReplyAction(int kind) {}

    void accept(Object result) {
        if (result instanceof Throwable) Log.e("BillingCallbackApi", "Callback failed", (Throwable) result);
    }
}
