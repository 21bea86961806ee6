package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.GeometryUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * One straight piece of a path label (PathTextLabel): where it starts, its length and bearing in
 * world units and degrees, its height, and where its text ends in the glyph texture.
 */
final class LabelSegment {
  final Point2 start;
  final float length;
  final float bearing;
  final float height;
  float texEndX;
  float texEndY;

  LabelSegment(Point2 start, Point2 end, float height, byte kind) {
    this.start = new Point2(start);
    this.length = start.distanceTo(end);
    this.bearing = GeometryUtil.bearingBetween(start, end);
    this.height = height;
  }
}
