package com.android.cts.gms.car;

import java.nio.ByteBuffer;

/**
 * Reads a shared frame buffer: each release of readSignal marks the next of its 16 slots as
 * written; the slot goes to the listener, then writeSignal hands it back to the writer.
 */
final class ReaderThread2 extends Thread {
    private final SharedFrameBuffer frames;

    ReaderThread2(SharedFrameBuffer frames, byte unused) {
        super("SharedFrameReader");
        this.frames = frames;
    }

    @Override
    public void run() {
        int slot = 0;
        try {
            while (true) {
                frames.readSignal.acquire();
                // Checked after each wake, so a stop needs only active cleared and one readSignal
                // release.
                if (!frames.active) {
                    return;
                }
                // A duplicate, so the shared buffer's position and limit stay untouched.
                ByteBuffer frame = frames.buffer.duplicate();
                // Slot offsets: with frameSize 1000, slot 3 spans bytes 3000 to 3999.
                frame.position(slot * frames.frameSize);
                frame.limit(frame.position() + frames.frameSize);
                frames.listener.onFrame(frame.slice());
                // Released only after the listener returns; the writer may then overwrite the
                // slot.
                frames.writeSignal.release();
                // Wraps after bufferSize slots; with 16 slots, 15 is followed by 0.
                slot = (slot + 1) % frames.bufferSize;
            }
        } catch (InterruptedException e) {
        }
    }
}
