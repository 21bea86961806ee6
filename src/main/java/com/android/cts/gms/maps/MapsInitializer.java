/*
 * Loads the maps module and installs its factory delegates into the static fields used by
 * CameraUpdateFactory and BitmapDescriptorFactory.
 */
package com.android.cts.gms.maps;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.AvailabilityException;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.internal.Creator;
import com.android.cts.gms.maps.internal.MapsModuleLoader;
import com.android.cts.gms.maps.model.RemoteRuntimeException;

public final class MapsInitializer {
    public static int initialize(Context context) {
        Preconditions.checkNotNull(context);
        Creator creator;

        try {
            creator = MapsModuleLoader.load(context);
        } catch (AvailabilityException e) {
            // On failure the exception's error code is returned instead of being thrown, and 0
            // below is the success value.
            return e.errorCode;
        }

        setDelegates(creator);
        return 0;
    }

    public static void setDelegates(Creator creator) {
        try {
            // The camera factory delegate is replaced on every call, and a null factory throws
            // here.
            CameraUpdateFactory.delegate = Preconditions
                    .checkNotNull(creator.getFactory());
            com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate
                    bitmapdescriptorfactorydelegate = creator.getRendererDelegate();
            // The bitmap factory delegate is set only while it is unset, so a second call keeps
            // the first one. The renderer delegate is still fetched on every call.
            if (com.android.cts.gms.maps.model.BitmapDescriptorFactory.delegate == null) {
                com.android.cts.gms.maps.model.BitmapDescriptorFactory.delegate =

                                Preconditions.checkNotNull(bitmapdescriptorfactorydelegate);
            }

            return;
        } catch (RemoteException e0) {
            throw new RemoteRuntimeException(e0);
        }
    }
}
