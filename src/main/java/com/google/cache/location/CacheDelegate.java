/*
 * Supplies a cache with its time source, its key and value stream codecs, and the value used by
 * default.
 */
package com.google.cache.location;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.platform.Clock;

public interface CacheDelegate {
    Clock getClock();

    StreamCodec getKeyType();

    StreamCodec getValueType();

    Object defaultValue();
}
