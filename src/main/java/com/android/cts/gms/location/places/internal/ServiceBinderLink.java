package com.android.cts.gms.location.places.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;

import java.util.Locale;

/**
 * The place detection client: connects to the place detection service (service id 67) and hands
 * its operations the service and the PlacesParams of the calling package, like PlacesClient does
 * for the geo-data service. Used by the detection operations.
 */
public final class ServiceBinderLink extends GmsClient {
    final Context context;
    final PlacesParams placesParams;

    public ServiceBinderLink(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, String clientPackageName) {
        super(context, looper, 67, connectionCallbacks, connectionFailedListener, clientSettings);
        this.context = context;
        String accountName = clientSettings != null && clientSettings.account != null ? clientSettings.account.name : null;
        this.placesParams = new PlacesParams(clientPackageName, Locale.getDefault(), accountName, null, clientPackageName);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.location.places.PlaceDetectionApi";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return GooglePlaceDetectionServiceStub.asInterface(binder);
    }
}
