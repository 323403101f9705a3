/* Stand-in for the crash-reporting SDK's native scope: the native library is absent, so the values are kept here. */
package io.sentry.ndk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NativeScope {
    public static volatile List<String> trace;
    public static volatile List<String> user;
    public static final List<List<String>> breadcrumbs = new ArrayList<>();

    public static void nativeSetTrace(String traceId, String spanId) { trace = Arrays.asList(traceId, spanId); }

    public static void nativeSetUser(String id, String email, String ipAddress, String username) { user = Arrays.asList(id, email, ipAddress, username); }

    public static void nativeRemoveUser() { user = null; }

    public static synchronized void nativeAddBreadcrumb(String level, String message, String category, String type, String timestamp, String data) {
        breadcrumbs.add(Arrays.asList(level, message, category, type, timestamp, data));
    }
}
