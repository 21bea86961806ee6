/*
 * Stream codec for cached CacheResult values; both directions delegate to CacheResult, which uses
 * PlacesConstants.predictionSerializer for the inner prediction list.
 */
package com.google.android.location.places;

import com.google.android.location.cache.CacheResult;
import com.google.android.location.data.StreamCodec;

import java.io.DataInput;
import java.io.DataOutput;

final class PlaceSerializer implements StreamCodec {
    @Override
    public final Object read(DataInput input) {
        return CacheResult.read(input, PlacesConstants.predictionSerializer);
    }

    @Override
    public final void write(Object obj, DataOutput output) {
        CacheResult.write((CacheResult) obj, output, PlacesConstants.predictionSerializer);
    }
}
