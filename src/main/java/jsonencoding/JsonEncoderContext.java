/*
 * Turns values into JSON text through encoders chosen per class, buffers that text, and writes it
 * to the writer only when finish is called. encode may be called several times, and each result is
 * appended in turn with no separator between them; finish writes the whole buffer and then empties
 * it.
 */
package jsonencoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import serialization.EncodingFailure;

/** Writes an object as JSON through the configured encoders. */
public final class JsonEncoderContext {
    public final Writer writer;
    private final Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final Function<Object, Map<String, Object>> fallbackEncoder;
    private final boolean ignoreNullValues;
    /**
     * Text from encode calls that is waiting for finish.
     */
    private final StringBuilder pending = new StringBuilder();

    public JsonEncoderContext(Writer writer, Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Map<String, Object>> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext encode(Object value) {
        pending.append(toJson(value));
        return this;
    }

    /** Writes what was encoded to the writer. */
    public void finish() throws IOException {
        writer.write(pending.toString());
        // The buffer is cleared only after a successful write, so if the write throws, the
        // buffered text stays for another try.
        pending.setLength(0);
    }

    /**
     * Checks run in this order: null, plain scalars, collections, then the value encoder, the
     * object encoder and the fallback. All encoders are looked up by exact runtime class, so a
     * subclass does not find its parent's encoder.
     */
    private Object toJson(Object value) {
        if (value == null) return JSONObject.NULL;
        if (value instanceof String || value instanceof Number || value instanceof Boolean) return value;
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) array.put(toJson(item));
            return array;
        }
        Function<Object, String> valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) return valueEncoder.apply(value);
        Function<Object, Map<String, Object>> encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
        if (encoder == null) throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Object> field : encoder.apply(value).entrySet()) {
                // With ignoreNullValues set, fields {a=1, b=null} give {"a":1}; without it they
                // give {"a":1,"b":null}.
                if (field.getValue() != null || !ignoreNullValues) object.put(field.getKey(), toJson(field.getValue()));
            }
        } catch (JSONException e) {
            // JSON errors, such as a non-finite number, come out as EncodingFailure.
            throw new EncodingFailure(e.getMessage());
        }
        return object;
    }
}
