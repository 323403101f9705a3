/* Stand-in for the lifecycle library's live data: its observers, and removeObserver. */
package androidx.lifecycle;

import android.os.Looper;

import app.collection.ObserverEntry;
import app.collection.ObserverMap;

public class LiveData {
    public final ObserverMap observers = new ObserverMap();
    public Object value;

    public static void assertMainThread(String method) {
        if (!Looper.getMainLooper().isCurrentThread()) throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
    }

    /**
     * Unlike the library's removeObserver, this stub never calls detachObserver on the removed
     * wrapper before deactivating it.
     */
    public void removeObserver(Observer observer) {
        assertMainThread("removeObserver");
        ObserverEntry entry = observers.get(observer);
        if (entry == null) return;
        if (entry.previous != null) entry.previous.next = entry.next; else observers.start = entry.next;
        if (entry.next != null) entry.next.previous = entry.previous; else observers.end = entry.previous;
        observers.size--;
        ((ObserverWrapper) entry.value).activeStateChanged(false);
    }
}
