package futures;

/** Arranges for the completer to be finished, and returns a label. */
public interface CompleterAttacher {
    String shutdownAsync(ResultCompleter callback);
}
