package support;

import java.util.ArrayList;
import java.util.List;

public final class MessageArgs {
    /** The argument list of a channel message. */
    public static List<Object> of(Object argument) {
        List<Object> args = new ArrayList<>();
        args.add(argument);
        return args;
    }
}
