package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;

/**
 * One stripe of a dashed line: one stroke of a feature's style, widened by the feature's scale.
 * Its callers: DashStrokeGroup builds one per stroke; DashTextureBatch draws it.
 */
final class DashSegment {
  /** Horizontal offset of the stripe from the line's centre. */
  final float offset;

  /** Stripe width: the stroke width times the feature's scale. */
  final float width;

  /** Stripe colour. */
  final int color;

  /** Dash lengths, alternately drawn and skipped; null for a solid stripe. */
  final int[] dashes;

  /**
   * @param scale the feature's width scale
   * @param style the feature's style
   * @param strokeIndex which of the style's strokes this stripe draws
   */
  DashSegment(float scale, Style style, int strokeIndex) {
    Stroke stroke = style.strokes[strokeIndex];
    // Strokes carry no offset: each stripe is centred on the line.
    this.offset = 0f;
    this.width = stroke.width * scale;
    this.color = stroke.color;
    this.dashes = (stroke.dashes == null || stroke.dashes.length == 0) ? null : stroke.dashes;
  }
}
