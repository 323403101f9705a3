/* Stand-in for the lifecycle library's lifecycle: X is its owner. */
package androidx.lifecycle;

public class h0_2 {
    public final Object X;

    public h0_2(Object owner) { X = owner; }
}
