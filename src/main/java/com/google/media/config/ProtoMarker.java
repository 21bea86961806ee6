package com.google.media.config;

/**
 * Marker interface with no members.
 */
public interface ProtoMarker {
}
