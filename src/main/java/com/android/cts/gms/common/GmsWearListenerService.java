package com.android.cts.gms.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The program's listener of the wearable data layer: the parts register the objects that take its
 * events (data, messages, peers).
 */
public final class GmsWearListenerService {
    private static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private GmsWearListenerService() {
    }

    public static void register(Object listener) {
        listeners.add(listener);
    }
}
