package com.google.maps.api.android.lib6.gmm6.render.labels;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;

/**
 * The text layout a view's labels share: measures a line of label text in a label style. Its
 * callers: AnchoredLabel.create hands it to LabelBlock.create.
 */
public final class LabelContext {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;

  /** A layout for a screen of {@code density} pixels per density-independent pixel. */
  public LabelContext(float density) {
    this.density = density;
  }

  /** The width in pixels of one line of text in the style. */
  public synchronized float measure(String line, LabelStyle style) {
    paint.setTextSize(style.fontSize * density);
    paint.setTypeface(Typeface.create(Typeface.DEFAULT,
        (style.bold ? Typeface.BOLD : 0) | (style.italic ? Typeface.ITALIC : 0)));
    return paint.measureText(line);
  }

  /** The height in pixels of one line in the style. */
  public float lineHeight(LabelStyle style) {
    return Math.max(style.fontSize, style.lineHeight) * density;
  }
}
