package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClientSession;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.PlacesResultCallbacks;
import com.android.cts.gms.location.places.PlacesSimpleOperation;

/**
 * Sends requestPlaceUpdates to the detection service with the stored request and PendingIntent; the result is
 * the service's Status. Used by PlacesApiImpl, like the remove operations beside it.
 */
final class RequestPlaceUpdatesOperation extends PlacesSimpleOperation {
    final PlaceRequest request;
    final PendingIntent intent;
    final PlacesApiImpl owner;

    RequestPlaceUpdatesOperation(PlacesApiImpl placesApiImpl, ApiOptions apiOptions, ApiClientSession session, PlaceRequest request,
            PendingIntent intent) {
        super(apiOptions, session);
        this.owner = placesApiImpl;
        this.request = request;
        this.intent = intent;
    }

    @Override
    protected final void doExecute(ApiClient client) throws RemoteException {
        ServiceBinderLink serviceBinderLink = (ServiceBinderLink) client;
        PlacesResultCallbacks placesResultCallbacks = new PlacesResultCallbacks(this);
        Preconditions.checkNotNull(request, "request == null");
        Preconditions.checkNotNull(intent, "callbackIntent == null");
        ((GooglePlaceDetectionService) serviceBinderLink.getService()).requestPlaceUpdates(request, serviceBinderLink.placesParams,
                intent, placesResultCallbacks);
    }
}
