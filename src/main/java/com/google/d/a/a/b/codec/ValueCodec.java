package com.google.d.a.a.b.codec;

/** A codec for a value written as one JSON value (in slot 0, or alone when not wrapped). */
public abstract class ValueCodec<V, W, S extends ValueCodec<V, W, S>> extends BaseCodec<V, S> {

    protected ValueCodec(Class valueClass, boolean wrapped, CodecContext context) {
        super(valueClass, wrapped, context);
    }

    @Override
    public boolean matches(Object value) {
        // A codec with no value class never matches, and neither does null, since isInstance is
        // false for null.
        return valueClass != null && valueClass.isInstance(value);
    }

    /**
     * Only slot 0 is used; toWire and fromWire alone define the JSON form.
     */
    @Override
    protected final void writeInto(V value, Object array) {
        set(array, 0, toWire(value));
    }

    @Override
    protected final Object readFrom(Object array) {
        return fromWire(get(array, 0));
    }

    protected abstract Object toWire(V value);

    protected abstract V fromWire(Object wire);
}
