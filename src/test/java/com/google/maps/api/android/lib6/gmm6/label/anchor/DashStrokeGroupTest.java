package com.google.maps.api.android.lib6.gmm6.label.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.Revision;
import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TextStyle;

import org.junit.Test;

/** A line's dash stripes: their width and the texture length that repeats all their patterns. */
public class DashStrokeGroupTest {
  /**
   * One straight segment 100 units long; only the strokes vary between tests.
   */
  private static final Polyline LINE = new Polyline(new int[] {0, 0, 100, 0});

  @Test
  public void thePatternRepeatsAtTheLeastCommonMultipleOfTheStripes() {
    // A casing with 2-on 2-off (4) under a 1-on 2-off (3) centre: 12; the stripes are scaled 2x.
    DashStrokeGroup group = new DashStrokeGroup(
        line(2f, new Stroke(1, 3f, new int[] {2, 2}, 0), new Stroke(2, 1f, new int[] {1, 2}, 0)),
        new String[] {"road"});
    // lcm(4, 3) = 12: the pattern length uses the dash lengths as given, not scaled by 2.
    assertEquals(12, group.getPatternLength());
    // The width is the widest stroke scaled, 3 x 2 = 6, not the sum (3 + 1) x 2 = 8.
    assertEquals(6f, group.getTotalWidth(), 0f);
    assertEquals(1, group.styleNames.size());

    // An odd dash list is doubled so that on and off alternate: {3} repeats at 6.
    group.addFeature(line(1f, new Stroke(3, 1f, new int[] {3}, 0)));
    assertEquals(12, group.getPatternLength());
    group.addFeature(line(1f, new Stroke(3, 1f, new int[] {5}, 0)));
    // {5} doubles to a period of 10, and lcm(12, 10) = 60.
    assertEquals(60, group.getPatternLength());

    // Solid stripes repeat every texel.
    DashStrokeGroup solid = new DashStrokeGroup(
        line(1f, new Stroke(1, 2f, new int[0], 0)), new String[0]);
    assertEquals(1, solid.getPatternLength());
  }

  @Test
  public void aZeroLengthPatternBesideAnotherStripeIsRejected() {
    DashStrokeGroup group = new DashStrokeGroup(
        line(1f, new Stroke(1, 1f, new int[] {0, 0}, 0), new Stroke(2, 1f, new int[] {1, 1}, 0)),
        new String[0]);
    // {0, 0} has a period of 0, and 0 has no common multiple with the other stripe's 2. The group
    // is built without complaint; only asking for the length throws.
    assertThrows(IllegalArgumentException.class, group::getPatternLength);
  }

  private static Feature3 line(float scale, Stroke... strokes) {
    Style style = new Style(1, 0, new int[0], strokes, TextStyle.getDefault(), Revision.getDefault(),
        Stroke.getDefault(), null);
    return new Feature3(null, LINE, null, style, null, 0, scale, new int[] {0});
  }
}
