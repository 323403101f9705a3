/* Stand-in for the crash-reporting SDK's shake-to-feedback integration. */
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;

import io.sentry.SentryOptions;

import java.lang.ref.WeakReference;

public class FeedbackShakeIntegration {
    public Application W;
    public final a2_2 X = new a2_2();
    public SentryOptions Y;
    public boolean Z;
    public WeakReference<Activity> a0;
    public Object c0 = new Object();
    public f2_2 b0;

    /** True while a feedback dialog is already showing. */
    public boolean a(Activity activity) { return b0 != null && b0.isShowing(); }

    public void d(f2_2 dialog) {
        dialog.dismiss();
        if (b0 == dialog) b0 = null;
    }
}
