package com.android.cts.gms.games.provider;

/**
 * The games data that the service's work runs against. Each part of it is a ScopedResource that a
 * piece of work acquires before it reads or changes it and releases after.
 */
public final class GameDataSource {
    /** The games' records. */
    public final ScopedResource resource = new ScopedResource();

    /** Takes each resource, in the order given. */
    public static void acquire(ScopedResource[] resources) {
        for (ScopedResource resource : resources) {
            resource.acquire();
        }
    }

    /** Gives back each resource. */
    public static void release(ScopedResource... resources) {
        for (ScopedResource resource : resources) {
            resource.release();
        }
    }
}
