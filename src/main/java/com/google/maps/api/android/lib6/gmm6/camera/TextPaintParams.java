package com.google.maps.api.android.lib6.gmm6.camera;

import android.graphics.Typeface;

/**
 * How a map's label text is painted, apart from what a feature's text style sets: the typeface and
 * the halo's width in pixels. Its callers: PathTextLabel hands it to TextMeasurer.
 */
public final class TextPaintParams {
  public final Typeface typeface;
  public final float haloWidth;

  public TextPaintParams(Typeface typeface, float haloWidth) {
    this.typeface = typeface;
    this.haloWidth = haloWidth;
  }
}
