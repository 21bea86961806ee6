package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Builds a look of the my-location marker (BlockTransform): Viewport makes one for the enabled
 * marker and one for the disabled (dimmed) one. Called by Viewport.
 */
public final class Status2 {
  /** Whether the look is the enabled marker's: it matches an undimmed state. */
  public boolean enabled;
  private int sprite;
  private int primaryColor;
  private int secondaryColor;

  public Status2 withEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Status2 withSprite(int drawableId) {
    this.sprite = drawableId;
    return this;
  }

  public Status2 withColors(int primaryColor, int secondaryColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    return this;
  }

  public BlockTransform build() {
    BlockTransform style = new BlockTransform();
    style.dimmedFilter = Boolean.valueOf(!enabled);
    style.normalTexture = sprite;
    style.altTexture = sprite;
    style.primaryColor = primaryColor;
    style.secondaryColor = secondaryColor;
    return style;
  }
}
