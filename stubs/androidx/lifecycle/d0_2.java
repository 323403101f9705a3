/* Stand-in for the lifecycle library's observer. */
package androidx.lifecycle;

public interface d0_2 {
    void a(Object value);
}
