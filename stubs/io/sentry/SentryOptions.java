/* Stand-in for the crash-reporting SDK's options: only the settings the dispatchers read. */
package io.sentry;

import android.os.Looper;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class SentryOptions {
    public interface Serializer { String serialize(Map<String, Object> data) throws Exception; }

    public interface ThreadChecker { boolean isMainThread(); }

    /**
     * Logs to Logcat, whereas the SDK's default logger is a no-op until debug logging is enabled.
     */
    public ILogger logger = (level, message, throwable) -> Log.println(level == SentryLevel.ERROR ? Log.ERROR : Log.INFO, "Sentry", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    public Serializer serializer = data -> new JSONObject(data).toString();
    public ThreadChecker threadChecker = () -> Looper.getMainLooper().isCurrentThread();
    public String cacheDirPath;
    public int maxBreadcrumbs = 100;
    public long maxAttachmentSize = 20L * 1024 * 1024;
    public long flushTimeoutMillis = 15000L;
    public long shutdownTimeoutMillis = 2000L;

    public ILogger getLogger() { return logger; }

    public Serializer getSerializer() { return serializer; }

    public long getFlushTimeoutMillis() { return flushTimeoutMillis; }

    public long getShutdownTimeoutMillis() { return shutdownTimeoutMillis; }
}
