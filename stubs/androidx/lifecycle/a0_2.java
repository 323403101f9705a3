/* Stand-in for the lifecycle library's lifecycle-bound observer wrapper. */
package androidx.lifecycle;

public class a0_2 extends b0_2 {
    public a0_2(c0_2 data, d0_2 observer) { super(data, observer); }
}
