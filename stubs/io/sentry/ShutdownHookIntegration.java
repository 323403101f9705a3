/* Stand-in for the crash-reporting SDK's shutdown hook integration: W is the runtime, X the hook. */
package io.sentry;

public class ShutdownHookIntegration {
    public Runtime W = Runtime.getRuntime();
    public final Thread X;

    public ShutdownHookIntegration(Thread hook) { X = hook; }
}
