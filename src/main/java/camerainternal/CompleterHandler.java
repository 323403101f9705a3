package camerainternal;

import futures.ResultCompleter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Finishes the completer when a job completes: with null, or with the job's failure. */
public final class CompleterHandler implements Function1<Throwable, Unit> {
    private final ResultCompleter completer;

    public CompleterHandler(int kind, ResultCompleter completer) { this.completer = completer; }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) completer.set(null);
        else completer.result.completeExceptionally(cause);
        return Unit.INSTANCE;
    }
}
