package com.google.d.a.a.b.codec;

import com.google.editor.json.JsonAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The codecs of one JSON adapter. encode turns a value into a JSON value through the first codec
 * that matches it (strings, numbers, booleans and lists that no codec takes are written as
 * plain JSON); decode reads a JSON value back as the class asked for, and a wrapped array, whose
 * first slot names a codec, through that codec.
 */
public class CodecContext {
    public final JsonAdapter ops;
    /**
     * Kept in the order added; the first codec that matches wins in encode and in name lookup.
     */
    private final List<Codec> codecs = new ArrayList<>();

    public CodecContext(JsonAdapter ops) {
        this.ops = ops;
    }

    public void addCodec(Codec codec) {
        codecs.add(codec);
    }

    /** The name a codec writes before the fields of the values it wraps. */
    static String typeName(Codec codec) {
        Class valueClass = codec.getValueClass();
        // Two codecs with the same value class share a name, and decode finds only the first.
        return valueClass != null ? valueClass.getName() : codec.getClass().getName();
    }

    /**
     * The JSON form of a value. With typed set, a value that its codec does not wrap is written
     * as a two-slot array of its type name and its JSON form, so that decode finds its codec.
     */
    public Object encode(Object value, boolean typed) {
        // A null value gives Java null, not a JSON null.
        if (value == null) {
            return null;
        }
        for (Codec codec : codecs) {
            if (codec.matches(value)) {
                String name = typeName(codec);
                Object json = codec.parse(value, new ParseContext(name));
                // A codec that wraps itself already writes its name in slot 0, so it is not paired
                // again.
                if (typed && !isWrapped(json, name)) {
                    Object pair = ops.nullValue();
                    ops.setElement(pair, 0, ops.fromString(name));
                    ops.setElement(pair, 1, json);
                    return pair;
                }
                return json;
            }
        }
        // These plain forms apply only when no codec matched, so a codec that matches strings
        // takes them first.
        if (value instanceof String) {
            return ops.fromString((String) value);
        } else if (value instanceof Boolean) {
            return ops.fromBoolean((Boolean) value);
        } else if (value instanceof Number) {
            // Every number is written as a double; a long above 2^53 loses precision, so 2^53 + 1
            // comes back as 2^53.
            return ops.fromNumber(((Number) value).doubleValue());
        } else if (value instanceof List) {
            Object array = ops.nullValue();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                // Elements are encoded with the same typed flag as the list.
                ops.setElement(array, i, encode(list.get(i), typed));
            }
            return array;
        }
        // Any other class with no codec fails here.
        throw new IllegalArgumentException("No codec for " + value.getClass().getName());
    }

    private boolean isWrapped(Object json, String name) {
        // True only for a nonempty array whose slot 0 is a string equal to the name.
        return ops.isArray(json) && ops.asInt(json) > 0 && ops.isString(ops.getElement(json, 0))
                && name.equals(ops.asString(ops.getElement(json, 0)));
    }

    /** The value that a JSON value stands for, as the given class (Object: as written). */
    public Object decode(Object json, Class type) {
        // Java null and a JSON null both decode to null.
        if (json == null || ops.isNull(json)) {
            return null;
        }
        // An array whose first slot names a codec goes to that codec whatever type asks for, even
        // a plain list of strings.
        Codec named = namedCodec(json);
        if (named != null) {
            // A two-slot array from a codec that does not wrap itself is the pair written by
            // encode, so slot 1 holds the value; a wrapping codec gets the whole array.
            if (ops.asInt(json) == 2 && !isCodecWrapped(named, json)) {
                return named.serialize(ops.getElement(json, 1));
            }
            return named.serialize(json);
        }
        // Without a naming slot, a codec whose value class is the one asked for decodes it.
        if (type != null && type != Object.class) {
            for (Codec codec : codecs) {
                if (type.equals(codec.getValueClass())) {
                    return codec.serialize(json);
                }
            }
        }
        // A string is returned as is when String is asked for, or when the value is a string and
        // no class is asked for.
        if (type == String.class || ops.isString(json) && (type == null || type == Object.class)) {
            return ops.asString(json);
        } else if (type == Integer.class) {
            // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
            return (int) ops.asNumber(json);
        } else if (type == Long.class) {
            return (long) ops.asNumber(json);
        } else if (type == Double.class) {
            return ops.asNumber(json);
        } else if (type == Boolean.class || ops.isBoolean(json)) {
            // A number reads as true when it is nonzero.
            return json instanceof Boolean ? json : ops.asNumber(json) != 0;
        } else if (ops.isNumber(json)) {
            return ops.asNumber(json);
        } else if (ops.isArray(json)) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ops.asInt(json); i++) {
                list.add(decode(ops.getElement(json, i), Object.class));
            }
            // Elements are decoded as Object, and the list cannot be changed.
            return Collections.unmodifiableList(list);
        }
        // Reached for a value that is not a string, number, boolean or array, such as an object
        // when no class is asked for.
        throw new IllegalArgumentException("Cannot decode a JSON value as " + type);
    }

    /** The codec that the first slot of a JSON array names, if it names one. */
    private Codec namedCodec(Object json) {
        // Empty arrays and arrays whose first slot is not a string never name a codec.
        if (!ops.isArray(json) || ops.asInt(json) == 0 || !ops.isString(ops.getElement(json, 0))) {
            return null;
        }
        String name = ops.asString(ops.getElement(json, 0));
        for (Codec codec : codecs) {
            if (name.equals(typeName(codec))) {
                return codec;
            }
        }
        return null;
    }

    private static boolean isCodecWrapped(Codec codec, Object json) {
        return codec instanceof BaseCodec && ((BaseCodec<?, ?>) codec).wrapped;
    }
}
