package com.android.cts.gms.games.provider;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A part of the games data that one piece of work holds at a time: GameDataSource.acquire takes
 * it, GameDataSource.release gives it back.
 */
public class ScopedResource {
    /**
     * Reentrant, so each acquire needs its own release; releasing from a non-owning thread throws.
     */
    private final ReentrantLock lock = new ReentrantLock();

    final void acquire() {
        lock.lock();
    }

    final void release() {
        lock.unlock();
    }
}
