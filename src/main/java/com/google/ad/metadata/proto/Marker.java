package com.google.ad.metadata.proto;

/**
 * An empty marker interface.
 */
public interface Marker {
}
