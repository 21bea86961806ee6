package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * What a renderable is offered to (Renderable.accept; a view frustum, by StyledOverlay's name for
 * it). Written from its callers: they only pass it on, so it has no members yet.
 */
public interface IteratorSink {
}
