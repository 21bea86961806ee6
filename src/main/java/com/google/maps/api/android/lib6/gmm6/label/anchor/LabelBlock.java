package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.TextSpan;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.render.labels.LabelContext;

import java.util.Locale;

/**
 * One block of a label's text (AnchoredLabel's back and front, LabelOverlay's parts): the shown
 * spans of a styled text laid out in lines, its size in pixels with the style's padding, and the
 * alignment of its lines. Drawing text is the GL renderer's (absent): draw places nothing.
 */
final class LabelBlock {
  /** The block's lines. */
  final String[] lines;
  final float width;
  final float height;
  private int alignment = AlignType.CENTER;

  private LabelBlock(String[] lines, float width, float height) {
    this.lines = lines;
    this.width = width;
    this.height = height;
  }

  /**
   * Lays out the spans of {@code text} that are shown (flag 1), one line per line break, in the
   * style; null without a text, an empty block when no span shows.
   */
  static LabelBlock create(StyledText text, Feature2 feature, MapProjection projection,
      LabelContext context, Viewport viewport, LabelStyle style) {
    if (text == null || context == null || style == null) {
      return null;
    }
    StringBuilder shown = new StringBuilder();
    for (int i = 0; i < text.size(); i++) {
      TextSpan span = text.getSpan(i);
      if (span.hasFlag1() && span.text != null) {
        shown.append(span.text);
      }
    }
    String all = shown.toString().trim();
    if (all.isEmpty()) {
      return new LabelBlock(new String[0], 0, 0);
    }
    if (style.allCaps) {
      all = all.toUpperCase(Locale.ROOT);
    }
    String[] lines = all.split("\n");
    float widest = 0;
    for (String line : lines) {
      widest = Math.max(widest, context.measure(line, style));
    }
    float width = Math.max(style.minWidth, widest + 2 * style.paddingHorizontal);
    float height = Math.max(style.minHeight,
        lines.length * context.lineHeight(style) + 2 * style.paddingVertical);
    return new LabelBlock(lines, width, height);
  }

  boolean isEmpty() {
    return lines.length == 0;
  }

  /** Aligns the lines (an AlignType code) as the label's anchor asks. */
  void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  void prepareDraw(GlContext context) {
  }

  void cleanup(GlContext context) {
  }

  void draw(GlContext context, MapProjection projection, RenderPass pass) {
  }
}
