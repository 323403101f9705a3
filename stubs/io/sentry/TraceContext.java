/* Stand-in for the crash-reporting SDK's trace context: its trace id and span id. */
package io.sentry;

public class TraceContext {
    public static final class Id {
        private final String value;

        public Id(String value) { this.value = value; }

        public String value() { return value; }

        @Override public String toString() { return value; }
    }

    public final Id traceId;
    public final Id spanId;

    public TraceContext(Id traceId, Id spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
