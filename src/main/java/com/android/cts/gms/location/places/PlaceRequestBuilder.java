/*
 * Public settings default to the values the parcel reader assumes; build runs
 * PlaceRequest.access$2300 on interval and access$1700 on priority before constructing.
 */
package com.android.cts.gms.location.places;

public final class PlaceRequestBuilder {
    public PlaceFilter filter = null;
    public long interval = PlaceRequest.DEFAULT_INTERVAL;
    public int priority = 102;
    public long expirationTime = Long.MAX_VALUE;

    public final PlaceRequest build() {
        PlaceRequest.access$2300(this.interval);
        PlaceRequest.access$1700(this.priority);
        return new PlaceRequest(this.filter, this.interval, this.priority, this.expirationTime, (byte) 0);
    }
}
