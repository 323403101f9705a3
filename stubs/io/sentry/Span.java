/* Stand-in for the crash-reporting SDK's span. */
package io.sentry;

public class Span {
    public boolean finished;
    public Object finishDate;
}
