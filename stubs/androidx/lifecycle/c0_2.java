/* Stand-in for the lifecycle library's live data: b its observers, i removes one. */
package androidx.lifecycle;

import android.os.Looper;

import app.collection.ObserverEntry;
import app.collection.ObserverMap;

public class c0_2 {
    public final ObserverMap b = new ObserverMap();
    public Object value;

    public static void a(String method) {
        if (!Looper.getMainLooper().isCurrentThread()) throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
    }

    public void i(d0_2 observer) {
        a("removeObserver");
        ObserverEntry entry = b.get(observer);
        if (entry == null) return;
        if (entry.previous != null) entry.previous.next = entry.next; else b.start = entry.next;
        if (entry.next != null) entry.next.previous = entry.previous; else b.end = entry.previous;
        b.size--;
        ((b0_2) entry.value).a(false);
    }
}
