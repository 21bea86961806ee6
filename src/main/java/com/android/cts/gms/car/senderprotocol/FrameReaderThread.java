/*
 * Runs a dedicated thread that reads framed messages from a sender connection, reassembles
 * fragments per channel, decrypts encrypted fragments, and passes each complete message to the
 * decoder's message handler. Each loop pass reads a four-byte header, then either starts a message
 * buffer or continues the one held for that channel in the decoder's fragments array, and fills it
 * directly or through the SSL wrapper's native decryption pipeline. A partial message stays in
 * that array between passes. Framing and I/O errors both end the loop, close the transport under
 * the connection lock and report to the connection's error handler.
 */
package com.android.cts.gms.car.senderprotocol;

import android.util.Log;

import com.android.cts.gms.car.CarLog;
import com.android.cts.gms.car.ThreadPolicy;
import com.android.cts.gms.car.TraceEvent;
import com.android.cts.gms.car.Tracer;
import com.google.android.d.buffer.BufferPool;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class FrameReaderThread extends Thread {
    final SenderConnection connection;

    public FrameReaderThread(SenderConnection connection) {
        super("ReaderThread");
        this.connection = connection;
    }

    /**
     * Closing the transport and notifying closure run together under connection.lock, so other
     * code holding that lock sees both or neither.
     */
    private void shutdown() {
        synchronized (connection.lock) {
            connection.closeTransport();
            connection.notifyClosed();
        }
    }

    @Override
    public final void run() {
        ThreadPolicy.prepare();
        try {
            TraceEvent trace;
            FrameDecoder decoder;
            int chunkCount;
            ByteBuffer decrypted;
            while (this.connection.running) {
                decoder = this.connection.frameDecoder;
                trace = Tracer.trace;
                // Frame header: channel, flags, fragment length.
                decoder.headerBuffer.rewind();
                FrameDecoder.readFully(decoder.bufferedSource, decoder.headerBuffer, 4);
                decoder.headerBuffer.rewind();
                // Masking turns the signed byte into 0..255, so the channel never indexes
                // fragments with a negative value; a byte of 0xC8 gives 200, not -56.
                int channel = decoder.headerBuffer.get() & 255;
                byte flags = decoder.headerBuffer.get();
                // Masking makes the 16-bit length unsigned: 0x9000 is read as 36864 instead of
                // -28672.
                int length = decoder.headerBuffer.getShort() & 65535;
                // Flag bit 1 marks the first fragment, 2 the last, 4 is passed on as messageFlag,
                // and 8 means encrypted; flags 3 is a whole message in a single frame.
                boolean isFirst = FrameDecoder.isFlagSet(flags, 1);
                boolean isLast = FrameDecoder.isFlagSet(flags, 2);
                boolean messageFlag = FrameDecoder.isFlagSet(flags, 4);
                boolean isEncrypted = FrameDecoder.isFlagSet(flags, 8);
                ByteBuffer message;
                if (isFirst) {
                    // A new first fragment is rejected while the channel still holds an unfinished
                    // message, rather than overwriting it.
                    if (decoder.fragments[channel] != null) {
                        throw new FrameException("Received a fragment identifying itself as the first fragment, expected continuation");
                    }
                    int totalLength;
                    if (isLast) {
                        totalLength = length;
                    }
                    else {
                        // A first fragment of a multi-fragment message carries the total length.
                        FrameDecoder.readFully(decoder.bufferedSource, decoder.headerBuffer, 4);
                        // Steps back over the four bytes just read, so getInt decodes them as the
                        // message's total length.
                        decoder.headerBuffer.position(-4 + decoder.headerBuffer.position());
                        totalLength = decoder.headerBuffer.getInt();
                    }
                    message = BufferPool.obtain(totalLength);
                    // The limit marks where the message ends, so the position == limit test below
                    // tells when every byte has arrived.
                    message.limit(totalLength);
                }
                else {
                    message = decoder.fragments[channel];
                    if (message == null) {
                        throw new FrameException("Received a fragment identifying itself as a continuation fragment, but there are no previous fragments.");
                    }
                }
                if (isEncrypted) {
                    if (decoder.owner.sslWrapper == null) {
                        throw new FrameException("Received an encrypted frame with no ssl context.");
                    }
                    // For an encrypted frame, length counts ciphertext bytes, so they go to a
                    // separate buffer and only the decrypted bytes reach message.
                    ByteBuffer encrypted = BufferPool.obtain(length);
                    FrameDecoder.readFully(decoder.bufferedSource, encrypted, length);
                    encrypted.flip();
                    SslWrapper sslWrapper = decoder.owner.sslWrapper;
                    int enqueued = sslWrapper.nativeDecryptionPipelineEnqueue(encrypted, encrypted.remaining());
                    // An enqueue result of zero or less is treated as a decryption failure.
                    if (enqueued > 0) {
                        chunkCount = 0;
                        int decryptedLength = 0;
                        // Drain every decrypted chunk the native pipeline has ready.
                        do {
                            // The drain stops once no bytes are pending; chunks are kept in
                            // decryptedChunks in arrival order.
                            int pending = sslWrapper.nativeDecryptionPipelinePending();
                            if (pending <= 0) break;
                            ByteBuffer chunk = BufferPool.obtain(pending);
                            int dequeued = sslWrapper.nativeDecryptionPipelineDequeue(chunk, pending);
                            chunk.position(0);
                            chunk.limit(dequeued);
                            int nextCount = chunkCount + 1;
                            sslWrapper.decryptedChunks[chunkCount] = chunk;
                            decryptedLength += dequeued;
                            chunkCount = nextCount;
                        } while (true);
                        // A single chunk is used without copying; several are concatenated, so
                        // chunks of 100 and 60 bytes give one 160-byte buffer, with each chunk
                        // recycled after its copy.
                        if (chunkCount == 1) {
                            decrypted = sslWrapper.decryptedChunks[0];
                        }
                        else {
                            decrypted = BufferPool.obtain(decryptedLength);
                            for (int i = 0; i < chunkCount; ++i) {
                                decrypted.put(sslWrapper.decryptedChunks[i]);
                                BufferPool.recycle(sslWrapper.decryptedChunks[i]);
                            }
                            decrypted.position(0);
                            decrypted.limit(decryptedLength);
                        }
                    }
                    else {
                        Log.e("CAR.SECURITY", "Decryption failed!");
                        BufferPool.recycle(encrypted);
                        throw new FrameException("Decryption failed.");
                    }
                    message.put(decrypted);
                    if (isLast) {
                        // A single-frame encrypted message was sized to its ciphertext length, so
                        // the limit is cut to the decrypted bytes actually written and the
                        // completeness check passes.
                        message.limit(message.position());
                    }
                    BufferPool.recycle(encrypted);
                    BufferPool.recycle(decrypted);
                }
                else {
                    // Plain bytes go straight into message at its current position, after earlier
                    // fragments.
                    FrameDecoder.readFully(decoder.bufferedSource, message, length);
                }
                if (isLast) {
                    // The last fragment must fill the message exactly; a short fill is a framing
                    // error.
                    if (message.position() != message.limit()) {
                        throw new FrameException("Received a fragment identifying itself as the last one in a message, but expected more bytes.");
                    }
                    message.rewind();
                    // If the peer has stopped, the message is not delivered and the loop exits
                    // through the IOException path.
                    if (!decoder.peer.running) {
                        throw new IOException("should stop");
                    }
                    trace = Tracer.trace;
                    decoder.messageHandler.onMessage(channel, message, messageFlag);
                    trace = Tracer.trace;
                    // Clearing the slot means the channel's next fragment must again be a first
                    // fragment.
                    decoder.fragments[channel] = null;
                }
                else if (message.position() < message.limit()) {
                    if (isFirst) {
                        // Only the first fragment stores the buffer; continuations already write
                        // into that same stored buffer.
                        decoder.fragments[channel] = message;
                    }
                }
                else {
                    throw new FrameException("Received all the data for this message, but fragment doesn't identify itself as the final fragment.");
                }
                trace = Tracer.trace;
            }
        }
        catch (FrameException e) {
            if (CarLog.isLoggable("CAR.GAL", Log.INFO)) {
                Log.i("CAR.GAL", "Frag exception " + e.getMessage());
            }
            // Every framing error closes the transport and is reported, whether or not the
            // connection was still running.
            this.shutdown();
            this.connection.errorHandler.onFrameError();
        }
        catch (IOException e) {
            if (CarLog.isLoggable("CAR.GAL", Log.INFO)) {
                Log.i("CAR.GAL", "IO exception: " + e.toString());
            }
            // running is read before shutdown, so onStreamError is reported only when the loop was
            // still meant to be running; an I/O error after running was cleared ends the thread
            // quietly.
            boolean wasRunning = this.connection.running;
            this.shutdown();
            if (wasRunning) {
                Log.e("CAR.GAL", "ReaderThread: exiting due to IO error");
                this.connection.errorHandler.onStreamError();
            }
        }
    }
}
