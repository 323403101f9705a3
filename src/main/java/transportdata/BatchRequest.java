package transportdata;

import java.util.List;

/** The log requests sent in one upload. */
public class BatchRequest {
    public final List<?> logRequest;

    public BatchRequest(List<?> logRequest) { this.logRequest = logRequest; }
}
