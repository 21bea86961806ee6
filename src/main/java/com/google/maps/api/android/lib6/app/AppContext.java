package com.google.maps.api.android.lib6.app;

import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;

/** The engine's process-wide state: one instance, holding the engine's shared holder. */
public final class AppContext {
    /**
     * Created eagerly at class load; instance() always returns this one object.
     */
    private static final AppContext INSTANCE = new AppContext();

    public final EmptyHolder holder = new EmptyHolder();

    private AppContext() {
    }

    public static AppContext instance() {
        return INSTANCE;
    }
}
