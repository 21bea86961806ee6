package com.google.q.a.a.a.a.a;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads length-prefixed frames from a channel and hands each body to a handler. A frame is a
 * four-byte little-endian size followed by that many bytes; a size of 0 carries nothing. The read
 * loop is started once by calling c.a(0, null) while holding a, with d at READ_HEADER.
 */
public final class j {
    /**
     * Guards d and buffer. It is static, so every j shares it.
     */
    public static final Object a = new Object();

    public boolean b;
    public final c c = new c();
    public m d = m.READ_HEADER;

    private final n handler;
    private final a_2 channel;
    private ByteBuffer buffer;

    public j(n handler, a_2 channel) {
        this.handler = handler;
        this.channel = channel;
    }

    /** Called back when a read finished; moves the loop on and starts the next read. */
    public final class c {
        public final void a(Integer count, Object attachment) {
            byte[] frame = null;
            synchronized (a) {
                if (d == m.CLOSED) {
                    return;
                }
                // With no buffer yet this is the start: fall through to read the first header. A
                // size of 0 also falls through, to the next header.
                if (d == m.READ_HEADER && buffer != null) {
                    int size = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(0);
                    // The size is the four header bytes read as a little-endian int; for example,
                    // 05 00 00 00 gives 5.
                    if (size > 0) {
                        d = m.READ_BODY;
                        buffer = ByteBuffer.allocate(size);
                        channel.a(buffer, null, this);
                        return;
                    }
                } else if (d == m.READ_BODY) {
                    // The body buffer is full, so its whole array is the frame.
                    frame = buffer.array();
                    d = m.READ_HEADER;
                }
            }
            // The frame is handed on outside the lock; the next read starts once it is handled.
            if (frame != null) {
                // A handler that throws stops the loop, because no next read is started.
                handler.a(frame);
            }
            synchronized (a) {
                // A fresh four-byte buffer for the next header.
                buffer = ByteBuffer.allocate(4);
                channel.a(buffer, null, this);
            }
        }

        public final void a(Throwable error) {
            synchronized (a) {
                // Once CLOSED, a late read completion returns at once and starts nothing.
                d = m.CLOSED;
            }
            Log.w("NearbyConnection", "Channel closed", error);
        }
    }
}
