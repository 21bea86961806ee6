/*
 * Holds the state for frames passed through a shared ByteBuffer: the buffer and frame sizes, a
 * listener, an ordering flag, two semaphores and a reader object. release stops and drops the
 * current source only while active is set, so later calls do nothing.
 */
package com.android.cts.gms.car;

import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;

final class SharedFrameBuffer {
    final ByteBuffer buffer;
    final int capacity;
    final int frameSize;
    final FrameListener listener;
    final boolean ordered;
    final int bufferSize = 16;
    /**
     * Both semaphores start with zero permits, so the first acquire on either one blocks until a
     * release is made.
     */
    final Semaphore writeSignal = new Semaphore(0);
    final Semaphore readSignal = new Semaphore(0);
    final ReaderThread2 reader = new ReaderThread2(this, (byte) 0);
    boolean active = false;
    FrameSource source = null;

    public SharedFrameBuffer(int capacity, int frameSize, ByteBuffer buffer, FrameListener listener, boolean ordered) {
        this.capacity = capacity;
        this.frameSize = frameSize;
        this.ordered = ordered;
        this.buffer = buffer;
        this.listener = listener;
    }

    public final void release() {
        if (this.active) {
            this.active = false;
            this.source.stop();
            this.source = null;
        }
    }
}
