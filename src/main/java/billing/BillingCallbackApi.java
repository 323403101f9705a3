/*
 * Holds the engine messenger and one shared codec that can send billing choice objects.
 */
package billing;

import channels.Messenger;

import messaging.PayloadCodec;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Sends billing callbacks to the engine over its messenger. */
public class BillingCallbackApi {
    /**
     * Built once, on first use, and shared by all instances; each nested element is flattened
     * again, so a UserChoiceProduct ends up as [id, offerToken, 0 or 1].
     */
    public static final Lazy<PayloadCodec> codec = LazyKt.lazy(() -> new PayloadCodec() {
        @Override
        protected Object flatten(Object value) {
            if (value instanceof ChoiceDetails) return ((ChoiceDetails) value).toList();
            if (value instanceof UserChoiceProduct) return ((UserChoiceProduct) value).toList();
            return super.flatten(value);
        }
    });

    public final Messenger messenger;

    public BillingCallbackApi(Messenger messenger) { this.messenger = messenger; }
}
