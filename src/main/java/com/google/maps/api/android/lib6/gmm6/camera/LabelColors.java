package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The label colours that label styles use (o.label.LabelStyle). DEFAULT keeps each feature's own
 * colour (the small and medium labels use it for text, outline and background alike); the large
 * labels draw dark text on a light outline.
 */
public final class LabelColors {
  /**
   * Its argb of 0 goes unread, because fromStyle is true.
   */
  public static final LabelColor DEFAULT = new LabelColor(true, 0);
  /**
   * Opaque black text on an opaque white outline: alpha is 0xFF in the top byte of each.
   */
  public static final LabelColor LARGE_TEXT = new LabelColor(false, 0xFF000000);
  public static final LabelColor LARGE_OUTLINE = new LabelColor(false, 0xFFFFFFFF);

  private LabelColors() {
  }
}
