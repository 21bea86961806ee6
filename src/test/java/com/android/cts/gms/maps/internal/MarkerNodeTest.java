package com.android.cts.gms.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.MarkerModel;
import com.google.maps.api.android.lib6.data.model.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderNode;
import com.google.maps.api.android.lib6.gmm6.overlay.MarkerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A marker added through the maps service stands on the engine's map as a scene node. */
@RunWith(RobolectricTestRunner.class)
public class MarkerNodeTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * bound[0] is read only after Host.runPending, which lets the connection callback fill it;
   * reading it before would give null.
   */
  private GoogleMapImpl bindAndMakeMap() throws RemoteException {
    Host.serve();
    // A one-slot array, because the anonymous connection can only write to a captured final
    // variable.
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
    Host.runPending();
    IMapViewDelegate mapView =
        CreatorStub.asInterface(bound[0]).newMap(ObjectWrapper2.wrap(context), null);
    return (GoogleMapImpl) mapView.getGoogleMapDelegate();
  }

  @Test
  public void markerStandsOnTheMapMovesAndLeavesWithIt() throws RemoteException {
    GoogleMapImpl map = bindAndMakeMap();
    MarkerOptions options = new MarkerOptions();
    options.position = new LatLng(48.85, 2.35);
    MarkerDelegate marker = map.addMarker(options);

    // The map starts with no nodes, so the single added marker is node 0.
    assertEquals(1, map.markerOverlay.getNodes().size());
    RenderNode node = map.markerOverlay.getNodes().get(0);
    assertEquals(marker.getId(), node.id);
    assertSame(marker, node.owner);
    GeoPoint place = node.getCoordinate();
    // Positions are held as degrees times a million: 48.85 becomes 48850000. The delta of 1 allows
    // for rounding in the conversion.
    assertEquals(48850000, place.latE6, 1);
    assertEquals(2350000, place.lngE6, 1);

    // The app's move reaches the node; a node moved on the map reads its place into the marker.
    MarkerModel model = (MarkerModel) marker;
    model.setPosition(new LatLng(-33.87, 151.21));
    place = node.getCoordinate();
    assertEquals(-33870000, place.latE6, 1);
    assertEquals(151210000, place.lngE6, 1);
    MarkerController dragged = new MarkerController(model, map.markerOverlay);
    dragged.attach();
    // attach adds the controller's own node after the marker's, so it sits at index 1.
    map.markerOverlay.getNodes().get(1).setPosition(Point2.fromDegrees(51.5, -0.12));
    // Without syncPosition the model would still read -33.87, 151.21.
    dragged.syncPosition();
    assertEquals(51.5, model.getPosition().latitude, 1e-5);
    assertEquals(-0.12, model.getPosition().longitude, 1e-5);
    dragged.detach();

    map.onDestroy();
    // After detach only the marker's node is left, and onDestroy has to remove it.
    assertTrue(map.markerOverlay.getNodes().isEmpty());
  }
}
