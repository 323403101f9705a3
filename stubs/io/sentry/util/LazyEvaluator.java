/* Stand-in for the crash-reporting SDK's lazy evaluator: only its evaluator interface. */
package io.sentry.util;

public final class LazyEvaluator {
    public interface Evaluator {
        Object evaluate();
    }
}
