package com.google.maps.api.android.lib6.gmm6.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.model.MapState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The engine's fades, stepped by frame time as the renderer steps them. */
@RunWith(RobolectricTestRunner.class)
public class FadeTransitionTest {
  private static int alphaAt(FadeTransition fade, GlContext context, long time) {
    context.frameTime = time;
    context.needsRedraw = false;
    return fade.getCurrentAlpha(context);
  }

  @Test
  public void fadeHoldsThroughItsDelayThenRisesAndStopsAskingForFrames() {
    GlContext context = new GlContext(null);
    // 100 ms delay, 300 ms fade in: the first frame fixes the start time.
    FadeTransition fadeIn = new FadeTransition(100L, 300L, 1);
    assertEquals(0, alphaAt(fadeIn, context, 1000L));
    assertTrue(context.needsRedraw);
    assertEquals(0, alphaAt(fadeIn, context, 1100L));
    assertEquals(32768, alphaAt(fadeIn, context, 1250L));
    assertEquals(65536, alphaAt(fadeIn, context, 1400L));
    assertFalse(context.needsRedraw);
    assertEquals(65536, alphaAt(fadeIn, context, 2000L));

    FadeTransition fadeOut = new FadeTransition(0L, 200L, 2, 0, 0);
    assertEquals(65536, alphaAt(fadeOut, context, 5000L));
    assertEquals(32768, alphaAt(fadeOut, context, 5100L));
    assertEquals(0, alphaAt(fadeOut, context, 5200L));
    assertFalse(context.needsRedraw);
  }

  @Test
  public void locationMarkerEasesTowardsItsNewPlaceAsTimePasses() {
    StateAnimator animator = new StateAnimator();
    MapState target = new MapState();
    target.setState(new Point2(0, 0), 1.0F, 255);
    animator.updateTargets(target);
    target.setState(new Point2(1000, 2000), 1.0F, 255);
    animator.updateTargets(target);
    MapState shown = new MapState();
    assertTrue(animator.applyTo(shown));

    // The 5 s ease ends at 0.99 of the way.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
    assertTrue(animator.applyTo(shown));
    assertEquals(990, shown.position.x, 1);
    assertEquals(1980, shown.position.y, 1);
  }
}
