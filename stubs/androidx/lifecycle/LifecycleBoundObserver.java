/* Stand-in for the lifecycle library's lifecycle-bound observer wrapper. */
package androidx.lifecycle;

public class LifecycleBoundObserver extends ObserverWrapper {
    public LifecycleBoundObserver(LiveData data, Observer observer) { super(data, observer); }
}
