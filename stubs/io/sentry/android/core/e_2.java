/* Stand-in for the crash-reporting SDK's picker result holder: dialog, options, button. */
package io.sentry.android.core;

public class e_2 {
    public final Object W;
    public final Object X;
    public final Object Y;

    public e_2(Object dialog, Object options, Object button) {
        W = dialog;
        X = options;
        Y = button;
    }
}
