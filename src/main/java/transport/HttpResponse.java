/*
 * Holds an upload's outcome in three immutable fields: the HTTP status code, a redirect URL, and
 * the wait in milliseconds before the next request.
 */
package transport;

import java.net.URL;

/** An upload's outcome. */
public final class HttpResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
