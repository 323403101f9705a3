/* Stand-in for the crash-reporting SDK's object queue: a queue and its converter. */
package io.sentry.cache.tape;

public class FileObjectQueue {
    public final QueueFile queue;
    public final Object converter;

    public FileObjectQueue(QueueFile queue, Object converter) {
        this.queue = queue;
        this.converter = converter;
    }
}
