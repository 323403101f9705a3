/*
 * Sends a codec-encoded message under a channel name through the messenger, and hands the decoded
 * reply to the caller's callback.
 */
package channels;

import messaging.PayloadCodec;

/** Sends encoded messages on a named channel and decodes the reply. */
public final class MessageChannel {
    public interface Reply { void reply(Object reply); }

    private final Messenger messenger;
    private final String name;
    private final PayloadCodec codec;

    public MessageChannel(Messenger messenger, String name, PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply reply) {
        // When no reply bytes come back, the callback gets a null reply, which ChannelReply
        // reports as a channel error.
        messenger.send(name, codec.encode(message), bytes -> reply.reply(bytes == null ? null : codec.decode(bytes)));
    }
}
