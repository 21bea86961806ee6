package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * One overlay a touch hit, with how far from it (squared pixels): ClickableOverlay.collectHits
 * adds them.
 */
public final class OverlayHit {
  public final ClickableOverlay overlay;
  public final Attributes attributes;
  public final int distanceSquared;

  public OverlayHit(ClickableOverlay overlay, Attributes attributes, int distanceSquared) {
    this.overlay = overlay;
    this.attributes = attributes;
    this.distanceSquared = distanceSquared;
  }
}
