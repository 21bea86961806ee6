/*
 * Bundles the immutable settings used to draw text labels: colors, font size, line height,
 * outline, padding, minimum size, shadow and text flags. The constructor is private, so instances
 * come from the preset constants declared here, and each preset passes its values by position.
 */
package com.google.maps.api.android.lib6.gmm6.o.label;

import com.google.maps.api.android.lib6.gmm6.camera.LabelColor;
import com.google.maps.api.android.lib6.gmm6.camera.LabelColors;

/**
 * Defines the style used to render text labels.
 */
public final class LabelStyle {

  public final LabelColor textColor;
  public final int fontSize;

  public final int lineHeight;
  public final LabelColor outlineColor;
  public final float outlineWidth;

  public final int paddingHorizontal;
  public final int paddingVertical;
  public final LabelColor backgroundColor;
  public final float scale;
  public final int minWidth;
  public final int minHeight;
  public final float shadowRadius;
  public final float shadowDx;
  public final float shadowDy;
  public final boolean bold;
  public final boolean italic;
  public final boolean allCaps;
  public final boolean shadowEnabled;

  /**
   * Arguments are positional: here 1.0F is the outline width, 8 and 24 are the horizontal and
   * vertical padding, 8 and 16 are the minimum width and height, 1.2F is the shadow radius and
   * (1.0, 1.0) is the shadow offset, followed by the bold, italic, all caps and shadow flags.
   */
  public static final LabelStyle SMALL_LABEL =
      new LabelStyle(LabelColors.DEFAULT, 11, 11, LabelColors.DEFAULT,
          1.0F, 8, 24, LabelColors.DEFAULT,
          8, 16, 1.2F, 1.0F, 1.0F,
          false, true, true, true);

  public static final LabelStyle MEDIUM_LABEL =
      new LabelStyle(LabelColors.DEFAULT, 13, 13, LabelColors.DEFAULT,
          1.2F, 10, 28, LabelColors.DEFAULT,
          10, 20, 1.2F, 1.25F, 1.5f,
          false, true, true, true);

  /**
   * Unlike the other presets this one is bold and has italic, all caps and shadow turned off, and
   * it uses its own text and outline colors.
   */
  public static final LabelStyle LARGE_LABEL =
      new LabelStyle(LabelColors.LARGE_TEXT, 18, 12, LabelColors.LARGE_OUTLINE,
          1.6F, 14, 32, LabelColors.DEFAULT,
          8, 16, 1.85F, 1.5F, 1.0F,
          true, false, false, false);

  static {
    new LabelStyle(LabelColors.DEFAULT, 13, 13, LabelColors.DEFAULT,
        1.2F, 10, 28, LabelColors.DEFAULT,
        10, 20, 1.2F, 1.0F, 1.3F,
        false, true, true, true);
  }

  private LabelStyle(LabelColor textColor, int fontSize, int lineHeight,
      LabelColor outlineColor, float outlineWidth, int paddingHorizontal, int paddingVertical,
      LabelColor backgroundColor, int minWidth, int minHeight,
      float shadowRadius, float shadowDx, float shadowDy,
      boolean bold, boolean italic, boolean capitalize, boolean shadowEnabled) {
    this.textColor = textColor;
    this.fontSize = fontSize;

    this.lineHeight = lineHeight;
    this.outlineColor = outlineColor;
    this.outlineWidth = outlineWidth;

    this.paddingHorizontal = paddingHorizontal;
    this.paddingVertical = paddingVertical;
    this.backgroundColor = backgroundColor;
    // Scale has no constructor argument and is 1.2 for every instance.
    this.scale = 1.2F;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.shadowRadius = shadowRadius;
    this.shadowDx = shadowDx;
    this.shadowDy = shadowDy;
    this.bold = bold;
    this.italic = italic;
    this.allCaps = capitalize;
    this.shadowEnabled = shadowEnabled;
  }
}
