package com.google.android.location.places;

/**
 * The place cache's record codec, as PlaceSerializer2 names it. Written from its caller.
 */
final class PlaceCache {
    /**
     * One codec is shared. PlaceStreamCodec holds no state, so sharing it needs no locking.
     */
    static final PlaceStreamCodec statsSaver = new PlaceStreamCodec();

    private PlaceCache() {
    }
}
