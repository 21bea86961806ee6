package com.google.maps.api.android.lib6.gmm6.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.maps.api.android.lib6.gmm6.camera.gl.Texture;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.TextStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures and renders label text: its paint is set up from the map's text paint and a feature's
 * text style, and a label's text becomes a glyph texture (the text with its halo drawn into an
 * image), kept by text, look and colours for the next label that asks. Used by PathTextLabel.
 */
public final class TextMeasurer {
  /** Bit of TextStyle.attributes for bold text. */
  static final int BOLD = 1;
  /** Bit of TextStyle.attributes for italic text. */
  static final int ITALIC = 2;

  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** Room in pixels left on each side of a text for its halo. */
  public float padding;
  private final Map<String, Texture> textures = new HashMap<>();

  /** Sets the paint up for text in the map's paint and a feature's text style (may be null). */
  public void configure(TextPaintParams params, TextStyle style) {
    Typeface base = params != null && params.typeface != null ? params.typeface : Typeface.DEFAULT;
    int attributes = style != null ? style.attributes : 0;
    int face = ((attributes & BOLD) != 0 ? Typeface.BOLD : 0)
        | ((attributes & ITALIC) != 0 ? Typeface.ITALIC : 0);
    paint.setTypeface(Typeface.create(base, face));
    padding = params != null ? params.haloWidth : 0;
  }

  /** The glyph texture made before for the same text, look and colours, or null. */
  public Texture getCachedTexture(String text, TextPaintParams params, TextStyle style, float size,
      int color, int haloColor, int flags) {
    synchronized (textures) {
      return textures.get(keyOf(text, params, style, size, color, haloColor, flags));
    }
  }

  /** Draws the text with its halo into an image, uploads it as a texture and keeps it. */
  public Texture createTexture(GlContext context, String text, TextPaintParams params,
      TextStyle style, float size, int color, int haloColor, int flags) {
    configure(params, style);
    paint.setTextSize(size);
    Paint.FontMetrics metrics = paint.getFontMetrics();
    int width = Math.max(1, (int) Math.ceil(paint.measureText(text) + 2 * padding));
    int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent + 2 * padding));
    Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(image);
    float baseline = padding - metrics.ascent;
    if (padding > 0) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(padding * 2);
      paint.setColor(haloColor);
      canvas.drawText(text, padding, baseline, paint);
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    canvas.drawText(text, padding, baseline, paint);
    Texture texture = new Texture(context);
    texture.upload(image);
    synchronized (textures) {
      textures.put(keyOf(text, params, style, size, color, haloColor, flags), texture);
    }
    return texture;
  }

  private static String keyOf(String text, TextPaintParams params, TextStyle style, float size,
      int color, int haloColor, int flags) {
    return text + '\u0000' + System.identityHashCode(params) + '/' + style + '/' + size + '/'
        + color + '/' + haloColor + '/' + flags;
  }
}
