package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.List;

/**
 * A run of a label's text laid along a line: its glyphs and the triangles their shapes are drawn
 * with. Used by label.anchor.MeshBuilder.
 */
public final class TextRun {
  public final List glyphs;
  public final TriangleList triangles;

  public TextRun(List glyphs, TriangleList triangles) {
    this.glyphs = glyphs;
    this.triangles = triangles;
  }
}
