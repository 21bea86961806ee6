package com.android.cts.gms.fitness.sensors.session;

import com.android.cts.gms.fitness.data.DataSourceListener;

import java.util.HashMap;
import java.util.Map;

/** The listeners of a data session, each with what it registered for. */
public abstract class DataSessionBase {
    /**
     * Keyed by the listener's equals and hashCode, so a second put for one listener replaces what
     * it registered for.
     */
    public final Map<DataSourceListener, Object> listeners = new HashMap<>();

    /**
     * Removing an absent listener does nothing.
     */
    public void removeListener(DataSourceListener listener) {
        listeners.remove(listener);
    }
}
