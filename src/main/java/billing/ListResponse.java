/*
 * Pairs a billing result list with a list of returned items.
 */
package billing;

import java.util.List;

public final class ListResponse {
    public final List<Object> result;
    public final List<Object> list;

    public ListResponse(List<Object> result, List<Object> list) {
        this.result = result;
        this.list = list;
    }
}
