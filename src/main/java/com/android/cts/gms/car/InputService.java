package com.android.cts.gms.car;

import java.io.PrintWriter;

/** The car's input channel (touch, keys); made when the car offers it. */
abstract class InputService implements ChannelHost {
    /**
     * Writes this channel's state for a dump.
     */
    abstract void dump(PrintWriter writer);
}
