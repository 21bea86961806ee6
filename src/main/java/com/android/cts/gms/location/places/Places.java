/*
 * Holds process-wide Api descriptors and shared API implementations, all created once when the
 * class loads. geoDataApi and both factory methods share clientKey and differ only in the two
 * strings passed to PlacesClientFactory: null for both, the account name twice, or the package
 * name with "com.android.cts.gms". placeDetectionApi uses its own detectionClientKey.
 */
package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.location.places.internal.PlaceDetectionClientBuilder;
import com.android.cts.gms.location.places.internal.PlacesApiImpl;
import com.android.cts.gms.location.places.internal.PlacesClientFactory;
import com.android.cts.gms.location.places.internal.PlacesClientImpl;

public final class Places {
    public static final ApiOptions clientKey = new ApiOptions();
    public static final ApiOptions detectionClientKey = new ApiOptions();
    public static final Api geoDataApi = new Api(new PlacesClientFactory(null, null), clientKey);
    public static final Api placeDetectionApi = new Api(new PlaceDetectionClientBuilder(), detectionClientKey);
    public static final PlacesApi placesApi = new PlacesClientImpl();
    public static final PlaceUpdatesApi placeUpdatesApi = new PlacesApiImpl();

    public static Api createGeoDataApi(String gmsAccountName) {
        return new Api(new PlacesClientFactory(gmsAccountName, gmsAccountName), clientKey);
    }

    public static Api createGeoDataApiForPackage(String packageName) {
        return new Api(new PlacesClientFactory(packageName, "com.android.cts.gms"), clientKey);
    }
}
