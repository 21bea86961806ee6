package com.android.cts.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.maps.internal.Creator;
import com.android.cts.gms.maps.internal.CancelableCallbackStub;
import com.android.cts.gms.maps.internal.CreatorStub;
import com.android.cts.gms.maps.internal.ILocationSourceDelegate;
import com.android.cts.gms.maps.internal.IMapViewDelegate;
import com.android.cts.gms.maps.internal.OnLocationChangeListener;
import com.android.cts.gms.maps.internal.OnMapClickListenerStub;
import com.android.cts.gms.maps.internal.OnMapLoadedCallbackStub;
import com.android.cts.gms.maps.internal.OnMapLongClickListenerStub;
import com.android.cts.gms.maps.internal.OnStreetViewPanoramaChangeListenerStub;
import com.android.cts.gms.maps.internal.SnapshotReadyCallbackStub;
import com.android.cts.gms.maps.internal.StreetViewPanoramaDelegate;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.Marker;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.google.maps.api.android.lib6.gmm6.camera.LayerType;
import com.google.maps.api.android.lib6.gmm6.camera.MapView;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private Creator creator;
  private GoogleMap map;
  private IMapViewDelegate mapView;

  /** Binds the maps service with its manifest intent and makes a map through its creator. */
  @Before
  public void bindAndMakeMap() throws RemoteException {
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
    Host.runPending();
    creator = CreatorStub.asInterface(bound[0]);
    MapsInitializer.setDelegates(creator);
    mapView = creator.newMap(ObjectWrapper2.wrap(context), null);
    map = new GoogleMap(mapView.getGoogleMapDelegate());
  }

  @Test
  public void mapFromTheServiceMovesItsCameraAndKeepsMarkers() throws RemoteException {
    final CameraPosition[] changed = new CameraPosition[1];
    final boolean[] finished = new boolean[1];
    map.delegate.setOnCameraChangeListener(new com.android.cts.gms.maps.internal.CameraChangeFinishListenerStub() {
      @Override
      public void onCameraChangeFinish(CameraPosition position) {
        changed[0] = position;
      }
    });
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.85, 2.35)));

    CameraPosition camera = map.getCameraPosition();
    // The engine keeps the camera's point in world units (2^30 a world round): within 1e-6 degrees.
    assertEquals(48.85, camera.target.latitude, 1e-6);
    assertEquals(2.35, camera.target.longitude, 1e-6);
    assertEquals(17.0F, camera.zoom, 0.0F);
    // The listener is told the camera the map now has.
    assertEquals(camera.target.latitude, changed[0].target.latitude, 0.0);
    assertEquals(camera.target.longitude, changed[0].target.longitude, 0.0);
    assertEquals(camera.zoom, changed[0].zoom, 0.0F);

    Marker first = map.addMarker(new MarkerOptions());
    Marker second = map.addMarker(new MarkerOptions());
    assertFalse(first.getId().equals(second.getId()));
    assertTrue(first.equals(first));
    assertFalse(first.equals(second));
    assertTrue(map.getUiSettings().delegate.isCompassEnabled());
  }

  /** Bounds fit the view inside the padding, zoom stays in range, the projection inverts. */
  @Test
  public void cameraRulesHold() throws RemoteException {
    assertNotNull(mapView.getView());
    map.moveCamera(CameraUpdateFactory.newLatLngBoundsWithSize(
        new LatLngBounds(new LatLng(-10.0, -10.0), new LatLng(10.0, 10.0)), 1096, 1096));
    CameraPosition camera = map.getCameraPosition();
    assertEquals(0.0, camera.target.latitude, 1e-6);
    assertEquals(0.0, camera.target.longitude, 1e-6);
    // The view less 2 * 48 padding is 1000 pixels. Mercator stretches the 20 degrees of latitude
    // (0.05584 of the world) past the 20 of longitude (0.05556), so the height binds:
    // z = log2(1000 / (0.05584 * 256)) = 6.128.
    assertEquals(6.128, camera.zoom, 0.001);

    map.moveCamera(CameraUpdateFactory.newCameraPosition(
        new CameraPosition(new LatLng(0.0, 0.0), 40.0F, 0.0F, 0.0F)));
    assertEquals(21.0F, map.getCameraPosition().zoom, 0.0F);

    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.4, -122.1)));
    Projection projection = map.getProjection();
    LatLng back = projection.fromScreenLocation(projection.toScreenLocation(new LatLng(37.4001, -122.1002)));
    assertEquals(37.4001, back.latitude, 1e-4);
    assertEquals(-122.1002, back.longitude, 1e-4);

    // On a map turned east a scroll right goes south, 100 px at zoom 10 being 0.1373 degrees; a
    // zoom by 1 around a point 100 px right of the middle keeps that point: the middle goes half.
    View view = (View) ObjectWrapper2.unwrap(mapView.getView());
    view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 400, 400);
    map.moveCamera(CameraUpdateFactory.newCameraPosition(
        new CameraPosition(new LatLng(0.0, 0.0), 10.0F, 0.0F, 90.0F)));
    map.delegate.moveCameraWrapped(creator.getFactory().scrollBy(100.0F, 0.0F));
    assertEquals(-0.1373, map.getCameraPosition().target.latitude, 1e-4);
    assertEquals(0.0, map.getCameraPosition().target.longitude, 1e-6);
    map.delegate.moveCameraWrapped(creator.getFactory().zoomByFocus(1.0F, 300, 200));
    assertEquals(-0.2060, map.getCameraPosition().target.latitude, 1e-4);
    assertEquals(11.0F, map.getCameraPosition().zoom, 0.0F);
  }

  /**
   * The map's camera controller (the engine's map view's) ends a timed move after its duration,
   * on the main thread, and a new move cancels one that has not ended.
   */
  @Test
  public void timedCameraMoveEndsAfterItsDurationOrIsCancelled() throws RemoteException {
    final List<String> heard = new ArrayList<String>();
    map.delegate.animateCameraWithDuration(
        CameraUpdateFactory.newLatLngZoom(new LatLng(10.0, 20.0)).parcelable, 1000,
        new CancelableCallbackStub() {
          @Override public void onFinish() { heard.add("first finished"); }
          @Override public void onCancel() { heard.add("first cancelled"); }
        });
    assertEquals(10.0, map.getCameraPosition().target.latitude, 1e-6);
    assertTrue(heard.isEmpty());
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("first finished"), heard);

    map.delegate.animateCameraWithDuration(
        CameraUpdateFactory.newLatLngZoom(new LatLng(-5.0, 20.0)).parcelable, 1000,
        new CancelableCallbackStub() {
          @Override public void onFinish() { heard.add("second finished"); }
          @Override public void onCancel() { heard.add("second cancelled"); }
        });
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.0, 20.0)));
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("first finished", "second cancelled"), heard);
    assertEquals(30.0, map.getCameraPosition().target.latitude, 1e-6);

    // A move under way when the map is destroyed is cancelled, not finished after.
    map.delegate.animateCameraWithDuration(
        CameraUpdateFactory.newLatLngZoom(new LatLng(-5.0, 20.0)).parcelable, 1000,
        new CancelableCallbackStub() {
          @Override public void onFinish() { heard.add("third finished"); }
          @Override public void onCancel() { heard.add("third cancelled"); }
        });
    mapView.onPause();
    mapView.onDestroy();
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("first finished", "second cancelled", "third cancelled"), heard);
  }

  /** A snapshot of the laid-out map has the view's size and comes on the main thread. */
  @Test
  public void snapshotHasTheMapViewsSize() throws RemoteException {
    View view = (View) ObjectWrapper2.unwrap(mapView.getView());
    view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 300, 200);
    final Bitmap[] taken = new Bitmap[1];
    map.delegate.snapshot(new SnapshotReadyCallbackStub() {
      @Override public void onSnapshotReady(Bitmap snapshot) { taken[0] = snapshot; }
      @Override public void onSnapshotReadyWrapper(IObjectWrapper wrapper) {}
    }, null);
    assertNull(taken[0]);
    ShadowLooper.idleMainLooper();
    assertEquals(300, taken[0].getWidth());
    assertEquals(200, taken[0].getHeight());
  }

  /** The map-loaded callback is told on the main thread. */
  @Test
  public void mapLoadedCallbackIsTold() throws RemoteException {
    final boolean[] loaded = new boolean[1];
    map.delegate.setOnMapLoadedCallback(new OnMapLoadedCallbackStub() {
      @Override public void onMapLoaded() { loaded[0] = true; }
    });
    ShadowLooper.idleMainLooper();
    assertTrue(loaded[0]);
  }

  /** On a resumed map a tap reaches the app's click listener, a long press its long-click one. */
  @Test
  public void tapAndLongPressReachTheMapsListeners() throws RemoteException {
    final List<String> heard = new ArrayList<String>();
    map.delegate.setOnMapClickListener(new OnMapClickListenerStub() {
      @Override public void onMapClick(LatLng point) { heard.add("click"); }
    });
    map.delegate.setOnMapLongClickListener(new OnMapLongClickListenerStub() {
      @Override public void onMapLongClick(LatLng point) { heard.add("long click"); }
    });
    View engineView = ((ViewGroup) ObjectWrapper2.unwrap(mapView.getView())).getChildAt(0);
    engineView.layout(0, 0, 400, 400);
    mapView.onResume();
    long now = SystemClock.uptimeMillis();
    engineView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
    engineView.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 200, 0));
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    now = SystemClock.uptimeMillis();
    engineView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("click", "long click"), heard);
  }

  /** A map paused and resumed again, as its activity is, still takes touches. */
  @Test
  public void aMapPausedAndResumedStillTakesTouches() throws RemoteException {
    View engineView = ((ViewGroup) ObjectWrapper2.unwrap(mapView.getView())).getChildAt(0);
    mapView.onResume();
    mapView.onPause();
    mapView.onResume();
    assertTrue(engineView.isClickable());
  }

  /**
   * A tap on a marker is the marker click listener's (which takes it); a tap beside the markers
   * is the map's.
   */
  @Test
  public void aTapOnAMarkerReachesTheMarkerListenerFirst() throws RemoteException {
    final List<String> heard = new ArrayList<String>();
    map.delegate.setOnMapClickListener(new OnMapClickListenerStub() {
      @Override public void onMapClick(LatLng point) { heard.add("map"); }
    });
    map.delegate.setOnMarkerClickListener(new com.android.cts.gms.maps.internal.OnMarkerClickListenerStub() {
      @Override public boolean onMarkerClick(com.android.cts.gms.maps.model.internal.MarkerDelegate marker)
          throws RemoteException {
        heard.add(marker.getId());
        return true;
      }
    });
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.85, 2.35)));
    MarkerOptions atCentre = new MarkerOptions();
    atCentre.position = new LatLng(48.85, 2.35);
    MarkerOptions far = new MarkerOptions();
    far.position = new LatLng(-33.87, 151.21);
    Marker here = map.addMarker(atCentre);
    map.addMarker(far);
    View engineView = ((ViewGroup) ObjectWrapper2.unwrap(mapView.getView())).getChildAt(0);
    engineView.layout(0, 0, 400, 400);
    mapView.onResume();
    // The default icon hangs above its place: a tap just above the map's centre is on it.
    tap(engineView, 200, 195);
    tap(engineView, 20, 20);
    assertEquals(Arrays.asList(here.getId(), "map"), heard);
  }

  private static void tap(View view, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
  }

  /** With the my-location layer on, the map view shows the marker at the source's place. */
  @Test
  public void myLocationMarkerStandsWhereTheSourceSays() throws RemoteException {
    final Location location = new Location("gps");
    location.setLatitude(48.85);
    location.setLongitude(2.35);
    map.delegate.setLocationSource(new ILocationSourceDelegate() {
      @Override public void activate(OnLocationChangeListener listener) throws RemoteException {
        listener.onLocationChanged(location);
      }
      @Override public void deactivate() {}
      @Override public IBinder asBinder() { return null; }
    });
    map.delegate.setMyLocationEnabled(true);
    MapView engineView = (MapView) ((ViewGroup) ObjectWrapper2.unwrap(mapView.getView())).getChildAt(0);
    Viewport marker = (Viewport) engineView.getOverlay(LayerType.MY_LOCATION_OVERLAY_VECTORMAPS);
    assertEquals(Point2.fromDegrees(48.85, 2.35), marker.getPosition());

    map.delegate.setMyLocationEnabled(false);
    assertNull(engineView.getOverlay(LayerType.MY_LOCATION_OVERLAY_VECTORMAPS));
  }

  /** The my-location query answers the layer's state and leaves indoor maps as they were. */
  @Test
  public void myLocationQueryAnswersTheLayersStateAndLeavesIndoorAlone() throws RemoteException {
    map.delegate.setIndoorEnabled(false);
    assertFalse(map.isMyLocationEnabled());
    map.delegate.setMyLocationEnabled(true);
    assertTrue(map.isMyLocationEnabled());
    assertFalse(map.delegate.isIndoorEnabled());
  }

  /** Street view keeps its camera in range; with no street view server a position finds none. */
  @Test
  public void streetViewFindsNoPanoramaAndKeepsItsCamera() throws RemoteException {
    StreetViewPanoramaDelegate panorama =
        creator.newStreetViewPanorama(ObjectWrapper2.wrap(context), null).getStreetViewPanorama();
    final boolean[] told = new boolean[1];
    panorama.setOnStreetViewPanoramaChangeListener(new OnStreetViewPanoramaChangeListenerStub() {
      @Override
      public void onStreetViewPanoramaChanged(StreetViewPanoramaLocation location) {
        told[0] = location == null;
      }
    });
    panorama.setPosition(new LatLng(37.4, -122.1));
    assertTrue(told[0]);
    assertNull(panorama.getPanoramaLocation());

    panorama.animateTo(new StreetViewPanoramaCamera(1.0F, 120.0F, -30.0F), 100L);
    StreetViewPanoramaCamera camera = panorama.getPanoramaCamera();
    assertEquals(90.0F, camera.tilt, 0.0F);
    assertEquals(330.0F, camera.bearing, 0.0F);
  }
}
