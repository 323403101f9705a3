/* Stand-in for the crash-reporting SDK's client holder. */
package io.sentry;

public class g2_2 {
    private final SentryOptions options;

    public g2_2(SentryOptions options) { this.options = options; }

    public SentryOptions getOptions() { return options; }
}
