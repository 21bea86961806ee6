package com.google.maps.api.android.lib6.gmm6.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.os.IBinder;
import android.view.View;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.maps.internal.Creator;
import com.android.cts.gms.maps.internal.CreatorStub;
import com.android.cts.gms.maps.internal.GoogleMapDelegate;
import com.android.cts.gms.maps.internal.IMapViewDelegate;
import com.android.cts.gms.maps.internal.IProjectionDelegate;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's camera projection, as the maps service's maps hand it out. */
@RunWith(RobolectricTestRunner.class)
public class CameraProjectionTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private Creator creator;
  private GoogleMapDelegate map;

  /** Binds the maps service, makes a map through its creator and lays its view out at 400 x 300. */
  @Before
  public void makeMap() throws Exception {
    // The in-process host must serve before the bind, or the bind has no service to reach.
    Host.serve();
    final IBinder[] bound = new IBinder[1];
    context.bindService(new Intent("com.android.cts.gms.maps.BIND").setPackage(context.getPackageName()),
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            bound[0] = binder;
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {
          }
        }, Context.BIND_AUTO_CREATE);
    // The connection callback runs only once pending work runs; until then bound[0] is null.
    Host.runPending();
    creator = CreatorStub.asInterface(bound[0]);
    IMapViewDelegate mapView = creator.newMap(ObjectWrapper2.wrap(context), null);
    ((View) ObjectWrapper2.unwrap(mapView.getView())).layout(0, 0, 400, 300);
    map = mapView.getGoogleMapDelegate();
  }

  private IProjectionDelegate projectionAt(LatLng target, float tilt, float bearing)
      throws Exception {
    // Zoom 2 on every move, which is the scale the expected pixels below rely on.
    map.moveCameraWrapped(creator.getFactory().newCameraPosition(
        new CameraPosition(target, 2.0F, tilt, bearing)));
    return map.getProjection();
  }

  private static Point screen(IProjectionDelegate projection, LatLng place) throws Exception {
    return (Point) ObjectWrapper2.unwrap(projection.toScreenLocationWrapper(place));
  }

  /** At zoom 2 the world is 1024 pixels wide: a quarter of it east lies 256 pixels right. */
  @Test
  public void projectionPlacesTheTargetInThePaddedCentreAndShowsTheRegionInside() throws Exception {
    IProjectionDelegate projection = projectionAt(new LatLng(0.0, 0.0), 0.0F, 0.0F);
    assertEquals(new Point(200, 150), screen(projection, new LatLng(0.0, 0.0)));
    // 90 degrees east is a quarter of 1024 pixels: 200 + 256 = 456.
    assertEquals(new Point(456, 150), screen(projection, new LatLng(0.0, 90.0)));
    LatLng back = projection.fromScreenLocationWrapper(ObjectWrapper2.wrap(new Point(456, 150)));
    assertEquals(90.0, back.longitude, 1e-6);
    assertEquals(0.0, back.latitude, 1e-6);

    // Left and bottom padding of 100 move the centre to x = 100 + 300 / 2 = 250 and y = 200 / 2 =
    // 100.
    map.setPadding(100, 0, 0, 100);
    projection = map.getProjection();
    assertEquals(new Point(250, 100), screen(projection, new LatLng(0.0, 0.0)));
    VisibleRegion region = projection.getVisibleRegion();
    // The far left corner is the top left inside the padding: 150 pixels west, 100 north.
    assertEquals(-150.0 / 1024 * 360, region.farLeft.longitude, 1e-6);
    assertEquals(region.farLeft.latitude, region.latLngBounds.northeast.latitude, 0.0);
    assertEquals(region.nearLeft.longitude, region.farLeft.longitude, 1e-9);
    assertEquals(region.nearRight.latitude, region.latLngBounds.southwest.latitude, 0.0);
    // The right edge is 400 - 250 = 150 pixels east, the mirror of the left.
    assertEquals(-region.nearLeft.longitude, region.farRight.longitude, 1e-6);
    // The equator runs through the padded centre, so the top of the region is north of it and the
    // bottom south.
    assertTrue(region.farLeft.latitude > 0 && region.nearLeft.latitude < 0);
  }

  /** A tilted view keeps its target, shortens what lies ahead and widens towards the horizon. */
  @Test
  public void tiltSeesTheMapInPerspective() throws Exception {
    LatLng ahead = new LatLng(20.0, 0.0);
    // The flat baseline: 20 degrees north sits above the centre at its untilted distance.
    int flatY = screen(projectionAt(new LatLng(0.0, 0.0), 0.0F, 0.0F), ahead).y;
    IProjectionDelegate projection = projectionAt(new LatLng(0.0, 0.0), 45.0F, 0.0F);
    assertEquals(new Point(200, 150), screen(projection, new LatLng(0.0, 0.0)));
    Point tilted = screen(projection, ahead);
    assertEquals(200, tilted.x);
    // Tilt pulls the point towards the centre, below its flat y but still above 150.
    assertTrue(tilted.y > flatY && tilted.y < 150);
    LatLng back = projection.fromScreenLocationWrapper(ObjectWrapper2.wrap(tilted));
    // Back within the ground one screen pixel covers there (about 0.4 degrees at zoom 2).
    assertEquals(20.0, back.latitude, 0.4);
    VisibleRegion region = projection.getVisibleRegion();
    // The far edge spans more longitude than the near edge.
    assertTrue(region.farRight.longitude - region.farLeft.longitude
        > region.nearRight.longitude - region.nearLeft.longitude);
  }

  /** The bearing points up; places across the 180th meridian are reached the short way. */
  @Test
  public void bearingTurnsTheMapAndTheViewCrossesTheAntimeridian() throws Exception {
    IProjectionDelegate projection = projectionAt(new LatLng(0.0, 0.0), 0.0F, 90.0F);
    // Turned 90 degrees, east points up: 90 degrees east lies 256 pixels above the centre.
    assertEquals(new Point(200, 150 - 256), screen(projection, new LatLng(0.0, 90.0)));
    // With east up, the right of the screen is south.
    LatLng right = projection.fromScreenLocationWrapper(ObjectWrapper2.wrap(new Point(456, 150)));
    assertEquals(0.0, right.longitude, 1e-6);
    // 256 pixels at zoom 2 is a Mercator y of pi / 2, and atan(sinh(pi / 2)) = 66.51 degrees.
    assertEquals(-66.51, right.latitude, 0.01);

    projection = projectionAt(new LatLng(0.0, 179.0), 0.0F, 0.0F);
    // -179 is 2 degrees east of 179 across the meridian: 2 / 360 x 1024 = 5.7 pixels, so 200 + 5.7
    // rounds to 206.
    assertEquals(206, screen(projection, new LatLng(0.0, -179.0)).x);
    VisibleRegion region = projection.getVisibleRegion();
    // 200 pixels either side of the centre are 70.3 degrees: the box wraps round to the west.
    assertEquals(179.0 - 200.0 / 1024 * 360, region.latLngBounds.southwest.longitude, 1e-6);
    // The northeast longitude is 179 + 70.3 - 360 = -110.7, below the southwest's 108.7, so the
    // bounds wrap.
    assertEquals(179.0 + 200.0 / 1024 * 360 - 360, region.latLngBounds.northeast.longitude, 1e-6);
  }
}
