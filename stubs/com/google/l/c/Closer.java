// Stand-in for the I/O utility library's Closer (outside code, package com.google.l.c).
package com.google.l.c;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/** Closes the registered resources in reverse order; the first failure is the one thrown. */
public final class Closer implements Closeable {
    private final Deque<Closeable> stack = new ArrayDeque<>();
    private Throwable thrown;

    private Closer() {
    }

    public static Closer create() {
        return new Closer();
    }

    public <C extends Closeable> C register(C closeable) {
        if (closeable != null) {
            stack.addFirst(closeable);
        }
        return closeable;
    }

    /** Records the failure and rethrows it as an IOException or unchecked throwable. */
    public RuntimeException rethrow(Throwable e) throws IOException {
        thrown = e;
        if (e instanceof IOException) {
            throw (IOException) e;
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }

    @Override
    public void close() throws IOException {
        Throwable failure = thrown;
        while (!stack.isEmpty()) {
            try {
                stack.removeFirst().close();
            } catch (Throwable e) {
                // Later failures are dropped here; the library adds them to the first as
                // suppressed.
                if (failure == null) {
                    failure = e;
                }
            }
        }
        if (thrown == null && failure != null) {
            if (failure instanceof IOException) {
                throw (IOException) failure;
            }
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            throw (Error) failure;
        }
    }
}
