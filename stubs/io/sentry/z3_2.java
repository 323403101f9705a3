/* Stand-in for the crash-reporting SDK's span: f finished, b end time. */
package io.sentry;

public class z3_2 {
    public boolean f;
    public Object b;
}
