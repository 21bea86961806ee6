package com.google.android.libraries.bind.util;

/**
 * Argument checks of the bind library.
 */
public final class Preconditions {
    /**
     * No instances: the class holds static checks only.
     */
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is passed as given, not formatted.
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
