/* Stand-in for the crash-reporting SDK's trace context: W the trace id, X the span id. */
package io.sentry;

public class b4_2 {
    public static final class Id {
        private final String value;

        public Id(String value) { this.value = value; }

        public String a() { return value; }

        @Override public String toString() { return value; }
    }

    public final Id W;
    public final Id X;

    public b4_2(Id traceId, Id spanId) { W = traceId; X = spanId; }
}
