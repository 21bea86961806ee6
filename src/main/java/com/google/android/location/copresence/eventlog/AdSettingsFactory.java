/*
 * Supplies empty AdSettings messages and AdSettings arrays through ProtoFactory, so generic
 * event-log code can decode and collect that type.
 */
package com.google.android.location.copresence.eventlog;

import com.google.ad.proto.AdSettings;

public final class AdSettingsFactory implements ProtoFactory {
    public static AdSettingsFactory instance;

    @Override
    public final Object createInstance() {
        return new AdSettings();
    }

    @Override
    public final Object[] createArray(int size) {
        return new AdSettings[size];
    }
}
