/* Stand-in for the crash-reporting SDK's screenshot picker result holder: dialog, options, button. */
package io.sentry.android.core;

public class ScreenshotPicker {
    public final Object dialog;
    public final Object options;
    public final Object button;

    public ScreenshotPicker(Object dialog, Object options, Object button) {
        this.dialog = dialog;
        this.options = options;
        this.button = button;
    }
}
