/*
 * Pairs a billing result list with a token; only its type tells it apart from ConsumeResponse.
 */
package billing;

import java.util.List;

public final class PendingResponse {
    public final List<Object> result;
    public final String token;

    public PendingResponse(List<Object> result, String token) {
        this.result = result;
        this.token = token;
    }
}
