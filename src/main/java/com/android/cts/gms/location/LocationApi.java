package com.android.cts.gms.location;

import android.location.Location;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.location.internal.LocationClient;
import com.android.cts.gms.location.internal.LocationManagerService;

/**
 * The location API of a client; DefaultLocationApi is the one the program hands out.
 */
public interface LocationApi {
    /** The last location the location service knows, or null when it knows none or is unreachable. */
    default Location getLastLocation(ApiClient2 apiClient) {
        // The client is looked up by LocationApis.clientKey, so apiClient must have been built
        // with LocationApis.api.
        LocationClient client = (LocationClient) apiClient.getClient(LocationApis.clientKey);
        // A RemoteException or IllegalStateException from either step becomes null, the same
        // answer as no known location. Any other exception reaches the caller.
        try {
            client.checkConnected();
            return ((LocationManagerService) client.getService()).getLastLocation();
        } catch (RemoteException | IllegalStateException e) {
            return null;
        }
    }
}
