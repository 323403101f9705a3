/* Stand-in for the host engine's converter: a kind and its target. */
package io.flutter.plugin.platform;

public class i_2 {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
