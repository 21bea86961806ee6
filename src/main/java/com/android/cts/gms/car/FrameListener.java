package com.android.cts.gms.car;

import java.nio.ByteBuffer;

/** Takes each frame read from a shared frame buffer. */
interface FrameListener {
    /**
     * frame covers exactly one slot; the slot may be reused once the call returns.
     */
    void onFrame(ByteBuffer frame);
}
