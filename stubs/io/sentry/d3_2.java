/* Stand-in for the crash-reporting SDK's performance options. */
package io.sentry;

public class d3_2 {}
