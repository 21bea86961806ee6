package com.google.maps.api.android.lib6.gmm6.label.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BitFlags;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.ExtendedBitFlags;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Placement;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon2;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.TextSpan;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.render.labels.LabelContext;
import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A map label's on-screen box: laid out from its feature's text, placed in a tilted view its box's
 * ground corners fall back on the box's screen corners, and a box reaching past the horizon is not
 * placed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchoredLabelTest {
  /**
   * One GL context serves every placement in the class.
   */
  private final GlContext gl = new GlContext(null);

  /**
   * Builds a label for a single placement at the given world point, with the text "Main Street".
   * Each test then places it with the same projection it passes here.
   */
  private static AnchoredLabel label(Point2 at, MapProjection projection) {
    TextSpan span = new TextSpan(3, null, 1, "Main Street", null, null, 1.0F);
    StyledText text = new StyledText(Collections.singletonList(span), BitFlags.DEFAULT);
    Placement placement = new Placement(at, 0, 0.0F, null, 0.0F, 0.0F, 0.0F);
    LabelFeature feature = new LabelFeature(new Camera(10, 0, 0), new FeatureId(1L, 2L),
        new Placement[] {placement}, text, null, new ExtendedBitFlags[0], null, null, null, 0, 0, 0,
        0, null, "", null);
    return AnchoredLabel.create(feature, new LabelSource("test"), false, projection,
        new LabelContext(1.0F), null, LabelStyle.MEDIUM_LABEL);
  }

  @Test
  public void tiltedBoxCornersLieUnderTheirScreenCorners() {
    MapProjection projection =
        new MapProjection(new GeoPoint(new Point2(1 << 20, -(1 << 20)), 12.0F, 45.0F, 30.0F),
            480, 800, 1.0F);
    // The anchor is taken from a screen point, so toScreen below maps it back near (200, 300).
    Point2 at = projection.fromScreen(200, 300);
    AnchoredLabel label = label(at, projection);
    assertNotNull(label);
    assertEquals("Main Street", label.getText());

    assertTrue(label.updatePlacement(projection, gl));
    Polygon2 bounds = label.getBounds();
    assertNotNull(bounds);
    // A box wider than 20 pixels keeps its corners far enough apart that the 2 pixel tolerance
    // cannot hide a wrong corner order.
    assertTrue(label.right - label.left > 20);
    int[] icon = projection.toScreen(at);
    // Corners in TileLayout.of's order: bottom left, bottom right, top left, top right.
    float[][] screen = {
        {icon[0] + label.left, icon[1] + label.bottom}, {icon[0] + label.right, icon[1] + label.bottom},
        {icon[0] + label.left, icon[1] + label.top}, {icon[0] + label.right, icon[1] + label.top}};
    for (int i = 0; i < 4; i++) {
      int[] corner = projection.toScreen(bounds.getCorner(i));
      // The 2 pixels absorb the rounding of toScreen's int results and of the ground round trip.
      assertEquals("corner " + i + " x", screen[i][0], corner[0], 2.0F);
      assertEquals("corner " + i + " y", screen[i][1], corner[1], 2.0F);
    }
  }

  @Test
  public void boxPastTheHorizonIsNotPlaced() {
    MapProjection projection =
        new MapProjection(new GeoPoint(new Point2(0, 0), 10.0F, 67.5F, 0.0F), 480, 800, 1.0F);
    // Far ahead the ground meets the horizon above the view; the label's box reaches over it.
    AnchoredLabel far = label(new Point2(0, 1 << 28), projection);
    assertFalse(far.updatePlacement(projection, gl));
    // An unplaced label has null bounds, so a caller must check updatePlacement before using
    // getBounds.
    assertNull(far.getBounds());

    // (240, 600) lies below the centre of the 480 x 800 view, on the near ground, so the same
    // label is placed there.
    AnchoredLabel near = label(projection.fromScreen(240, 600), projection);
    assertTrue(near.updatePlacement(projection, gl));
    assertNotNull(near.getBounds());
  }
}
