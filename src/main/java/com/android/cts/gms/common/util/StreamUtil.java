package com.android.cts.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Helpers for streams and other closeable resources.
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** Closes the resource, if any, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; a runtime exception from close still propagates.
                closeable.close();
            } catch (IOException e) {
                // Nothing is left to do with a resource that fails to close.
            }
        }
    }
}
