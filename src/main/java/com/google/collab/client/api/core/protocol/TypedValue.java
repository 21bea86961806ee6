package com.google.collab.client.api.core.protocol;

/** A value with the name of its type. */
public final class TypedValue {
    public final TypeName type;
    public final Object value;

    /**
     * Holds both values as given; neither is checked for null.
     */
    public TypedValue(TypeName type, Object value) {
        this.type = type;
        this.value = value;
    }
}
