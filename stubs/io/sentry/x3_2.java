/* Stand-in for the crash-reporting SDK's tracer: q listener, f timer, r options, c children. */
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class x3_2 {
    public interface Listener { void d(z3_2 span); }

    public static final class Timer { public boolean a; public Object b; }

    public static final class Options { public Object g; public boolean f; }

    public Listener q;
    public final Timer f = new Timer();
    public final Options r = new Options();
    public final List<z3_2> c = new ArrayList<>();
    public boolean finished;

    public void t(Object status, Object hint) { finished = true; }

    public void l() { finished = true; }
}
