/*
 * Turns billing results and lists into the plain lists that the channel codec can send.
 */
package support;

import billingapi.ResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingMapper {
    /** The response code and debug message. */
    public static List<Object> fromResult(ResultInfo result) {
        // A fixed-size list of [code, message].
        return Arrays.asList(result.responseCode, result.debugMessage);
    }

    /**
     * A shallow copy.
     */
    public static ArrayList<Object> fromList(List<?> list) { return new ArrayList<>(list); }
}
