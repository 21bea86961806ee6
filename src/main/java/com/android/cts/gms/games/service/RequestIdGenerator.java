package com.android.cts.gms.games.service;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each batch of the games service's loads (MultiHolderLoadTask) the id that its loads share:
 * a new id each time, from 1 up.
 */
public final class RequestIdGenerator {
    /**
     * Static, so every generator instance draws from the same counter.
     */
    private static final AtomicInteger lastId = new AtomicInteger();

    public int nextId() {
        return lastId.incrementAndGet();
    }
}
