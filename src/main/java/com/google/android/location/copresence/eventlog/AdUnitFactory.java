/*
 * Supplies empty AdUnit messages and AdUnit arrays through ProtoFactory, so generic event-log code
 * can decode and collect that type.
 */
package com.google.android.location.copresence.eventlog;

import com.google.ad.proto.AdUnit;

public final class AdUnitFactory implements ProtoFactory {
    public static AdUnitFactory instance;

    @Override
    public final Object createInstance() {
        return new AdUnit();
    }

    @Override
    public final Object[] createArray(int size) {
        return new AdUnit[size];
    }
}
