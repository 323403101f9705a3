/* Stand-in for the crash-reporting SDK's lazy value factory. */
package io.sentry.util;

public interface f_2 {
    Object f();
}
