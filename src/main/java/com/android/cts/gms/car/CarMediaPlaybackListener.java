package com.android.cts.gms.car;

import android.os.IInterface;

/** A client listener of the car's media playback status. */
public interface CarMediaPlaybackListener extends IInterface {
}
