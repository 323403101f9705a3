/* Stand-in for the lifecycle library's observer wrapper: a(true) activates it and hands it the value. */
package androidx.lifecycle;

public abstract class b0_2 {
    final c0_2 data;
    final d0_2 observer;
    public boolean active;

    b0_2(c0_2 data, d0_2 observer) {
        this.data = data;
        this.observer = observer;
    }

    public void a(boolean newActive) {
        active = newActive;
        if (active && data.value != null) observer.a(data.value);
    }
}
