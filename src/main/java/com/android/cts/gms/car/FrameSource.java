package com.android.cts.gms.car;

/** Writes frames into a shared frame buffer until stopped. */
interface FrameSource {
    /**
     * Ends the writing into the shared buffer.
     */
    void stop();
}
