/* Stand-in for the crash-reporting SDK's cache helper: ensureCacheDir gives a folder under the cache dir, or null. */
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.io.File;

public final class CacheUtils {
    public static File ensureCacheDir(String name, SentryOptions options) {
        if (options.cacheDirPath == null) return null;
        File dir = new File(options.cacheDirPath, name);
        dir.mkdirs();
        return dir;
    }
}
