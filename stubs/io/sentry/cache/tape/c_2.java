/* Stand-in for the crash-reporting SDK's object queue: a queue and its converter. */
package io.sentry.cache.tape;

public class c_2 {
    public final h_2 queue;
    public final Object converter;

    public c_2(h_2 queue, Object converter) {
        this.queue = queue;
        this.converter = converter;
    }
}
