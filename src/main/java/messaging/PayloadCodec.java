/*
 * Turns messages into UTF-8 JSON bytes and back, with lists as arrays and enums sent as their
 * ordinals. Subclasses override flatten to map their own types into these forms, and toJson
 * applies it to every element, including nested ones.
 */
package messaging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Encodes messages as JSON bytes: lists, strings, numbers, booleans, null, enums as their ordinal. */
public class PayloadCodec {
    /**
     * For example, [SUBS, null, "x"] is encoded as [1,null,"x"].
     */
    public byte[] encode(Object message) {
        return String.valueOf(toJson(message)).getBytes(StandardCharsets.UTF_8);
    }

    public Object decode(byte[] bytes) {
        try {
            return fromJson(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
        } catch (JSONException e) {
            // Bad input is reported as IllegalArgumentException, with the JSON error as its cause.
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }

    protected Object flatten(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() : value;
    }

    private Object toJson(Object value) {
        // Enums convert one way only: decode gives back their ordinal as a number.
        value = flatten(value);
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) array.put(toJson(item));
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }

    private Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        // JSON null decodes to Java null, and JSON objects stay as JSONObject.
        return json == JSONObject.NULL ? null : json;
    }
}
