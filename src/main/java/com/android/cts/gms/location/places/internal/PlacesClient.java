/*
 * Binds to the places service and holds the request parameters that the operations send with every
 * call. The constructor builds PlacesParams once from the package names, the default locale, the
 * optional account name and the options' client id. GmsClient uses the descriptor and start-action
 * strings to reach the service. createServiceInterface wraps the returned binder, and the
 * operations cast that result to GooglePlacesService.
 */
package com.android.cts.gms.location.places.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.location.places.PlacesOptions;

import java.util.Locale;

public final class PlacesClient extends GmsClient {
    final PlacesParams placesParams;
    final Looper looper;
    /**
     * Captured when the client is created, so a later change of the default locale does not reach
     * placesParams.
     */
    private final Locale locale = Locale.getDefault();

    public PlacesClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedLister, String clientPackageName, String realClientPackageName, PlacesOptions placesOptions) {
        super(context, looper, 65, connectionCallbacks, connectionFailedLister, clientSettings);
        this.looper = looper;
        String accountName;
        // clientSettings itself must be non-null because it is dereferenced here, but its account
        // may be null; then no account name is sent.
        if(clientSettings.account != null) {
            accountName = clientSettings.account.name;
        } else {
            accountName = null;
        }
        // placesOptions is read without a check, so it must be non-null; PlacesClientFactory
        // supplies a default when the caller gives none.
        this.placesParams = new PlacesParams(clientPackageName, this.locale, accountName, placesOptions.clientId, realClientPackageName);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.location.places.internal.IGooglePlacesService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.location.places.GeoDataApi";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return GooglePlacesServiceStub.asInterface(binder);
    }
}
