package channels;

/** The engine's messenger; the engine hands it in. */
public interface Messenger {
    interface BinaryReply { void reply(byte[] reply); }

    void send(String channel, byte[] message, BinaryReply reply);
}
