// Stand-in for the I/O utility library's Closeables (outside code, package com.google.l.c).
package com.google.l.c;

import java.io.IOException;
import java.io.InputStream;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the stream, if any, and ignores a failure to close it. */
    public static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
