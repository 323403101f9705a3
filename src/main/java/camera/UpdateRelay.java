package camera;

/** Passes an update on. */
public interface UpdateRelay {
    void relay(RelayUpdate update);
}
