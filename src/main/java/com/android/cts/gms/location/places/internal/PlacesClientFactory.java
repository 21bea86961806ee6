/*
 * Builds PlacesClient instances for the API client framework and fills in defaults for any value
 * the caller left null.
 */
package com.android.cts.gms.location.places.internal;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.location.places.PlacesOptions;
import com.android.cts.gms.location.places.PlacesOptionsBuilder;

public final class PlacesClientFactory implements ClientBuilder {
    /**
     * Either package name may be null; buildClient then falls back to the context's package name.
     */
    private final String clientPackageName;
    private final String realClientPackageName;

    public PlacesClientFactory(String clientPackageName, String realClientPackageName) {
        this.clientPackageName = clientPackageName;
        this.realClientPackageName = realClientPackageName;
    }

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options object must be a PlacesOptions or null; any other type throws
        // ClassCastException.
        PlacesOptions placesOptions = (PlacesOptions)options;

        String packageName;
        // The two names resolve independently. With clientPackageName set and
        // realClientPackageName null, the first keeps its value and the second becomes
        // context.getPackageName().
        if(this.clientPackageName != null) {
            packageName = this.clientPackageName;
        } else {
            packageName = context.getPackageName();
        }

        String realPackageName;
        if(this.realClientPackageName != null) {
            realPackageName = this.realClientPackageName;
        } else {
            realPackageName = context.getPackageName();
        }

        // PlacesClient reads clientId from the options without a null check, so a null value is
        // replaced with a default built by PlacesOptionsBuilder.
        if(placesOptions == null) {
            placesOptions = new PlacesOptionsBuilder().build();
        }

        return new PlacesClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener, packageName, realPackageName, placesOptions);
    }
}
