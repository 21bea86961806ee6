package com.google.q.a.a.a.a.a;

/**
 * Receives each whole frame that a connection reads from its channel.
 */
public interface n {
    /**
     * Called on the reader thread, outside the connection's lock; the next read waits until this
     * returns.
     */
    void a(byte[] frame);
}
