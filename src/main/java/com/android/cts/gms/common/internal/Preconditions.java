package com.android.cts.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Argument and state checks that throw at the caller's mistake: NullPointerException for a
 * missing reference, IllegalArgumentException for a bad argument, IllegalStateException for a
 * call in the wrong state or on the wrong thread.
 */
public class Preconditions {
    Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * The message is formatted only when the check fails, so passing arguments costs no formatting
     * on success.
     */
    public static <T> T checkNotNull(T reference, String format, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(format, args));
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /**
     * Both null and "" fail. A string of spaces has a non-zero length and passes.
     */
    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String checkNotEmpty(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static String checkString(String string, Object message) {
        return checkNotEmpty(string, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static void checkLength(boolean expression, Object message) {
        checkArgument(expression, message);
    }

    /** Checks that a count of items is above zero. */
    public static void checkSize(int size, Object message) {
        checkArgument(size > 0, message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    public static <T> T check(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /**
     * Compares loopers. A thread without a looper has none, so it passes this check and fails
     * checkMainThread.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    // Short names under which callers use the checks above.

    public static <T> T a(T reference) {
        return checkNotNull(reference);
    }

    /**
     * A String argument picks this overload over a(T), so it checks for empty as well as null.
     */
    public static String a(String string) {
        return checkNotEmpty(string);
    }

    public static <T> T a(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static String a(String string, Object message) {
        return checkNotEmpty(string, message);
    }

    /**
     * The a forms check arguments (IllegalArgumentException); the b forms check state
     * (IllegalStateException).
     */
    public static void a(boolean expression) {
        checkArgument(expression);
    }

    public static void a(boolean expression, Object message) {
        checkArgument(expression, message);
    }

    public static void b(boolean expression) {
        checkState(expression);
    }

    public static void b(boolean expression, Object message) {
        checkState(expression, message);
    }
}
