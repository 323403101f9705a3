/*
 * Holds a surface's closed flag, its use count and its termination future, along with counters
 * shared by all surfaces and a debug log line of those counts.
 */
package app.pipeline;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/** A surface whose termination is counted. */
public class Surface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    /**
     * Used is passed first but printed second: ("opened", 2, 5) logs "opened[total_surfaces=5,
     * used_surfaces=2]...".
     */
    public void printCounts(String message, int used, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
