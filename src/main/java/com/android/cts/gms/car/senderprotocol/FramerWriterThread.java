package com.android.cts.gms.car.senderprotocol;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes the connection's queued frames to the car until it stops. */
public final class FramerWriterThread extends Thread {
    final SenderConnection connection;

    public FramerWriterThread(SenderConnection connection) {
        super("WriterThread");
        this.connection = connection;
    }

    @Override
    public final void run() {
        try {
            while (connection.writerRunning) {
                // Blocks until a frame is queued; the interrupt from closeTransport lands here and
                // ends the thread quietly.
                ByteBuffer frame = connection.writeQueue.take();
                connection.outputStream.write(frame.array(), frame.arrayOffset(), frame.remaining());
                connection.outputStream.flush();
            }
        } catch (InterruptedException e) {
        } catch (IOException e) {
            // Once closeTransport has cleared writerRunning, errors from the closed stream are
            // expected and not reported.
            if (connection.writerRunning) {
                connection.errorHandler.onStreamError();
            }
        }
    }
}
