package com.google.maps.api.android.lib6.gmm6.o.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.SimpleFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileDescriptor;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TextStyle;
import com.google.maps.api.android.lib6.gmm6.geometry.Revision;
import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The vector tile renderable (VectorTileRenderable): the batches it builds from a tile's features, its expiry. */
@RunWith(RobolectricTestRunner.class)
public class VectorTileTest {
  private static final Camera TILE = new Camera(15, 100, 200);

  private static SimpleFeature line(int width) {
    int x = TILE.originX;
    int y = TILE.originY;
    Polyline path = new Polyline(new int[] {x + 100, y + 100, 0, x + 900, y + 100, 0});
    Style style = new Style(1, 2, new int[0],
        new Stroke[] {new Stroke(0xFF3366CC, width, new int[0], 0)},
        TextStyle.getDefault(), Revision.getDefault(), null, null);
    return new SimpleFeature(path, style, "line", 0, new int[] {0});
  }

  /** A tile's decoded data holding the features, one layer each, as the decoder makes it. */
  private static TileData tile(Feature2... features) throws Exception {
    Class<?> layerClass =
        Class.forName("com.google.maps.api.android.lib6.gmm6.geometry.TileLayer");
    Constructor<?> layer =
        layerClass.getDeclaredConstructor(FeatureId.class, Feature2.class, int.class, int.class);
    layer.setAccessible(true);
    List layers = new ArrayList();
    for (Feature2 feature : features) {
      layers.add(layer.newInstance(null, feature, 0, 0));
    }
    Constructor<TileData> data = TileData.class.getDeclaredConstructor(
        Camera.class, TileType.class, List.class, long.class, long.class);
    data.setAccessible(true);
    return data.newInstance(TILE, TileType.NORMAL, layers, 1L, -1L);
  }

  @Test
  public void plainLinesBecomeOneLineBatch() throws Exception {
    VectorTileRenderable renderable = VectorTileRenderable.create(tile(line(4), line(8)), VectorTileRenderable.a, new GlContext(null));
    MapProjection projection = new MapProjection(new Point2(), 15f, 0f, 0f, 256, 256);

    // Only the line batches' flag (4): no polygons, roads, labels or images.
    assertEquals(4, renderable.getSortKey(projection, MapMode.NORMAL));
    assertEquals(TILE, renderable.getPosition());
    // Both lines are in the batch: it holds more than a tile of one line.
    VectorTileRenderable oneLine = VectorTileRenderable.create(tile(line(4)), VectorTileRenderable.a, new GlContext(null));
    assertTrue(renderable.getWidth() > oneLine.getWidth());
  }

  @Test
  public void expiryKeepsTheEarliestAndRemovalFollowsAMinuteLater() throws Exception {
    VectorTileRenderable renderable = VectorTileRenderable.create(tile(line(4)), VectorTileRenderable.a, new GlContext(null));
    assertFalse(renderable.needsRefresh());
    assertFalse(renderable.isInvalid());

    ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    long now = SystemClock.elapsedRealtime();
    renderable.setExpiry(now - 1000);
    renderable.setExpiry(now + 100000);
    assertTrue(renderable.needsRefresh());
    assertFalse(renderable.isInvalid());

    ShadowSystemClock.advanceBy(Duration.ofSeconds(62));
    assertTrue(renderable.isInvalid());
  }

  @Test
  public void aDashedLineGoesToTheDashBatchesAndASolidOneToTheLineBatches() throws Exception {
    MapProjection projection = new MapProjection(new Point2(), 15f, 0f, 0f, 256, 256);
    VectorTileRenderable dashed = VectorTileRenderable.create(tile(lineFeature(new int[] {4, 4})), VectorTileRenderable.a, new GlContext(null));
    VectorTileRenderable solid = VectorTileRenderable.create(tile(lineFeature(new int[0])), VectorTileRenderable.a, new GlContext(null));

    assertEquals(8, dashed.getSortKey(projection, MapMode.NORMAL));
    assertEquals(4, solid.getSortKey(projection, MapMode.NORMAL));
  }

  @Test
  public void ribbonsPastTheVertexCapGoToASecondBatch() throws Exception {
    // Three ribbons of 400 segments, 1600 vertices each: two fit under the cap of 4096.
    VectorTileRenderable renderable = VectorTileRenderable.create(
        tile(ribbon(), ribbon(), ribbon()), VectorTileRenderable.a, new GlContext(null));

    Field batches = VectorTileRenderable.class.getDeclaredField("bitmapBatches");
    batches.setAccessible(true);
    assertEquals(2, ((Object[]) batches.get(renderable)).length);
  }

  @Test
  public void aRibbonZoomedPastItsTileStretchesItsTextureAcrossOnly() throws Exception {
    List<float[]> textureScales = new ArrayList<float[]>();
    GlContext context = new GlContext(recordingGl(textureScales));
    VectorTileRenderable renderable =
        VectorTileRenderable.create(tile(ribbon()), VectorTileRenderable.a, context);

    renderable.draw(context, new MapProjection(new Point2(), 16f, 0f, 0f, 256, 256),
        new RenderPass(13, MapMode.NORMAL, 0));
    assertEquals(1, textureScales.size());
    assertEquals(Math.sqrt(2.0), textureScales.get(0)[0], 1e-6);
    assertEquals(1f, textureScales.get(0)[1], 0f);
  }

  /** A GL that does nothing but note each texture matrix scale, {s, t}. */
  private static GL10 recordingGl(final List<float[]> textureScales) {
    final int[] matrixMode = new int[1];
    return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> {
          if (method.getName().equals("glMatrixMode")) {
            matrixMode[0] = (Integer) args[0];
          } else if (method.getName().equals("glScalef") && matrixMode[0] == GL10.GL_TEXTURE) {
            textureScales.add(new float[] {(Float) args[0], (Float) args[1]});
          }
          return method.getReturnType() == int.class ? (Object) 0
              : method.getReturnType() == boolean.class ? (Object) false : null;
        });
  }

  /** A ribbon (a tile descriptor, type 9) along 400 segments. */
  private static TileDescriptor ribbon() throws Exception {
    int[] coords = new int[401 * 3];
    for (int i = 0; i <= 400; i++) {
      coords[i * 3] = TILE.originX + 2 * i;
      coords[i * 3 + 1] = TILE.originY + 100 + i % 2;
    }
    Style style = new Style(1, 2, new int[0],
        new Stroke[] {new Stroke(0xFF3366CC, 4, new int[0], 0)},
        TextStyle.getDefault(), Revision.getDefault(), null, null);
    Constructor<TileDescriptor> ribbon = TileDescriptor.class.getDeclaredConstructor(
        Polyline.class, Style.class, String.class, int.class, int.class, int[].class);
    ribbon.setAccessible(true);
    return ribbon.newInstance(new Polyline(coords), style, "ribbon", 1, 1, new int[0]);
  }

  private static Feature3 lineFeature(int[] dashes) {
    Style style = new Style(1, 2, new int[0],
        new Stroke[] {new Stroke(0xFF000000, 2f, dashes, 0)},
        TextStyle.getDefault(), Revision.getDefault(), null, null);
    Polyline path = new Polyline(new int[] {TILE.originX + 10, TILE.originY + 10, 0,
        TILE.originX + 800, TILE.originY + 10, 0});
    return new Feature3(FeatureId.NONE, path, new StyledText[0], style, "trail", 0, 1f, new int[0]);
  }
}
