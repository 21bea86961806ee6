package com.google.cache.location;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.time.Clock;

/**
 * Supplies the clock, key and value codecs, and fresh values for LocationCache.
 */
public interface CacheDelegate {
    Clock getClock();

    StreamCodec keySerializer();

    StreamCodec valueSerializer();

    Object newValue();
}
