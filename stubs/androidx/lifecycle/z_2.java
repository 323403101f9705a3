/* Stand-in for the lifecycle library's always-active observer wrapper. */
package androidx.lifecycle;

public class z_2 extends b0_2 {
    public z_2(c0_2 data, d0_2 observer) { super(data, observer); }
}
