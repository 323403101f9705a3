/*
 * Keeps a handler and adds every request passed to receive to a list with no lock, in the order
 * they arrive.
 */
package app.tasks;

import android.os.Handler;

import java.util.ArrayList;

/** Receives requests on its handler's thread. */
public class Dispatcher {
    public final Handler handler;
    public final ArrayList<Request> received = new ArrayList<>();

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }

    void receive(Request request) { received.add(request); }
}
