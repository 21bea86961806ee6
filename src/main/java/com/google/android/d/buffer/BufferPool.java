/*
 * Recycles direct ByteBuffers in three size classes (up to 512 bytes, up to 16384, and larger),
 * each a LIFO list guarded by its own lock. obtain takes the newest buffer from the class of the
 * requested size or allocates a new one. recycle resets a buffer and pushes it onto the class
 * matching its capacity.
 */
package com.google.android.d.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public final class BufferPool {
    private static final LinkedList<ByteBuffer> LARGE_POOL = new LinkedList<>();
    private static final LinkedList<ByteBuffer> MEDIUM_POOL = new LinkedList<>();
    private static final LinkedList<ByteBuffer> SMALL_POOL = new LinkedList<>();
    private static final ReentrantLock LARGE_LOCK = new ReentrantLock();
    private static final ReentrantLock MEDIUM_LOCK = new ReentrantLock();
    private static final ReentrantLock SMALL_LOCK = new ReentrantLock();

    public static ByteBuffer obtain(int i) {
        LinkedList pool;
        ReentrantLock poolLock;
        if (i <= 512) {
            pool = SMALL_POOL;
            poolLock = SMALL_LOCK;
        } else if (i <= 16384) {
            pool = MEDIUM_POOL;
            poolLock = MEDIUM_LOCK;
        } else {
            pool = LARGE_POOL;
            poolLock = LARGE_LOCK;
        }
        poolLock.lock();
        ByteBuffer byteBuffer;
        if (pool.isEmpty()) {
            poolLock.unlock();
            return ByteBuffer.allocateDirect(i);
        }
        byteBuffer = (ByteBuffer) pool.removeFirst();
        poolLock.unlock();
        // A class spans a range of sizes, so a pooled buffer can be too small: obtain(1000) may
        // pop a 600-byte buffer, which is then dropped and a new 1000-byte buffer allocated.
        if (byteBuffer.capacity() >= i) {
            return byteBuffer;
        }
        return ByteBuffer.allocateDirect(i);
    }

    public static void recycle(ByteBuffer byteBuffer) {
        // The limit is set back to capacity and the position to 0, but contents are not cleared.
        // The caller must stop using the buffer, since obtain may hand it out again.
        int capacity = byteBuffer.capacity();
        ((Buffer) byteBuffer).limit(capacity);
        ((Buffer) byteBuffer).rewind();
        LinkedList pool;
        ReentrantLock poolLock;
        if (capacity <= 512) {
            pool = SMALL_POOL;
            poolLock = SMALL_LOCK;
        } else if (capacity <= 16384) {
            pool = MEDIUM_POOL;
            poolLock = MEDIUM_LOCK;
        } else {
            pool = LARGE_POOL;
            poolLock = LARGE_LOCK;
        }
        ReentrantLock lock = poolLock;
        lock.lock();
        pool.addFirst(byteBuffer);
        lock.unlock();
    }
}
