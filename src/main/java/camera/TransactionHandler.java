package camera;

import android.util.Log;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

/** Binds a transaction to the scope when the scope holds none, else logs: kind 6 the target itself, kind 9 the gesture's. */
public final class TransactionHandler implements IScope.TransactionCallback {
    private final Object target;
    private final int kind;
    private final IScope scope;

    public TransactionHandler(Object target, int kind, IScope scope) {
        this.target = target;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction current) {
        if (current == null) {
            scope.setTransaction(kind == 9 ? ((SentryGestureListener) target).activeTransaction : (ITransaction) target);
        } else {
            Log.d("TransactionHandler", "Transaction won't be bound to the scope, which holds one already.");
        }
    }
}
