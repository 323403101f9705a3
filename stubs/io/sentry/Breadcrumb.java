/* Stand-in for the crash-reporting SDK's breadcrumb. */
package io.sentry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Breadcrumb {
    public SentryLevel level;
    public Date timestamp = new Date();
    /**
     * A plain HashMap in this stub, whereas the SDK's breadcrumb keeps its data in a concurrent
     * map.
     */
    public final Map<String, Object> data = new HashMap<>();
    public String message;
    public String category;
    public String type;

    public SentryLevel getLevel() { return level; }

    public Date getTimestamp() { return timestamp; }

    public Map<String, Object> getData() { return data; }

    public String getMessage() { return message; }

    public String getCategory() { return category; }

    public String getType() { return type; }
}
