/* Stand-in for the crash-reporting SDK's shake-to-feedback integration. */
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;

import io.sentry.SentryOptions;

import java.lang.ref.WeakReference;

public class FeedbackShakeIntegration {
    public Application application;
    public final ShakeDetector shakeDetector = new ShakeDetector();
    public SentryOptions options;
    public boolean Z;
    public WeakReference<Activity> currentActivity;
    public Object c0 = new Object();
    public FeedbackDialog dialog;

    /** True while a feedback dialog is already showing. */
    public boolean a(Activity activity) { return dialog != null && dialog.isShowing(); }

    public void releaseDialog(FeedbackDialog dialog) {
        dialog.dismiss();
        if (this.dialog == dialog) this.dialog = null;
    }
}
