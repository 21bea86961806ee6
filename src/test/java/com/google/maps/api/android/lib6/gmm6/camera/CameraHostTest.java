package com.google.maps.api.android.lib6.gmm6.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The engine's camera host: zooming about a screen point and a decelerating fling. */
@RunWith(RobolectricTestRunner.class)
public class CameraHostTest {
  private final CarServiceHost host =
      new CarServiceHost(RuntimeEnvironment.getApplication().getResources());

  /** On a turned map the point under the fingers stays under them while the zoom changes. */
  @Test
  public void zoomKeepsItsScreenPointInPlace() {
    CameraPosition start = new CameraPosition(Point2.fromDegrees(40.0, -74.0), 10.0F, 0.0F, 30.0F,
        0.0F);
    MapProjection projection = new MapProjection(start.point, 10.0F, 0.0F, 30.0F, 400, 800);
    Point2 pivot = projection.fromScreen(300, 200);

    CameraPosition zoomed = CarServiceHost.adjustedPosition(start, projection, host.projector,
        1.0F, 300.0F, 200.0F);

    assertEquals(11.0F, zoomed.zoom, 1e-6F);
    int[] screen = new MapProjection(zoomed.point, 11.0F, 0.0F, 30.0F, 400, 800).toScreen(pivot);
    assertEquals(300, screen[0], 1);
    assertEquals(200, screen[1], 1);
  }

  /** Asking again for the move already made is fine before a listener is set. */
  @Test
  public void sameMoveAgainWithoutAListener() {
    MapProjection projection = new MapProjection(new Point2(0, 0), 10.0F, 0.0F, 0.0F, 400, 800);
    CameraPosition here = new CameraPosition(new Point2(0, 0), 10.0F, 0.0F, 0.0F, 0.0F);
    host.animateTo(here, 0, 0);
    host.onFrame(projection);

    host.animateTo(here, 0, 0);

    assertEquals(here, host.currentPosition);
  }

  /** A fling to the right moves the camera west, slows down, stops and is reported once at rest. */
  @Test
  public void flingSlowsDownAndStops() {
    MapProjection projection = new MapProjection(new Point2(0, 0), 10.0F, 0.0F, 0.0F, 400, 800);
    host.animateTo(new CameraPosition(new Point2(0, 0), 10.0F, 0.0F, 0.0F, 0.0F), 0, 0);
    host.onFrame(projection);
    List<CameraPosition> rests = new ArrayList<>();
    host.setListener(rests::add);

    host.flingBy(1000.0F, 0.0F);
    int lastX = 0;
    int lastStep = Integer.MAX_VALUE;
    int frames = 0;
    int flags;
    do {
      ShadowSystemClock.advanceBy(Duration.ofMillis(16));
      flags = host.onFrame(projection);
      int x = host.currentPosition.point.x;
      assertTrue(lastX - x >= 0 && lastX - x <= lastStep);
      lastStep = lastX - x;
      lastX = x;
    } while (flags != 0 && ++frames < 1000);
    assertTrue(frames < 1000);
    assertTrue(lastX < 0);
    assertEquals(0, host.currentPosition.point.y);
    host.onFrame(projection);
    assertEquals(1, rests.size());
    assertEquals(host.currentPosition, rests.get(0));
  }
}
