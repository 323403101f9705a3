/* Stand-in for the lifecycle library's function runner. */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class y_2 implements Runnable {
    private final Function0<Unit> block;

    public y_2(int kind, Function0<Unit> block) { this.block = block; }

    @Override public void run() { block.invoke(); }
}
