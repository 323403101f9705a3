/* Stand-in for the crash-reporting SDK's session. */
package io.sentry;

import java.util.Date;

public class Session {
    public Date started;
}
