/*
 * A Runnable that, when run, hands one fixed request to one dispatcher's receive, on whichever
 * thread runs it.
 */
package app.tasks;

/** Hands the request to the dispatcher. */
public final class Callback implements Runnable {
    private final Request request;
    private final Dispatcher dispatcher;

    public Callback(Request request, Dispatcher dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() { dispatcher.receive(request); }
}
