package com.android.cts.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.location.internal.LocationManagerService;

/**
 * A client of the location service for the caller's own package, used without an ApiClient:
 * connect(), then ask it for the last location.
 */
public class LocationClient extends com.android.cts.gms.location.internal.LocationClient {
    /**
     * Always runs on the main looper, with no account name, and as the caller's own package.
     */
    public LocationClient(Context context, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, Looper.getMainLooper(), connectionCallbacks, connectionFailedListener, "locationServices",
                null, context.getPackageName());
    }

    /** The last location the service knows, or null when it knows none or is unreachable. */
    public Location getLastLocation() {
        // This sits outside the try, so anything checkConnected throws reaches the caller.
        // LocationApi.getLastLocation differs: it turns IllegalStateException into null. Here only
        // a RemoteException becomes null.
        checkConnected();
        try {
            return ((LocationManagerService) getService()).getLastLocation();
        } catch (RemoteException e) {
            return null;
        }
    }
}
