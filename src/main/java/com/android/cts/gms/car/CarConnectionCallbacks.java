package com.android.cts.gms.car;

import android.view.Surface;

/** What the link to the car reports to the car service. */
public interface CarConnectionCallbacks {
    /**
     * CarActivityManagerService.configureVideo takes these same values, in the same order.
     */
    void onVideoConfigured(int id, int width, int height, int ppi, int encoderWidth, int encoderHeight,
            int carDensity, Surface inputSurface);

    void onVideoStopped();

    void reportCarError(String details);

    void onIoError();

    void onProtocolError(int error);

    void onReaderStuck();
}
