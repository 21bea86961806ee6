package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Looper;

/** Composes the projected activities into the video sent to the car, on its own render looper. */
public abstract class CarConnection {
    public Context context;
    /**
     * Volatile so a change made on one thread is seen on the others.
     */
    volatile boolean compositionRunning;
    BroadcastReceiver receiver;
    FrameRenderer renderer;
    Looper looper;
    public BitmapRequester bitmapRequester;

    abstract void stopRendering();
}
