package com.google.collab.client.api.core.protocol;

/** The kinds of update a TypedValue carries; name is the kind as written on the wire. */
public enum TypeName {
    /**
     * Only one kind is known; fromString returns null for every other wire name.
     */
    PERMISSION_CHANGED("PERMISSION_CHANGED");

    public final String name;

    TypeName(String name) {
        this.name = name;
    }

    /** The kind with the given wire name; null for a kind this client does not know. */
    public static TypeName fromString(String name) {
        for (TypeName type : values()) {
            // Exact, case-sensitive match; a null name matches no kind.
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
