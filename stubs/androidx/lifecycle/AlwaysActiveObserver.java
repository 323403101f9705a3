/* Stand-in for the lifecycle library's always-active observer wrapper. */
package androidx.lifecycle;

public class AlwaysActiveObserver extends ObserverWrapper {
    public AlwaysActiveObserver(LiveData data, Observer observer) { super(data, observer); }
}
