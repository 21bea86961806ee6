package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a media playback listener. */
public final class CarMediaPlaybackListenerStub {
    static final String DESCRIPTOR = "com.android.cts.gms.car.ICarMediaPlaybackListener";

    private CarMediaPlaybackListenerStub() {}

    public static CarMediaPlaybackListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A listener living in this process is returned as itself, so its calls stay direct.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CarMediaPlaybackListener) {
            return (CarMediaPlaybackListener) local;
        }
        // From another process, the wrapper only hands back the binder; it has no other member to
        // call through.
        return new CarMediaPlaybackListener() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
