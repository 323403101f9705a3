/* Stand-in for the crash-reporting SDK's frame metrics collector. */
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

import java.lang.reflect.Field;

public class SentryFrameMetricsCollector {
    public Choreographer choreographer;
    public Field choreographerLastFrameTimeField;
}
