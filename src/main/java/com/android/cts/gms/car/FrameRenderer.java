package com.android.cts.gms.car;

/** Draws the frames of the projected screen while running. */
abstract class FrameRenderer {
    /**
     * Volatile, so a stop from another thread is seen by the drawing loop.
     */
    volatile boolean running;
}
