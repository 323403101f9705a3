/*
 * A node of ObserverMap's doubly linked list, with a fixed key, a value that can be replaced, and
 * links to both neighbours.
 */
package app.collection;

/** One observer and its wrapper. */
public class ObserverEntry {
    public final Object key;
    public Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
