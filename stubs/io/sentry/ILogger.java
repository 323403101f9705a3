/* Stand-in for the crash-reporting SDK's logger: every form ends in log(level, message, throwable). */
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable throwable);

    default void log(SentryLevel level, Throwable throwable, String message) { log(level, message, throwable); }

    default void log(SentryLevel level, String format, Object... args) { log(level, String.format(format, args), (Throwable) null); }
}
