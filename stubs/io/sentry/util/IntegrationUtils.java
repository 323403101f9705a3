/* Stand-in for the crash-reporting SDK's integration utility: it records the integration names. */
package io.sentry.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class IntegrationUtils {
    public static final Set<String> integrations = ConcurrentHashMap.newKeySet();

    public static void addIntegrationToSdkVersion(String name) { integrations.add(name); }
}
