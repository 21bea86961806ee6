package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * One look of the my-location marker (Viewport picks the first whose filters match the marker's
 * state): its sprites, the offset of its accuracy ring, its colours, and whether it turns with the
 * reported bearing. A null filter matches either state. Built by Status2. Used by Viewport.
 */
public final class BlockTransform {
  public Boolean headingFilter;
  public Boolean dimmedFilter;
  public Boolean flatFilter;
  /** Drawable ids: the marker, the marker at full progress, its shadow, its heading cone (0: none). */
  public int normalTexture;
  public int altTexture;
  public int shadowTexture;
  public int headingTexture;
  public float offsetX;
  public float offsetY;
  public boolean followsBearing;
  /** The accuracy ring's fill and outline colours. */
  public int primaryColor;
  public int secondaryColor;
}
