/*
 * Pairs a billing result list with a token as one response value.
 */
package billing;

import java.util.List;

public final class ConsumeResponse {
    public final List<Object> result;
    public final String token;

    public ConsumeResponse(List<Object> result, String token) {
        this.result = result;
        this.token = token;
    }
}
