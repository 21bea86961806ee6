package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Extra attributes an overlay may carry (OverlayBase.getAttributes; the viewport and the camera
 * host are such). Written from its callers; no file calls a member of it.
 */
public interface Attributes {
}
