package billing;

/** Hands a channel result to its action. */
public final class ReplyWrapper {
    private final ReplyAction action;

    public ReplyWrapper(int kind, ReplyAction action) { this.action = action; }

    void accept(Object result) { action.accept(result); }
}
