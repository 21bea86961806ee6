package com.android.cts.gms.car;

import java.io.PrintWriter;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Sends the projected screen's video to the car from its own thread; made when the car offers a display. */
abstract class DisplaySourceService implements ChannelHost {
    /** Queued to wake the display thread so that it sees running turned off. */
    static final Object STOP_TOKEN = new Object();

    /**
     * Read by the display thread; STOP_TOKEN wakes it so that it sees a change.
     */
    final AtomicBoolean running = new AtomicBoolean();
    /**
     * Unbounded, so queueing work never blocks the caller.
     */
    final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    Thread thread;

    /** Stops the video stream. */
    abstract void stop();

    abstract void dump(PrintWriter writer);
}
