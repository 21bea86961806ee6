package com.android.cts.gms.car;

/** Holds the car's audio streams that playback sessions use. */
interface PlaybackController {
    /**
     * Gives back the stream with this id.
     */
    void releaseStream(int streamId);
}
