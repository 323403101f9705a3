package billing;

import channels.MessageChannel;

import java.util.List;

/** Turns a channel's reply into a result: a missing reply is a channel error, a list of three an error. */
public final class ChannelReply implements MessageChannel.Reply {
    private final ReplyWrapper wrapper;
    private final String channel;

    public ChannelReply(ReplyWrapper wrapper, String channel, int kind) {
        this.wrapper = wrapper;
        this.channel = channel;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            wrapper.accept(new IllegalStateException("channel-error: Unable to establish connection on channel: '" + channel + "'."));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            wrapper.accept(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            wrapper.accept(null);
        }
    }
}
