/* Stand-in for the crash-reporting SDK's shutdown hook integration: the runtime and the hook thread. */
package io.sentry;

public class ShutdownHookIntegration {
    public Runtime runtime = Runtime.getRuntime();
    public final Thread thread;

    public ShutdownHookIntegration(Thread hook) { thread = hook; }
}
