package app.tasks;

import android.os.Handler;

import java.util.ArrayList;

/** Receives requests on its handler's thread. */
public class Dispatcher {
    public static int initCount;
    public final Handler handler;
    public final ArrayList<Request> received = new ArrayList<>();

    public Dispatcher(Handler handler) {
        this.handler = handler;
        initCount++;
    }

    void receive(Request request) { received.add(request); }
}
