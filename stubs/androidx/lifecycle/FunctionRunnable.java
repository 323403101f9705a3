/* Stand-in for the lifecycle library's function runner. */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FunctionRunnable implements Runnable {
    private final Function0<Unit> block;

    public FunctionRunnable(int kind, Function0<Unit> block) { this.block = block; }

    @Override public void run() { block.invoke(); }
}
