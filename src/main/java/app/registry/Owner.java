package app.registry;

/** A lifecycle owner; handed in by the caller. */
public interface Owner {
    boolean isActive();
}
