/* Stand-in for the host engine's messenger: hands the bytes to the handler registered for the channel, or answers nothing. */
package engine;

import channels.Messenger;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class EngineMessenger implements Messenger {
    private final Map<String, BiConsumer<byte[], BinaryReply>> handlers = new HashMap<>();

    public void setHandler(String channel, BiConsumer<byte[], BinaryReply> handler) { handlers.put(channel, handler); }

    @Override
    public void send(String channel, byte[] message, BinaryReply reply) {
        BiConsumer<byte[], BinaryReply> handler = handlers.get(channel);
        if (handler == null) reply.reply(null);
        else handler.accept(message, reply);
    }
}
