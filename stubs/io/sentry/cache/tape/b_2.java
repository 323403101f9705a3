/* Stand-in for the crash-reporting SDK's in-memory queue. */
package io.sentry.cache.tape;

import java.util.ArrayDeque;

public class b_2 extends ArrayDeque<Object> {}
