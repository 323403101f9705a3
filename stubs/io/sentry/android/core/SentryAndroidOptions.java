/* Stand-in for the crash-reporting SDK's Android options. */
package io.sentry.android.core;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {}
