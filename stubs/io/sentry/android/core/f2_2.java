/* Stand-in for the crash-reporting SDK's feedback dialog: a0 its texts, e0 the screenshot. */
package io.sentry.android.core;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

public class f2_2 extends Dialog {
    public static final class Texts {
        public CharSequence u = "Screenshot attached";
        public CharSequence v = "Screenshot too large";
    }

    public final Texts a0 = new Texts();
    public Uri e0;

    public f2_2(Activity activity, Object configuration, Object listener) { super(activity); }
}
