/* Stand-in for the crash-reporting SDK's utility: r keeps an interrupt, a records an integration name. */
package io.sentry.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    public static final Set<String> integrations = ConcurrentHashMap.newKeySet();

    public static void r(Throwable throwable) {
        if (throwable instanceof InterruptedException) Thread.currentThread().interrupt();
    }

    public static void a(String name) { integrations.add(name); }
}
