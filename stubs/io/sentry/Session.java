/* Stand-in for the crash-reporting SDK's session: W is its start time. */
package io.sentry;

import java.util.Date;

public class Session {
    public Date W;
}
