/* Stand-in for the lifecycle library's lifecycle: owner is what it belongs to. */
package androidx.lifecycle;

public class Lifecycle {
    public final Object owner;

    public Lifecycle(Object owner) { this.owner = owner; }
}
