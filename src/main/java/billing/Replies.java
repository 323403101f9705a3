/*
 * Sends a message by passing it straight to the target's reply.
 */
package billing;

public final class Replies {
    public static void send(Object message, ReplyTarget target) { target.reply(message); }
}
