package com.google.maps.api.android.lib6.gmm6.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.maps.api.android.lib6.bitmaps.MapControls;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map view hands a touch to its overlays topmost first, and to the map when none takes it. */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
  private MapView view;
  private Touchable lower;
  private Touchable upper;
  private Point2 mapTap;

  @Before
  public void makeView() {
    Context context = RuntimeEnvironment.getApplication();
    view = new MapView(context, context.getResources(), new TextView(context),
        new MapControls(new View(context)));
    view.projection = new MapState();
    view.layout(0, 0, 256, 256);
    lower = new Touchable();
    upper = new Touchable();
    view.addOverlay(lower);
    view.addOverlay(upper);
    view.tapListener = new TapListener() {
      @Override
      public void onSingleTap(Point2 location) {
        mapTap = location;
      }

      @Override
      public void onLongPress(Point2 location) {
      }
    };
  }

  @Test
  public void tapsGoTopmostFirstAndFallThroughToTheMap() {
    assertTrue(view.onSingleTap(64, 128));
    assertEquals(1, upper.taps);
    assertEquals(0, lower.taps);
    // The tap reaches the overlay with the world point under it: the view shows the world at
    // zoom 0, 256 pixels wide, so a quarter of the view left of the middle is a quarter world west.
    assertEquals(-(1 << 28), upper.lastPoint.x, 1 << 20);

    upper.takes = false;
    assertTrue(view.onSingleTap(64, 128));
    assertEquals(1, lower.taps);

    lower.takes = false;
    assertFalse(view.onSingleTap(64, 128));

    // A fling that no overlay takes is the map's: its listener gets the world point.
    view.onFling(128, 128);
    assertEquals(0, mapTap.x, 1 << 20);
  }

  @Test
  public void removingTheSelectedOverlayDropsTheSelection() {
    upper.takes = false;
    view.onLongPress(10, 10);
    assertEquals(0, lower.paused);
    view.removeOverlay(lower);
    assertEquals(1, lower.paused);
    assertSame(upper, view.getOverlay(LayerType.UNUSED));
  }

  /** A paused map draws again once resumed. */
  @Test
  public void resumeRestartsTheRenderThreadAfterAPause() {
    view.onPause();
    view.onResume();
    assertTrue(view.renderThread.running);
  }

  /** An overlay that takes touches while {@code takes}. */
  private static final class Touchable extends OverlayBase {
    boolean takes = true;
    int taps;
    int paused;
    Point2 lastPoint;

    @Override
    public boolean isReady() {
      return true;
    }

    @Override
    public boolean onTap(float x, float y, Point2 mapPoint, MapProjection projection) {
      if (takes) {
        taps++;
        lastPoint = mapPoint;
      }
      return takes;
    }

    @Override
    public boolean onDown(float x, float y, MapProjection projection) {
      return takes;
    }

    @Override
    public void onPause() {
      paused++;
    }

    @Override
    public void draw(GlContext context, MapProjection projection, RenderPass pass) {
    }

    @Override
    public LayerType layerType() {
      return LayerType.UNUSED;
    }
  }
}
