package com.android.cts.gms.car;

/** Feeds one audio stream type to its channel of the car; made with the car's audio service. */
abstract class AudioSourceServiceBottomHalf {
    /**
     * Not final and never set by this class, so it stays null until assigned.
     */
    ChannelHost controller;

    abstract void stop();
}
