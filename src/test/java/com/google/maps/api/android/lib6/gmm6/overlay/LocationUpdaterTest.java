package com.google.maps.api.android.lib6.gmm6.overlay;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;

import com.google.maps.api.android.lib6.gmm6.camera.OverlayContext;
import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device locations move the map's my-location marker, made once and shown on each start. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdaterTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The host calls in order, checked after onDestroy.
   */
  private final List<String> calls = new ArrayList<String>();
  private int made;
  private Viewport shown;

  private final RenderHost host = new SettingsFreeHost() {
    @Override public Bitmap renderToBitmap(Bitmap sink) {
      return sink;
    }

    @Override public void setMapListener(TapHandler listener) {
    }

    @Override public Resources getResources() {
      return context.getResources();
    }

    @Override public Viewport createViewport() {
      made++;
      // Each call counts, so made shows how many markers were created.
      return new Viewport(context.getResources(), new OverlayContext(), true);
    }

    @Override public void register(Viewport viewport) {
      shown = viewport;
      calls.add("register");
    }

    @Override public void releaseViewport(Viewport viewport) {
      calls.add("release");
    }

    @Override public void invalidate(boolean animating, boolean forced) {
      calls.add("invalidate");
    }

    @Override public void setRenderableListener(RenderableListener listener) {
    }
  };

  @Test
  public void markerIsMadeOnceAndFollowsTheDevice() {
    LocationUpdater updater = new LocationUpdater(host);
    updater.onCreate();
    // A second onCreate registers the marker again but makes no new one.
    updater.onCreate();
    assertEquals(1, made);

    Location location = new Location("gps");
    location.setLatitude(48.85);
    location.setLongitude(2.35);
    location.setBearing(90.0F);
    updater.onLocationChanged(location);
    // The marker stands at the device's place; its circle takes the resources' size and opacities.
    assertEquals(Point2.fromDegrees(48.85, 2.35), shown.getPosition());
    assertEquals(context.getResources().getDimension(com.android.cts.gms.maps.Dimens.markerSize) / 2,
        shown.radius, 0.0F);
    assertEquals(0.2F, shown.fillOpacity, 1e-6F);
    assertEquals(0.6F, shown.strokeOpacity, 1e-6F);

    updater.onDestroy();
    // Two registers from the two onCreate calls, one invalidate from the location change, one
    // release from onDestroy.
    assertEquals(java.util.Arrays.asList("register", "register", "invalidate", "release"), calls);
  }
}
