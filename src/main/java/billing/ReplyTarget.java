package billing;

/** The caller's reply; the caller hands it in. */
public interface ReplyTarget {
    void reply(Object message);
}
