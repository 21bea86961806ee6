package com.google.d.a.a.b.codec;

import com.google.d.a.a.b.codec.impl.IndexedField;

/**
 * A codec for a message: its fields sit at the slots their IndexedField gives, each written in
 * the context's JSON form.
 */
public abstract class MessageCodec<V, S extends MessageCodec<V, S>> extends BaseCodec<V, S> {

    protected MessageCodec(Class valueClass, boolean wrapped, CodecContext context) {
        super(valueClass, wrapped, context);
    }

    /**
     * Writes the plain form without a type name; only a codec class asked for in get, or a
     * self-wrapping codec, reads it back.
     */
    public final void set(Object array, IndexedField field, Object value) {
        set(array, field.getIndex(), context.encode(value, false));
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Object array, IndexedField field, Class<T> type) {
        // The cast is unchecked, so a wrong class shows up as a ClassCastException where the
        // caller uses the result.
        return (T) context.decode(get(array, field.getIndex()), type);
    }

    public final void setField(Object array, IndexedField field, Object value) {
        set(array, field, value);
    }

    public final <T> T getField(Object array, IndexedField field, Class<T> type) {
        return get(array, field, type);
    }

    /** Writes the value with its type name, so that getTyped finds its codec. */
    public final void setTyped(Object array, IndexedField field, Object value, boolean typed) {
        set(array, field.getIndex(), context.encode(value, typed));
    }

    /**
     * Decoded as Object: a typed pair or self-wrapping codec finds its codec by name, and any
     * other value comes back in its plain form.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getTyped(Object array, IndexedField field) {
        return (T) context.decode(get(array, field.getIndex()), Object.class);
    }
}
