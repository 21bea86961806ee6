/*
 * Decodes frames from a connection's input stream. Bytes are pulled through a SocketReadAdapter
 * bound to the owning connection, then wrapped in a StreamBuffer. readFully copies exactly n bytes
 * into a destination, serving them from that buffer first and reading more only when needed.
 */
package com.android.cts.gms.car.senderprotocol;

import com.google.android.d.buffer.ByteReader;
import com.google.android.d.buffer.StreamBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

final class FrameDecoder {
    final SenderConnection owner;
    private final ByteReader source;
    final SenderConnection peer;
    final StreamBuffer bufferedSource;
    final MessageHandler messageHandler;
    final ByteBuffer[] fragments;
    final ByteBuffer headerBuffer;
    
    public FrameDecoder(SenderConnection arg1, SenderConnection arg2, MessageHandler handler) {
        super();
        this.owner = arg1;
        // The adapter must exist before the StreamBuffer is built, because the buffer reads
        // through it.
        this.source = new SocketReadAdapter(this);
        this.peer = arg2;
        this.bufferedSource = new StreamBuffer(this.source);
        this.messageHandler = handler;
        this.fragments = new ByteBuffer[0x100];
        this.headerBuffer = ByteBuffer.allocate(8);
    }
    
    /**
     * The destination must be array-backed, with room for n bytes past its position. Its position
     * is advanced by n when the method returns.
     */
    static int readFully(StreamBuffer buf, ByteBuffer buffer, int n) throws IOException {
        int position = buffer.position();
        byte[] array = buffer.array();
        int arrayOffset = buffer.arrayOffset() + buffer.position();
        // Here offset is the end of the filled data and length is the read cursor. For example,
        // offset 10 and length 4 leave 6 unread bytes.
        int buffered = buf.offset - buf.length;
        int remaining;
        if (buffered > 0) {
            System.arraycopy(buf.data, buf.length, array, arrayOffset, Math.min(n, buffered));
            // With 6 buffered and n = 4, the request is served entirely from the buffer and the
            // cursor moves to 8. With n = 10, all 6 bytes are copied and 4 remain to be read.
            if (buffered >= n) {
                buf.length += n;
                buffer.position(position + n);
                return n;
            }
            remaining = n - buffered;
            arrayOffset += buffered;
        } else {
            remaining = n;
        }

        // The buffered bytes are used up, so the buffer restarts empty before it is refilled.
        buf.offset = 0;
        buf.length = 0;
        Thread thread = Thread.currentThread();
        // Anything larger than the internal buffer is read straight into the destination.
        while (remaining > buf.size) {
            if (thread.isInterrupted()) {
                throw new IOException("interrupted");
            }

            int read = buf.pool.read(array, arrayOffset, remaining);
            if (read > 0) {
                arrayOffset += read;
                remaining -= read;
                continue;
            }
            if (read < 0) {
                throw new IOException("read failed " + read);
            }
        }

        // Fill the internal buffer until it holds the rest, then copy it out.
        while (remaining > buf.offset) {
            if (thread.isInterrupted()) {
                throw new IOException("interrupted");
            }

            int read = buf.pool.read(buf.data, buf.offset, buf.size);
            if (read > 0) {
                buf.offset += read;
                continue;
            }
            if (read < 0) {
                throw new IOException("read failed " + read);
            }
        }

        // Any extra bytes read stay between length and offset for the next call.
        System.arraycopy(buf.data, 0, array, arrayOffset, remaining);
        buf.length += remaining;
        buffer.position(position + n);
        return n;
    }

    /**
     * Returns true if any bit of flag is set in n. For example, n = 6 with flag = 4 gives true,
     * and flag = 0 always gives false.
     */
    static boolean isFlagSet(int n, int flag) {
        return (n & flag) != 0;
    }
}
