package com.android.cts.gms.drive.metadata;

/**
 * The key of a custom property: its name and visibility (0 public, seen by every app; otherwise
 * private to the app that set it). Two keys are equal when both are.
 */
public final class CustomPropertyKey {
    public static final int PUBLIC = 0;
    public static final int PRIVATE = 1;

    public final String name;
    public final int visibility;

    public CustomPropertyKey(String name, int visibility) {
        this.name = name;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CustomPropertyKey)) {
            return false;
        }
        CustomPropertyKey key = (CustomPropertyKey) other;
        return name.equals(key.name) && visibility == key.visibility;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same name and visibility give the same hash. For "a" when
        // private, 97 * 31 + 1 = 3008.
        return name.hashCode() * 31 + visibility;
    }
}
