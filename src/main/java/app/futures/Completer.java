/*
 * Wraps a future that only the first set call completes; later values are dropped.
 */
package app.futures;

import java.util.concurrent.CompletableFuture;

/** Completes its result once. */
public class Completer {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public void set(Object value) { result.complete(value); }
}
