package com.android.cts.gms.fitness.sync;

/** The syncer of a device that never syncs (a watch). */
public final class NoopSyncer implements Syncer {
    /**
     * Does nothing, so a sync sends nothing and stores nothing.
     */
    @Override
    public void sync() {
    }
}
