package com.google.maps.api.android.lib6.gmm6.o.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature4;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.Revision;
import com.google.maps.api.android.lib6.gmm6.geometry.SimpleFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TextStyle;
import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the road batch (RoadBatch) reads a tile's run of road segments and which passes it asks for. */
@RunWith(RobolectricTestRunner.class)
public class RoadBatchTest {
  private static final Camera TILE = new Camera(15, 100, 200);

  /** A three-vertex road across the tile, casing and fill strokes, shield colour as given. */
  private static Feature4 road(int shieldColor) {
    int x = TILE.originX;
    int y = TILE.originY;
    Polyline line = new Polyline(new int[] {x + 100, y + 100, 0, x + 500, y + 100, 0,
        x + 500, y + 900, 0});
    Style style = new Style(1, 2 | 16, new int[0],
        new Stroke[] {new Stroke(0xFF808080, 6f, new int[0], 0),
            new Stroke(0xFFFFFFFF, 4f, new int[0], 0)},
        TextStyle.getDefault(), Revision.getDefault(), new Stroke(shieldColor, 1f, new int[0], 0),
        null);
    return new Feature4(FeatureId.NONE, line, null, style, "road", 0, 0, 1, new int[] {0});
  }

  /** The tile's features in order, as TileData.getFeatures hands them to the batch builders. */
  private static FeatureIterator features(Feature2... features) throws Exception {
    Constructor<FeatureIterator> c = FeatureIterator.class.getDeclaredConstructor(List.class);
    c.setAccessible(true);
    return c.newInstance(Arrays.asList(features));
  }

  @Test
  public void batchEndsAtAnotherShieldColourOrANonRoadAndLeavesThatFeatureUnread()
      throws Exception {
    Feature4 otherColour = road(0xFF00FF00);
    FeatureIterator iter = features(road(0xFF112233), road(0xFF112233), otherColour);
    GlContext gl = new GlContext(null);
    RoadBatch.create(TILE, new String[] {"A1"}, iter, gl);
    assertSame(otherColour, iter.current());
    // The next batch starts with the road the first one left.
    RoadBatch.create(TILE, new String[] {"A1"}, iter, gl);
    assertFalse(iter.hasNext());

    SimpleFeature area = new SimpleFeature(null, Style.getDefault(), "park", 0, new int[0]);
    FeatureIterator mixed = features(road(0xFF112233), area);
    RoadBatch.create(TILE, new String[] {"A1"}, mixed, gl);
    assertSame(area, mixed.current());
  }

  @Test
  public void passFlagsFollowMapModeAndZoom() {
    MapProjection projection = new MapProjection(new Point2(), 16f, 0f, 0f, 256, 256);
    assertEquals(0x180 | 32 | 0x14 | 0x40, RoadBatch.a(projection, MapMode.NORMAL));
    assertEquals(0x180 | 32 | 0x40, RoadBatch.a(projection, MapMode.NIGHT));
    projection.zoom = 18f;
    // Hybrid maps above 17.5 drop the casing pass.
    assertEquals(0x180, RoadBatch.a(projection, MapMode.HYBRID));
  }
}
