package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * A flag a render node is drawn with (the icon or texture set an overlay's nodes are tied to).
 * Written from its callers; the compiling ones only pass it on.
 */
public interface RenderFlag {
}
