package com.google.maps.api.android.lib6.gmm6.label.anchor;

/**
 * A label drawn over the map tiles (AnchoredLabel and PathTextLabel extend it; a styled tile keeps
 * one as its highlight). Written from its callers, with only the members they use: for now the GL
 * object's draw, bind and unbind.
 */
public abstract class OverlayAnimation implements OverlayRenderable {
}
