package com.google.maps.api.android.lib6.gmm6.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The engine's eased camera move, stepped by the clock. */
@RunWith(RobolectricTestRunner.class)
public class EaseMotionTest {
  private final MapProjection projection =
      new MapProjection(new Point2(0, 0), 2.0F, 0.0F, 0.0F, 400, 300);

  private static CameraPosition at(double latitude, double longitude, float zoom, float bearing) {
    return new CameraPosition(Point2.fromDegrees(latitude, longitude), zoom, 0.0F, bearing, 0.0F);
  }

  /** Halfway in time is halfway on the cosine curve; the turn and the way round are the short ones. */
  @Test
  public void easeGoesTheShortWayAndEndsInItsTarget() {
    CameraPosition end = at(0.0, -170.0, 12.0F, 10.0F);
    // 170 E to 170 W is 20 degrees across the antimeridian, not 340 degrees the other way. Bearing
    // 350 to 10 likewise turns 20 degrees through 0.
    EaseMotion ease = new EaseMotion(at(0.0, 170.0, 10.0F, 350.0F), end, 1000, true, 0.0F);
    assertSame(ease, ease.step(projection));
    // Flags of 2 mean the ease is still moving.
    assertEquals(2, ease.flags());

    ShadowSystemClock.advanceBy(Duration.ofMillis(500));
    assertSame(ease, ease.step(projection));
    CameraPosition half = ease.endPosition();
    // wrapX folds x back into one world, so a point at 180 degrees compares whichever side it lies
    // on.
    assertEquals(Point2.fromDegrees(0.0, 180.0).x, Point2.wrapX(half.point.x), 2);
    // At half time (1 - cos(pi/2)) / 2 = 0.5, so zoom 10 to 12 is 11.
    assertEquals(11.0F, half.zoom, 1e-4F);
    assertEquals(0.0F, half.bearing % 360.0F, 1e-3F);

    ShadowSystemClock.advanceBy(Duration.ofMillis(500));
    Movement last = ease.step(projection);
    // The last step returns the target instance itself, and flags drop to 0.
    assertSame(end, last);
    assertEquals(0, ease.flags());

    // A move to where the camera is ends on its first step.
    CameraPosition here = at(10.0, 10.0, 5.0F, 0.0F);
    assertSame(here, new EaseMotion(here, here, 1000, true, 0.0F).step(projection));
  }

  /** A long flight zooms out along its arc and is back at the target zoom at the end. */
  @Test
  public void arcZoomsOutMidFlight() {
    EaseMotion ease = new EaseMotion(at(0.0, 0.0, 10.0F, 0.0F), at(40.0, 60.0, 10.0F, 0.0F),
        1000, false, 1.0F);
    ease.step(projection);
    ShadowSystemClock.advanceBy(Duration.ofMillis(500));
    ease.step(projection);
    // Height at zoom 10 is 10 * 2^-6; half an arc of curvature 1 adds 0.5: zoom 4 - log2(0.0656).
    assertEquals(7.93F, ease.endPosition().zoom, 0.01F);
    // Halfway through, the arc is still moving.
    assertTrue(ease.flags() == 2);
  }
}
