package com.google.android.location.places;

/**
 * The place cache's record codec, as PlaceSerializer2 names it.
 */
final class PlaceCache {
    static final PlaceStreamCodec statsSaver = new PlaceStreamCodec();

    private PlaceCache() {
    }
}
