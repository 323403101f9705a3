/* Stand-in for the crash-reporting SDK's feedback dialog: its texts and the chosen screenshot. */
package io.sentry.android.core;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

public class FeedbackDialog extends Dialog {
    public static final class Texts {
        public CharSequence screenshotAttached = "Screenshot attached";
        public CharSequence screenshotTooLarge = "Screenshot too large";
    }

    public final Texts texts = new Texts();
    public Uri screenshotUri;

    public FeedbackDialog(Activity activity, Object configuration, Object listener) { super(activity); }
}
