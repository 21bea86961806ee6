package com.google.android.location.places;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.proto.ScanReport;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The place cache's record of one place: its ScanReport message, written as its length and its
 * bytes. Used by PlaceCacheManager.CODEC, PlaceSerializer2 through PlaceCache.
 */
final class PlaceStreamCodec implements StreamCodec {
    @Override
    public final Object read(DataInput in) {
        try {
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            return MessageNano.mergeFrom(new ScanReport(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void write(Object value, DataOutput out) {
        try {
            byte[] bytes = MessageNano.toByteArray((MessageNano) value);
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
