package com.google.d.a.a.b.codec;

/**
 * Turns values of one kind into JSON values of the context's adapter (parse) and back
 * (serialize).
 */
public interface Codec {

    /** True when this codec handles the value. */
    boolean matches(Object value);

    /** The JSON form of the value; the context names the value's type for wrapped codecs. */
    Object parse(Object value, ParseContext context);

    /** The value that a JSON form written by parse stands for. */
    Object serialize(Object data);

    /**
     * CodecContext names a codec by this class's name, or by the codec's own class name when this
     * is null.
     */
    Class getValueClass();
}
