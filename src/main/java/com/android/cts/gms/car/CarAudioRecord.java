package com.android.cts.gms.car;

import java.util.ArrayList;
import java.util.List;

/** The car's microphone stream; made when the car offers one. */
abstract class CarAudioRecord implements ChannelHost {
    /**
     * Volatile so a stop made on one thread is seen by the stream's thread.
     */
    volatile boolean running;
    /** The pending buffers, also the lock that guards them. */
    final List<Object> lock = new ArrayList<>();

    abstract void stop();
}
