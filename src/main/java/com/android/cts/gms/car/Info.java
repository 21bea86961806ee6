package com.android.cts.gms.car;

/**
 * The car's player of one output stream (the focus handle a track holds while it plays): once
 * started it pulls the track's audio through the stream's TrackSlot. A car is a device: the
 * player runs on its side of the link.
 */
interface Info {
    boolean isPlaying();

    /**
     * Returns false when the player did not start.
     */
    boolean start(int sampleRate);

    void stop();
}
