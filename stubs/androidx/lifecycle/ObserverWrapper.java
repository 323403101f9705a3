/* Stand-in for the lifecycle library's observer wrapper: activeStateChanged(true) activates it and hands it the value. */
package androidx.lifecycle;

public abstract class ObserverWrapper {
    final LiveData data;
    final Observer observer;
    public boolean active;

    ObserverWrapper(LiveData data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }

    public void activeStateChanged(boolean newActive) {
        active = newActive;
        if (active && data.value != null) observer.onChanged(data.value);
    }
}
