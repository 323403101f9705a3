/* Stand-in for the host engine's converter: a kind and its target. */
package io.flutter.plugin.platform;

public class Converter {
    public final int kind;
    public final Object target;

    public Converter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
