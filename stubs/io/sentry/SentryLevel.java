/* Stand-in for the crash-reporting SDK's log level (not shipped here). */
package io.sentry;

public enum SentryLevel { DEBUG, INFO, WARNING, ERROR }
