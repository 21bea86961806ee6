package com.google.q.a.a.a.a.a;

import java.nio.ByteBuffer;

/**
 * A two-way byte channel: frames are written whole, reads fill a buffer and report back to the
 * connection's reader when it is full.
 */
public abstract class a_2 {
    /** Writes the frame's remaining bytes. */
    public abstract void a(ByteBuffer frame);

    /**
     * Fills dst from the channel in the background, then calls reader.a(count, attachment); a
     * channel that ends or fails calls reader.a(error) instead.
     */
    public abstract void a(ByteBuffer dst, Object attachment, j.c reader);
}
