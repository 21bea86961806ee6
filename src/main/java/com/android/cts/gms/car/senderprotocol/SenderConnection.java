package com.android.cts.gms.car.senderprotocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The framed link to the car over a pair of streams: a reader thread decodes frames for the
 * message handler, a writer thread sends the queued ones.
 */
public final class SenderConnection {
    /** Told when the link fails. */
    public interface ErrorHandler {
        void onFrameError();

        void onStreamError();
    }

    final Object lock = new Object();
    public final Object writerLock = new Object();
    public final Object readerLock = new Object();
    public volatile boolean running;
    public volatile boolean writerRunning;
    public FramerWriterThread writerThread;
    public FrameReaderThread readerThread;
    final InputStream inputStream;
    final OutputStream outputStream;
    final FrameDecoder frameDecoder;
    final ErrorHandler errorHandler;
    /** Set once the link is encrypted; null while frames go in the clear. */
    SslWrapper sslWrapper;
    /**
     * Unbounded, so enqueue never blocks; the writer thread sends frames in the order they were
     * queued.
     */
    final LinkedBlockingQueue<ByteBuffer> writeQueue = new LinkedBlockingQueue<>();
    private boolean closed;

    public SenderConnection(InputStream inputStream, OutputStream outputStream, MessageHandler handler,
            ErrorHandler errorHandler) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.errorHandler = errorHandler;
        this.frameDecoder = new FrameDecoder(this, this, handler);
    }

    /** Queues one unfragmented, unencrypted frame: channel, flags (first and last), length, bytes. */
    final void enqueue(int channel, byte[] message) {
        ByteBuffer frame = ByteBuffer.allocate(4 + message.length);
        // A 10-byte message on channel 2 becomes a 14-byte frame: 02, 03, 00 0A, then the message.
        // The length keeps only 16 bits.
        frame.put((byte) channel).put((byte) 3).putShort((short) message.length).put(message);
        // flip sets position 0 and the limit to the bytes written, which is the range the writer
        // thread sends.
        frame.flip();
        writeQueue.add(frame);
    }

    /** Stops both threads and closes the streams. */
    final void closeTransport() {
        // The flags go down before the interrupt and the closes, so the writer treats the
        // resulting error as shutdown.
        running = false;
        writerRunning = false;
        if (writerThread != null) {
            writerThread.interrupt();
        }
        try {
            inputStream.close();
        } catch (IOException e) {
        }
        try {
            outputStream.close();
        } catch (IOException e) {
        }
    }

    final void notifyClosed() {
        closed = true;
        // The caller must hold lock, or notifyAll throws IllegalMonitorStateException.
        lock.notifyAll();
    }
}
