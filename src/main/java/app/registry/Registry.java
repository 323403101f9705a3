package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Holders that run and finish; dispatch delivers a holder in order. */
public class Registry {
    public final HashSet<Holder> running = new HashSet<>();
    public final HashSet<Holder> finished = new HashSet<>();
    public final HashMap<Object, Holder> byKey = new HashMap<>();
    public final ArrayList<Holder> dispatched = new ArrayList<>();

    public void dispatch(Holder holder) { dispatched.add(holder); }
}
