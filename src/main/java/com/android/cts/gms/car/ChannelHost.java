package com.android.cts.gms.car;

/** A service of the car service that hosts one channel of the link to the car. */
public interface ChannelHost {
}
