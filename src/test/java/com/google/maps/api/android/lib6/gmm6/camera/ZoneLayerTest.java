package com.google.maps.api.android.lib6.gmm6.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A polygon's fill is triangulated off the render thread, holes left out; a clear fill builds none. */
@RunWith(RobolectricTestRunner.class)
public class ZoneLayerTest {
  private final MapProjection projection = new MapProjection(new Point2(0, 0), 10.0F, 0.0F, 0.0F, 800, 600);
  private final GlContext context = new GlContext(null);

  /**
   * A closed ring of five points, the last repeating the first, side 2 * half, at z 0.
   */
  private static Polyline square(int half) {
    return Polyline.fromCoords(new int[] {
        -half, -half, 0, half, -half, 0, half, half, 0, -half, half, 0, -half, -half, 0});
  }

  @Test
  public void fillWithAHoleIsTriangulatedAndTheListenerHears() throws Exception {
    // The fill colour's alpha of 0x80 is non-zero, so a mesh is built. The hole is a square a
    // quarter the outline's side.
    ZoneLayer layer = new ZoneLayer(square(400000), Collections.singletonList(square(100000)), 2,
        0xFF000000, 0x800000FF);
    CountDownLatch built = new CountDownLatch(1);
    // The build runs on another thread, so the listener's latch is the only sign it finished.
    layer.setListener(context, (animating, forced) -> built.countDown());

    layer.onUpdate(projection, context);

    // The wait is bounded so a build that never publishes fails the test instead of hanging it.
    assertTrue(built.await(15, TimeUnit.SECONDS));
    // Outline 4 + hole 4 + the bridge's two repeated ends: 10 vertices, 8 triangles.
    assertEquals(10, layer.tileSet.vertexCount());
    assertEquals(8, layer.tileSet.triangleCount());
    // The published mesh waits for the next draw to be copied: not ready until then.
    assertFalse(layer.isVisible());
  }

  @Test
  public void clearFillBuildsNoMesh() {
    // A fill with alpha 0 has nothing to triangulate.
    ZoneLayer layer = new ZoneLayer(square(400000), Collections.emptyList(), 2, 0xFF000000, 0);

    layer.onUpdate(projection, context);

    assertEquals(0, layer.tileSet.triangleCount());
    // With no mesh to wait for, the layer is visible at once.
    assertTrue(layer.isVisible());
  }
}
