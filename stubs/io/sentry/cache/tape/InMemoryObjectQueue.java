/* Stand-in for the crash-reporting SDK's in-memory queue. */
package io.sentry.cache.tape;

import java.util.ArrayDeque;

public class InMemoryObjectQueue extends ArrayDeque<Object> {}
