package com.google.android.location.data;

/**
 * A codec under the name the location caches use for their keys and values.
 */
public interface StreamCodec extends Codec {
}
