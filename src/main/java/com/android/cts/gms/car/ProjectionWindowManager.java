package com.android.cts.gms.car;

import android.util.SparseArray;

/**
 * The windows of the projected clients on the car's display, one per user id; projection is
 * enabled once the car's video is set up (width, height, density).
 */
class ProjectionWindowManager {
    /**
     * Volatile, so reads outside the lock see it; writes happen under the lock.
     */
    volatile boolean enabled;
    int width;
    int height;
    int density;
    final SparseArray<WindowSurfaceHolder> windows = new SparseArray<>();

    /** The car's video is set up: windows may be made. */
    synchronized void enable(int width, int height, int density) {
        this.width = width;
        this.height = height;
        this.density = density;
        // Set last, after the size, so the flag is never on with old numbers.
        this.enabled = true;
    }

    /** A window for the client under the user id, the whole display; null while not enabled. */
    synchronized WindowSurfaceHolder createWindowSurface(int userId, ProjectionCallbacks client) {
        // Before enable there is no size to give, so no window is made.
        if (!enabled) {
            return null;
        }
        // Placed at 0,0, covering the whole display.
        WindowSurfaceHolder holder = new WindowSurfaceHolder(client, 0, 0, userId);
        // A second window for the same user id replaces the first in the map.
        windows.put(userId, holder);
        return holder;
    }
}
