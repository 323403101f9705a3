/* Stand-in for the crash-reporting SDK's tracer: its span-finished callback, finish status, options and children. */
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class SentryTracer {
    public static final class FinishStatus { public boolean isFinishing; public Object spanStatus; }

    public static final class TransactionOptions { public Object idleTimeout; public boolean waitForChildren; }

    public SpanFinishedCallback spanFinishedCallback;
    public final FinishStatus finishStatus = new FinishStatus();
    public final TransactionOptions transactionOptions = new TransactionOptions();
    public final List<Span> children = new ArrayList<>();
    public boolean finished;

    /**
     * Only sets finished; the SDK's tracer also sends the finished transaction.
     */
    public void finish(Object status, Object timestamp) { finished = true; }

    public void scheduleFinish() { finished = true; }
}
