package com.android.cts.gms.ads.identifier;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdService;
import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdServiceStub;
import com.android.cts.gms.ads.identifier.client.AdvertisingIdClient;
import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.stats.ConnectionTracker;

import java.io.IOException;

/**
 * Reads the advertising id and the limit-ad-tracking flag from the advertising id service.
 */
public final class TrackingInfoClient {
    private TrackingInfoClient() {
    }

    /**
     * Remote failures come out as IOException; the connection is released on every path.
     */
    public static TrackingInfo fetch(Context context) throws Exception {
        // Connecting blocks until the service binds, so a main thread call is refused.
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        BlockingServiceConnection connection = AdvertisingIdClient.connect(context);
        try {
            AdvertisingIdService service = AdvertisingIdServiceStub.asInterface(connection.getBinder());
            return new TrackingInfo(service.getAdvertisingId(), service.setLimitAdTracking(true));
        } catch (RemoteException e) {
            throw new IOException("Remote exception");
        } finally {
            // Runs on success and on failure, so no binding outlives this call.
            ConnectionTracker.getInstance().unbindService(context, connection);
        }
    }
}
