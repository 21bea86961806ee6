/*
 * Plain holder for listener maps, a Handler and a forwarder; nothing here assigns them.
 */
package com.android.cts.gms.car;

import android.os.Handler;

import java.util.HashMap;

public final class SensorListenerRegistry {
    HashMap sensorListeners;
    HashMap typeListeners;
    Handler handler;
    SensorEventForwarder forwarder;

    public SensorListenerRegistry()
    {
    }
}
