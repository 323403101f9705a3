/*
 * Holds the encoder choices that JsonEncoderContext takes as its constructor arguments.
 */
package jsonencoding;

import java.util.Map;
import java.util.function.Function;

/** Which encoder writes which class: objects as named fields, values as strings. */
public class JsonEncoderConfig {
    /**
     * Keyed by exact class; each function returns an object's field names and values.
     */
    public final Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders;
    public final Map<Class<?>, Function<Object, String>> valueEncoders;
    /**
     * Used for classes that have no object encoder; when it is null, such values fail to encode.
     */
    public final Function<Object, Map<String, Object>> fallbackEncoder;
    /**
     * When true, fields whose value is null are left out.
     */
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Map<String, Object>> fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
