/*
 * Holds the autocomplete cache, created with a bound of 1000, which encodes keys with
 * AutocompleteRequest.SERIALIZER and values with PlaceSerializer; PlaceSerializer in turn uses
 * predictionSerializer.
 */
package com.google.android.location.places;

import com.google.android.location.cache.BoundedCache;
import com.google.android.location.data.StreamCodec;

import java.util.concurrent.TimeUnit;

public final class PlacesConstants {
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    static final StreamCodec predictionSerializer = new AutocompletePredictionSerializer();
    private static final StreamCodec clusterSerializer = new PlaceSerializer();
    public final BoundedCache cache = new BoundedCache(1000, AutocompleteRequest.SERIALIZER, clusterSerializer);
}
