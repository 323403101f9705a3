/*
 * Reads the server's whole reply to an upload and keeps one value from it: how long to wait before
 * the next request. Text that is not valid JSON is turned into an IOException.
 */
package transportdata;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to an upload. */
public final class UploadResponse {
    public final long nextRequestMillis;

    private UploadResponse(long nextRequestMillis) { this.nextRequestMillis = nextRequestMillis; }

    public static UploadResponse parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        // Reads in 4096-character chunks until read returns -1 at end of stream.
        for (int n; (n = reader.read(buffer)) != -1; ) text.append(buffer, 0, n);
        try {
            // A reply without nextRequestWaitMillis gives 0 instead of an error.
            return new UploadResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException("Malformed upload response", e);
        }
    }
}
