package com.android.cts.gms.maps.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.common.AvailabilityException;

/**
 * The maps service: hands apps the program's maps creator (ICreator), the one MapsModuleLoader
 * gives the in-process maps client.
 */
public final class MapsService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        try {
            // The same creator the in-process maps client gets.
            return MapsModuleLoader.load(this).asBinder();
        } catch (AvailabilityException e) {
            // When the creator cannot be initialized, the bind yields no interface.
            return null;
        }
    }
}
