package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.Handler;
import android.os.RemoteException;

import com.android.cts.gms.maps.internal.CancelableCallback;
import com.android.cts.gms.maps.internal.IOnCameraChangeListener;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.bitmaps.CameraController;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateListener;
import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * The camera controller of a map view (MapViewImpl.getCameraController; MapViewImpl2 names it the
 * same). Used by CameraController and MapViewImpl: each move takes the camera of the
 * view's map state (through its MapController) to the new place at once, telling the move and
 * change listeners; a move with a duration ends after it on the view's handler (the frames in
 * between are the GL renderer's, which is absent), when the idle listener and the update's
 * callback hear of it. Stopping the animation cancels a move that has not ended.
 */
final class CipherState implements CameraController {
  private static final double WORLD_SIZE = 1 << 30;
  private static final double TILE_SIZE = 256.0;

  private final MapController controller;
  private final Handler handler;
  private IOnCameraChangeListener cameraListener;
  private IOnCameraChangeListener moveListener;
  private IOnCameraChangeListener idleListener;
  private int paddingLeft, paddingTop, paddingRight, paddingBottom;
  /** The end of the move under way, or null. */
  private MoveEnd pending;

  /** The host is redrawn through the map state's listeners (its renderer), so it is not kept. */
  CipherState(RenderHost host, MapController controller, Handler handler) {
    this.controller = controller;
    this.handler = handler;
  }

  /** Ends a move: the idle listener and the update's callback hear of it. */
  private final class MoveEnd implements Runnable {
    CancelableCallback callback;

    @Override public void run() {
      if (pending != this) {
        return;
      }
      pending = null;
      tell(idleListener);
      finish(callback);
    }
  }

