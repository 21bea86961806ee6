package com.google.q.a.a.a.a.a;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A channel over a pair of streams (the two ends of a pipe): writes go straight to the output
 * stream, reads run one after another on the channel's own thread.
 */
public final class e_2 extends a_2 {
    private final InputStream in;
    private final OutputStream out;
    /**
     * One daemon thread: reads run in the order they were asked for, and the thread never keeps
     * the process alive.
     */
    private final ExecutorService reader = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "NearbyChannelReader");
        thread.setDaemon(true);
        return thread;
    });

    public e_2(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    @Override
    public final void a(ByteBuffer frame) {
        // Writes from several threads are serialized on the stream, so frames never interleave.
        synchronized (out) {
            try {
                // Needs an array-backed buffer. The position moves to the limit only after the
                // bytes are flushed.
                out.write(frame.array(), frame.arrayOffset() + frame.position(), frame.remaining());
                out.flush();
                frame.position(frame.limit());
            } catch (IOException e) {
                // A failed write is thrown unchecked to the writer's caller; the read handler does
                // not see it.
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public final void a(ByteBuffer dst, Object attachment, j.c handler) {
        reader.execute(() -> {
            int count = 0;
            try {
                // Reads until dst is full; a stream that ends first sends EOFException to the
                // handler instead.
                while (dst.hasRemaining()) {
                    int read = in.read(dst.array(), dst.arrayOffset() + dst.position(), dst.remaining());
                    if (read < 0) {
                        throw new EOFException();
                    }
                    dst.position(dst.position() + read);
                    count += read;
                }
            } catch (IOException e) {
                handler.a(e);
                return;
            }
            // count is the number of bytes this call added to dst.
            handler.a(Integer.valueOf(count), attachment);
        });
    }
}
