package com.android.cts.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;

/** A popup location: the window it shows over (a) and its placement on that window (a()). */
public final class es {
    public final IBinder a;
    private final Bundle b;

    public es(IBinder windowToken, Bundle placement) {
        a = windowToken;
        b = placement;
    }

    /**
     * Returns the placement bundle as held, not copied.
     */
    public final Bundle a() {
        return b;
    }
}
