/*
 * Immutable value describing an autocomplete query (bounds, query text, country and filter), with
 * equals and hashCode over all four fields so it can act as a cache key.
 */
package com.google.android.location.places;

import com.android.cts.gms.common.internal.ce;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.data.StreamCodec;

import java.util.Arrays;

public final class AutocompleteRequest {
    /**
     * Stream codec used to write and read these requests as cache keys.
     */
    public static final StreamCodec SERIALIZER = new PlaceQuerySerializer();
    public final LatLngBounds bounds;
    public final AutocompleteFilter filter;
    public final String query;
    public final String country;

    public AutocompleteRequest(LatLngBounds latLngBounds, String query, String country, AutocompleteFilter autocompleteFilter) {
        this.bounds = latLngBounds;
        this.query = query;
        this.country = country;
        this.filter = autocompleteFilter;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same four fields that equals compares, which keeps equal requests in
        // the same hash bucket.
        return Arrays.hashCode(new Object[]{this.bounds, this.query, this.country, this.filter});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteRequest)) {
            return false;
        }
        AutocompleteRequest request = (AutocompleteRequest) obj;
        // bounds and query are dereferenced directly on this object, so equals expects both to be
        // non-null; country and filter are compared through ce.a.
        if (this.bounds.equals(request.bounds) && this.query.equals(request.query) && ce.a(this.country, request.country) && ce.a(this.filter, request.filter)) {
            return true;
        }
        return false;
    }
}
