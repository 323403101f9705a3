package serialization;

/** Thrown for a value that no encoder can write. */
public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) { super(message); }
}
