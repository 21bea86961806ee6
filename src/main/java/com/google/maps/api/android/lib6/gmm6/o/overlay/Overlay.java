package com.google.maps.api.android.lib6.gmm6.o.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;

/**
 * Overlay that can be placed in the {@link HeadsUpDisplay}.
 */
public abstract class Overlay extends OverlayBase {
}
