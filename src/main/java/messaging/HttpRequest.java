package messaging;

import java.net.URL;

import transportdata.BatchRequest;

/** A batch upload: where, with which key, and what. */
public class HttpRequest {
    public final URL url;
    public final String apiKey;
    public final BatchRequest payload;

    public HttpRequest(URL url, String apiKey, BatchRequest payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