  /** Tells the callback (if any) that its move ended. */
  private static void finish(CancelableCallback callback) {
    try {
      if (callback != null) {
        callback.onFinish();
      }
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  @Override public CameraPosition getCameraPosition() {
    return toPosition(controller.getCamera());
  }

  @Override public float getZoom() {
    return controller.getCamera().zoom;
  }

  /** The highest zoom the map has at a place: the same everywhere here. */
  @Override public float getZoomAt(LatLng latLng) {
    return MapController.MAX_ZOOM;
  }

  @Override public CameraPosition cameraForBounds(LatLngBounds bounds) {
    return toPosition(fit(bounds, controller.getWidth(), controller.getHeight(), paddingLeft,
        paddingTop, paddingRight, paddingBottom));
  }

  @Override public void moveCamera(CameraPosition position, int durationMs) {
    move(new GeoPoint(CoordinateConverter.toPoint(position.target), position.zoom, position.tilt,
        position.bearing), durationMs);
  }

  @Override public void moveCameraToBounds(LatLngBounds bounds, int padding, int durationMs) {
    move(fit(bounds, controller.getWidth(), controller.getHeight(), paddingLeft + padding,
        paddingTop + padding, paddingRight + padding, paddingBottom + padding), durationMs);
  }

  @Override public void moveCameraToBoundsPadded(LatLngBounds bounds, int width, int height,
      int padding, int durationMs) {
    move(fit(bounds, width, height, padding, padding, padding, padding), durationMs);
  }

  @Override public void moveCameraToZoom(LatLng latLng, float zoom, int durationMs) {
    GeoPoint camera = controller.getCamera();
    move(new GeoPoint(CoordinateConverter.toPoint(latLng), zoom, camera.tilt, camera.bearing),
        durationMs);
  }

  @Override public void panTo(LatLng latLng, int durationMs) {
    GeoPoint camera = controller.getCamera();
    move(new GeoPoint(CoordinateConverter.toPoint(latLng), camera.zoom, camera.tilt,
        camera.bearing), durationMs);
  }

  @Override public void scrollBy(float dx, float dy, int durationMs) {
    GeoPoint camera = controller.getCamera();
    MapProjection projection = controller.projection();
    // The place shown dx, dy pixels from the view's centre comes to the centre.
    Point2 target = projection.fromScreen(Math.round(projection.width / 2.0F + dx),
        Math.round(projection.height / 2.0F + dy));
    if (target != null) {
      move(new GeoPoint(target, camera.zoom, camera.tilt, camera.bearing), durationMs);
    }
  }

  @Override public void setZoom(float zoom) {
    setZoomAnimated(zoom, 0);
  }

  @Override public void setZoomAnimated(float zoom, int durationMs) {
    GeoPoint camera = controller.getCamera();
    move(new GeoPoint(camera.target, zoom, camera.tilt, camera.bearing), durationMs);
  }

  @Override public void zoomBy(float amount, int durationMs) {
    setZoomAnimated(controller.getCamera().zoom + amount, durationMs);
  }

  /** Zooms by {@code amount} keeping the place at screen point x, y where it is. */
  @Override public void zoomAround(float amount, int x, int y, int durationMs) {
    GeoPoint camera = controller.getCamera();
    Point2 fixed = controller.projection().fromScreen(x, y);
    if (fixed == null) {
      zoomBy(amount, durationMs);
      return;
    }
    double scale = Math.pow(2.0, -amount);
    long dx = Point2.wrapX(camera.target.x - fixed.x);
    long dy = (long) camera.target.y - fixed.y;
    Point2 target = new Point2(Point2.wrapX((int) Math.round(fixed.x + dx * scale)),
        (int) Math.round(fixed.y + dy * scale));
    move(new GeoPoint(target, camera.zoom + amount, camera.tilt, camera.bearing), durationMs);
  }

  @Override public void requestCameraUpdate(CameraUpdateListener update, int durationMs,
      CancelableCallback callback, CameraUpdateCallback updateCallback) {
    stopAnimation();
    update.onCameraUpdate(this, durationMs, updateCallback);
    if (pending != null) {
      pending.callback = callback;
    } else {
      // The update ended at once (or moved nothing).
      finish(callback);
    }
  }

  @Override public void stopAnimation() {
    MoveEnd stopped = pending;
    if (stopped == null) {
      return;
    }
    pending = null;
    handler.removeCallbacks(stopped);
    tell(idleListener);
    try {
      if (stopped.callback != null) {
        stopped.callback.onCancel();
      }
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  @Override public void setCameraIdleListener(IOnCameraChangeListener listener) {
    idleListener = listener;
  }

  @Override public void setCameraListener(IOnCameraChangeListener listener) {
    cameraListener = listener;
  }

  @Override public void setCameraMoveListener(IOnCameraChangeListener listener) {
    moveListener = listener;
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    paddingLeft = left;
    paddingTop = top;
    paddingRight = right;
    paddingBottom = bottom;
  }

  private void move(GeoPoint camera, int durationMs) {
    stopAnimation();
    controller.moveTo(camera);
    tell(moveListener);
    tell(cameraListener);
    MoveEnd end = new MoveEnd();
    pending = end;
    if (durationMs > 0) {
      handler.postDelayed(end, durationMs);
    } else {
      end.run();
    }
  }

  private void tell(IOnCameraChangeListener listener) {
    if (listener == null) {
      return;
    }
    try {
      listener.onCameraChangeFinish(getCameraPosition());
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  /**
   * The camera (north up, untilted) that shows {@code bounds} as large as fits a view of the size
   * inside the padding, the bounds' centre in the middle of the padded part.
   */
  private GeoPoint fit(LatLngBounds bounds, int width, int height, int left, int top, int right,
      int bottom) {
    int innerWidth = width - left - right;
    int innerHeight = height - top - bottom;
    if (innerWidth <= 0 || innerHeight <= 0) {
      throw new IllegalStateException(
          "Map size can't be 0. Most likely, layout has not yet occured for the map view.");
    }
    Point2 sw = CoordinateConverter.toPoint(bounds.southwest);
    Point2 ne = CoordinateConverter.toPoint(bounds.northeast);
    long dx = (long) ne.x - sw.x;
    if (dx < 0) {
      dx += (long) WORLD_SIZE;
    }
    long dy = Math.max(0L, (long) ne.y - sw.y);
    double fitX = dx == 0 ? Double.MAX_VALUE : innerWidth * WORLD_SIZE / (TILE_SIZE * dx);
    double fitY = dy == 0 ? Double.MAX_VALUE : innerHeight * WORLD_SIZE / (TILE_SIZE * dy);
    float zoom = (float) Math.min(MapController.MAX_ZOOM, Math.log(Math.min(fitX, fitY)) / Math.log(2.0));
    Point2 center = new Point2(Point2.wrapX((int) (sw.x + dx / 2)), (int) (sw.y + dy / 2));
    MapProjection centred = new MapProjection(center, zoom, 0.0F, 0.0F, width, height);
    Point2 target = centred.fromScreen(Math.round((width - left + right) / 2.0F),
        Math.round((height - top + bottom) / 2.0F));
    return new GeoPoint(target, zoom, 0.0F, 0.0F);
  }

  private static CameraPosition toPosition(GeoPoint camera) {
    return new CameraPosition(CoordinateConverter.toLatLng(camera.target), camera.zoom,
        camera.tilt, camera.bearing);
  }
}
