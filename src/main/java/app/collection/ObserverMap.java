package app.collection;

/** The observers of a live value, as a doubly linked list in insertion order. */
public class ObserverMap {
    public ObserverEntry start;
    public ObserverEntry end;
    public int size;

    public ObserverEntry get(Object key) {
        for (ObserverEntry entry = start; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) return entry;
        }
        return null;
    }
}
