package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The kind of layer an overlay is (OverlayBase.layerType): the layers the overlays name.
 */
public enum LayerType {
  UNUSED,
  SKY,
  DESATURATE,
  MY_LOCATION_OVERLAY_VECTORMAPS,
  HEADS_UP_DISPLAY
}
