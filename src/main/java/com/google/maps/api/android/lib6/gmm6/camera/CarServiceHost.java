/*
 * Drives the map camera by installing one Movement at a time. The zoom, tilt, pan, fling and
 * animateTo calls each build a Movement, and setMotion installs it under this object's lock,
 * projects its end position through the shared Projector and wakes any waiting threads. Each
 * frame, onFrame steps a continuous motion or settles a finished one and writes the result into
 * the MapProjection. It tells the listener once the flags reach zero and the callback on every
 * frame. animateTo chooses between an instant jump, a direct ease and a zoomed-out arc, based on
 * distance and zoom change.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.res.Resources;
import android.util.FloatMath;
import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.Easing;
import com.google.maps.api.android.lib6.gmm6.camera.base.ContinuousMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.camera.base.Projector;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.params.MapParameters;
import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

public final class CarServiceHost implements Attributes {

  /**
   * Multiplying a natural log by this gives a base-2 log; animateTo uses it to work out the arc
   * curvature.
   */
  private static final float INV_LN2 = (float) (1 / Math.log(2));

  private static final CameraPosition EMPTY_POSITION = null;

  /**
   * Maximum level of detail for all maps
   */
  public static float maxZoom = 21f;

  /**
   * When set, onFrame moves its target after each frame in which no motion reports bit 2.
   */
  public AdTrackingInfo adTrackingInfo;

  /**
   * Scale factor to increase ease duration by
   */
  private float m_scaleFactor = 1f;

  /**
   * Moves covering at most this many units at the mean zoom level are eased directly,
   * longer ones along a zoomed-out arc
   */
  private int m_zoomThreshold = 6;

  /**
   * The target camera position this component is moving towards
   */
  private volatile CameraPosition targetPosition;

  /**
   * The zoom level this component is moving towards
   */
  public volatile float targetZoom;

  /**
   * Current camera position
   */
  public volatile CameraPosition currentPosition = MapProjection.STILL;

  /**
   * Current movement being computed
   */
  private volatile Movement motion = MapProjection.STILL;

  /**
   * Whether there is a continuous motion active that needs to be updated.
   */
  private volatile boolean continuous;

  /**
   * Projector applied to every camera position.
   */
  public final Projector projector;

  /**
   * Set by every setMotion and cleared by onFrame after the listener hears about the settled
   * position.
   */
  private boolean dirty;

  private Notifier notifier;

  private CameraListener listener;

  private MoveCallback callback;

  /**
   * Cancelled whenever setMotion installs a new motion.
   */
  private MotionTracker tracker;

  /**
   * Set by setNotifier so that the next animateTo runs with zero durations even if the motion is
   * unchanged; that call clears it.
   */
  private boolean forceInstant;

  public CarServiceHost(Resources res) {
    this.projector = new Projector(res);
    TileStore.getInstance();
  }

  /**
   * Creates a position rotated by {@code bearing} degrees around {@code anchor}.
   */
  public static CameraPosition rotatedPosition(MapProjection proj, Projector projector,
      Point2 anchor, float bearing) {
    Point2 center = Point2.of(proj.worldCenter);

    // Compute adjusted world center.
    int dx = center.x - anchor.x;
    int dy = center.y - anchor.y;
    // Converts degrees to radians with the sign flipped. For bearing 90, alpha is -π/2, cos is 0
    // and sin is -1, so an offset of (10, 0) from the anchor becomes (0, -10).
    double alpha = -bearing * Math.PI / 180;
    float sin = FloatMath.sin((float) alpha);
    float cos = FloatMath.cos((float) alpha);
    int rx = (int)(anchor.x + (dx * cos - dy * sin));
    int ry = (int)(dy * cos + dx * sin + anchor.y);
    center = new Point2(rx, ry);

    // Wraps into [0, 360); a bearing of 350 plus 20 gives 10.
    float newRot = normalizeDegrees(proj.camera.bearing + bearing);
    return projector.project(new CameraPosition(
        center, proj.camera.zoom, proj.camera.tilt, newRot, 0.0f));
  }

  /**
   * Creates a position panned geographically from a source position.
   */
  public static CameraPosition panPosition(
      CameraPosition src, MapProjection proj, float dx, float dy) {
    float x = dx * proj.scale();
    // 0.017453292 is π/180. Dividing by the cosine of the tilt stretches vertical drags: at 60
    // degrees of tilt a vertical drag moves twice as far as a flat one.
    float y = -dy * proj.scale() / FloatMath.cos(proj.camera.tilt * 0.017453292f);
    Point2 p0 = proj.minCorner();
    Point2 p1 = proj.maxCorner();
    p0 = new Point2(p0.x, p0.y);
    p1 = new Point2(p1.x, p1.y);
    Point2.scaledAdd(p0, x, p0);
    Point2.scaledAdd(p1, y, p1);
    Point2 center = Point2.of(proj.worldCenter);
    // The centre's level is saved and written back after the arithmetic, so the result keeps the
    // source level.
    int level = center.level;
    center = center.plus(p0);
    Point2.subtract(center, p1, center);
    center.level = level;
    // Zoom, tilt and bearing come from src, and roll is reset to 0.
    return new CameraPosition(
        center, src.zoom, src.tilt, src.bearing, 0.0f);
  }

  /**
   * Zooms a position by {@code deltaZoom} around the screen point ({@code adjustX},
   * {@code adjustY}), measured from the top left of the screen, keeping that point in place.
   */
  public static CameraPosition adjustedPosition(CameraPosition src, MapProjection proj,
      Projector projector, float deltaZoom, float adjustX, float adjustY) {
    // Offset of the point from the centre of the screen.
    float dx = adjustX - proj.width / 2.0f;
    float dy = adjustY - proj.height / 2.0f;

    // Move the point to the screen centre, zoom there, then move it back.
    src = panPosition(src, proj, dx, dy);
    src = projector.project(src);

    // Caps at maxZoom; for example, 20.5 plus 1 gives 21.
    src = new CameraPosition(Point2.of(src.point), Math.min(maxZoom, src.zoom + deltaZoom),
        src.tilt, src.bearing, 0.0f);

    // panPosition reads proj.scale() and the tilt, so the camera is set first; that way the pan
    // back uses the new zoom's scale. This changes the caller's projection.
    proj.setCamera(src);
    return panPosition(src, proj, -dx, -dy);
  }

  /**
   * A zero duration makes both the direct and the arc case instant. Otherwise the given duration
   * applies only to direct eases, and -1 lets arcs compute their own length.
   */
  private void animateTo(Movement motion, int duration) {
    animateTo(motion, duration, duration == 0 ? 0 : -1);
  }

  /**
   * Inside the lock, currentPosition becomes the projected end of the new motion. targetPosition
   * is non-null only when a target is passed, which only the arc branch of animateTo does.
   */
  private void setMotion(Movement motion, CameraPosition target) {
    synchronized (this) {
      if (tracker != null) {
        tracker.cancel();
      }
      if (motion instanceof ContinuousMotion) {
        // continuous is never cleared here; onFrame clears it when it meets a non-continuous
        // motion.
        continuous = true;
      }
      this.motion = motion;
      dirty = true;
      currentPosition = projector.project(this.motion.endPosition());
      targetPosition = target != null ?
          projector.project(target) : target;
      notifyAll();
    }

    // Force an update.
    if (notifier != null) {
      // Runs outside the synchronized block, after the state change is visible.
      notifier.update(false, true);
    }
  }

  /**
   * Loops until the value is in range: -30 becomes 330, and 725 becomes 5.
   */
  static float normalizeDegrees(float bearing) {
    while (bearing >= 360) {
      bearing -= 360;
    }
    while (bearing < 0) {
      bearing += 360;
    }
    return bearing;
  }

  public synchronized float stepZoom(float delta, float x, float y) {
    CameraPosition position = currentPosition;
    CameraPosition endPosition = new CameraPosition(Point2.of(position.point),
        position.zoom + delta, position.tilt, position.bearing, position.roll);

    // If the projector leaves the zoom unchanged, the delta is ignored and the current zoom is
    // returned.
    endPosition = projector.project(endPosition);
    float endZoom = position.zoom;
    if (position.zoom != endPosition.zoom) {
      if (motion instanceof ScrollMotion) {
        // An ongoing ScrollMotion absorbs the delta; element 0 of its result is the new zoom.
        endZoom = ((ScrollMotion) motion).compute(delta, 0, x, y, 0, 0)[0];
      } else {
        // Starts from the end of the current motion, which it then replaces.
        ScrollMotion newMotion = new ScrollMotion(motion.endPosition(), projector);
        endZoom = newMotion.compute(delta, 0, x, y, 0, 0)[0];
        setMotion(newMotion, null);
      }
      targetZoom = endZoom;
    }
    return endZoom;
  }

  /**
   * Zooms by {@code deltaZoom} around the given screen point over {@code duration}.
   */
  public float zoomTo(float deltaZoom, float p1x, float p1y, int duration) {
    float zoom;
    CameraPosition position = currentPosition;
    // targetZoom is left unclamped, but the returned value is clamped to [2, maxZoom]: zoom 20
    // plus 3 stores 23 and returns 21.
    targetZoom = position.zoom + deltaZoom;

    setMotion(new ZoomMotion(position, projector, deltaZoom, p1x, p1y, duration), null);

    zoom = Math.max(Math.min(position.zoom + deltaZoom, maxZoom), 2.0f);
    return zoom;
  }

  /**
   * Zooms centered at the currently viewed location.
   */
  public float zoomBy(float deltaZoom, int duration) {
    float zoom;
    CameraPosition endPosition, position = currentPosition;

    endPosition = new CameraPosition(Point2.of(position.point), position.zoom + deltaZoom,
        position.tilt, position.bearing, position.roll);
    // The returned zoom is whatever the projector produces for the requested one.
    endPosition = projector.project(endPosition);
    animateTo(endPosition, duration);

    zoom = endPosition.zoom;

    return zoom;
  }

  /**
   * Sets the maximum tilt to 67.5 degrees.
   */
  public void resetTilt() {
    projector.maxTilt = 67.5f;
  }

  public synchronized void tiltBy(float deltaTilt) {
    CameraPosition endPosition;
    CameraPosition position = currentPosition;
    float tilt = position.tilt + deltaTilt;

    endPosition = new CameraPosition(Point2.of(position.point), position.zoom, tilt,
        position.bearing, position.roll);
    endPosition = projector.project(endPosition);
    // A zero duration makes the tilt change instant.
    animateTo(endPosition, 0);
  }

  /**
   * Moves the map by the given x and y deltas.
   */
  public synchronized void panBy(float dx, float dy) {
    // Like stepZoom, this reuses a running ScrollMotion and otherwise replaces the current motion
    // with a new one.
    if (motion instanceof ScrollMotion) {
      ScrollMotion scrollMotion = (ScrollMotion) motion;
      scrollMotion.compute(0, 0, 0, 0, dx, dy);
    } else {
      ScrollMotion scrollMotion = new ScrollMotion(motion.endPosition(), projector);
      scrollMotion.compute(0, 0, 0, 0, dx, dy);
      setMotion(scrollMotion, null);
    }
  }

  public synchronized void setTracker(MotionTracker tracker) {
    this.tracker = tracker;
  }

  public synchronized void setCallback(MoveCallback callback) {
    this.callback = callback;
  }

  public void setEasing(Easing type) {
    projector.easing = type;
  }

  public synchronized void setListener(CameraListener l) {
    this.listener = l;
  }

  public void setNotifier(Notifier notifier) {
    this.notifier = notifier;
    // This makes the first animateTo after a notifier is attached instant.
    this.forceInstant = true;
  }

  public synchronized float estimateY(float tilt, float velX, float velY) {
    float dy;
    if (motion instanceof ScrollMotion) {
      ScrollMotion scrollMotion = (ScrollMotion) motion;
      // Element 1 of the scroll computation is the returned value.
      dy = scrollMotion.compute(0, velY, tilt, velX, 0, 0)[1];
    } else {
      // Starts from currentPosition, not from the current motion's end.
      ScrollMotion scrollMotion = new ScrollMotion(currentPosition, projector);
      setMotion(scrollMotion, null);
      dy = scrollMotion.compute(0, velY, tilt, velX, 0, 0)[1];
    }
    return dy;
  }

  public void animateTo(Movement motion, int durationX, int durationZ) {
    // A request equal to the current motion falls through to the else branch unless forceInstant
    // is set.
    if (forceInstant || !this.motion.equals(motion)) {
      if (forceInstant) {
        durationX = 0;
        durationZ = 0;
      }
      forceInstant = false;
      CameraPosition position = currentPosition;
      CameraPosition endPosition = motion.endPosition().relativeTo(position);
      targetZoom = endPosition.zoom;

      MapParameters params = ParameterManager.getSettings();
      float zoomDiff = Math.abs(endPosition.zoom - position.zoom);

      // The distance-based choice is made only when the parameters are enabled and the zoom change
      // is at most maxLevel.
      if (params.enabled && !(zoomDiff > params.maxLevel)) {
        // The scale is 2^(30 − rounded mean zoom), with the exponent capped at 30. Zooms 10 and 12
        // give a mean of 11 and a scale of 2^19 = 524288.
        int scale = 1 << 30 >> Math.min(Math.round((endPosition.zoom + position.zoom) * 0.5f), 30);
        float distance = Point2.of(endPosition.point).distanceTo(Point2.of(position.point));
        // A distance of 2,097,152 at that scale is 4 units, which is at most m_zoomThreshold (6),
        // so the move is eased directly.
        float screens = distance / scale;
        boolean panning = screens <= m_zoomThreshold;

        if (panning) {
          // Short move: ease directly towards the target.
          if (durationX == 0) {
            setMotion(motion, null);
          } else {
            // The default is (min(zoomDiff, 8)/8 × 0.75 + 1.5) × 700 ms: 1050 ms with no zoom
            // change and 1575 ms at 8 or more levels.
            int durationXInt = durationX == -1
                ? (int) ((Math.min(zoomDiff, 8.0f) / 8.0f * 0.75f + 1.5f) * 700.0f)
                : durationX;
            setMotion(new EaseMotion(position, motion, durationXInt, true, 0.0f), null);
          }
        } else if (durationZ == 0) {
          // A long move with zero duration jumps straight to the motion.
          setMotion(motion, null);
        } else {
          // Long move: ease along a zoomed-out arc whose height grows with the distance.
          int durationZInt = durationZ == -1
              ? (int) (Math.min((int) (((screens - m_zoomThreshold)
                  / ((1 << 30) / (float) scale - m_zoomThreshold) * 4.1f + 1.4f) * 700.0f), 2500)
                  * m_scaleFactor)
              : durationZ;
          // Equals distance^2.39 / 2^58.71, so the arc gets higher quickly as the distance grows.
          // The default duration above is the fraction of the way from the threshold to the world
          // width (2^30/scale) times 4.1 plus 1.4, times 700 ms; it starts near 980 ms, is capped
          // at 2500 ms, and is then scaled by m_scaleFactor.
          float curvature = (float) Math.pow(2, Math.log(distance) * INV_LN2 * 2.39 - 58.71);
          // Only this branch records a targetPosition.
          setMotion(new EaseMotion(position, motion, durationZInt, false, curvature), endPosition);
        }
      } else {
        // When the parameters are disabled or the zoom jump exceeds maxLevel, the motion is
        // installed with no easing.
        setMotion(motion, null);
      }
    } else {
      // Re-reports the current position when the same motion is requested again, if a listener is
      // set.
      if (listener != null) {
        listener.onChange(currentPosition);
      }
    }
  }

  public synchronized void flingBy(float dx, float dy) {
    // The fling starts from the current motion's end; the velocity is then set on whichever
    // FlingMotion is current.
    if (!(motion instanceof FlingMotion)) {
      setMotion(new FlingMotion(motion.endPosition(), projector), null);
    }
    ((FlingMotion) motion).setVelocity(dx, dy);
  }

  @Override
  public int onFrame(MapProjection proj) {
    int flags = 0;
    synchronized (this) {
      if (motion instanceof ContinuousMotion) {
        ContinuousMotion m = (ContinuousMotion) motion;
        // Flags are read before and after the step, so a bit set by either state survives this
        // frame.
        flags = m.flags();
        motion = m.step(proj);
        currentPosition = projector.project(motion.endPosition());
        notifyAll();
        flags |= m.flags();
      } else {
        // A finished motion is replaced by its projected end position, which makes it stationary.
        motion = projector.project(motion.endPosition());
        currentPosition = motion.endPosition();
        continuous = false;
        notifyAll();
      }

      // Sets the projection's camera every frame, even when nothing moved.
      proj.setCamera(currentPosition);

      // Notify the listener once the movement has settled.
      if (dirty && (flags == 0)) {
        if (listener != null) {
          listener.onChange(currentPosition);
        }
        dirty = false;
      }
      if (callback != null) {
        // Called on every frame, while the lock is still held.
        callback.onMove(currentPosition);
      }
    }

    // Update the tracked target unless a motion is still running (bit 2).
    if ((flags & 2) == 0 && adTrackingInfo != null) {
      Point2 prev, p0, center = Point2.of(proj.worldCenter);
      AdTrackingInfo ad = adTrackingInfo;
      p0 = center;

      // Rounds the zoom and clamps it to 0..30.
      int level = Math.max(0, Math.min(30, Math.round(proj.camera.zoom)));
      if (level != ad.level) {
        // On a level change the target is reset to the current centre.
        ad.update(p0, p0, level, proj.viewport().level);
      } else {
        if (!ad.target.equals(p0)) {
          p0 = ad.target;
          prev = p0;
          p0 = Point2.of(proj.worldCenter);
          // The drift since the last target is converted to screen pixels.
          int dx = (int) ((p0.x - prev.x) / proj.scale());
          int dy = (int) ((p0.y - prev.y) / proj.scale());

          int width = proj.width;
          int height = proj.height;
          int halfW = width / 2;
          int halfH = height / 2;

          // When the drift is within one screen each way, each axis snaps to a whole screen or to
          // zero. With width 1000, dx 600 gives +1000, dx -600 gives -1000 and dx 200 gives 0.
          if (Math.abs(dx) <= width && Math.abs(dy) <= height) {
            if (dx < -halfW) {
              width = -width;
            } else if (dx <= halfW) {
              width = 0;
            }
            if (dy < -halfH) {
              height = -height;
            } else if (dy <= halfH) {
              height = 0;
            }
            // A non-zero snap shifts the previous target by that many screens in world units. A
            // zero snap gives no candidate, and larger drifts leave the centre itself as the
            // candidate.
            if (height != 0 || width != 0) {
              dx = (int) (width * proj.scale());
              dy = (int) (height * proj.scale());
              ad.offset.set(dx, dy);
              p0 = prev.plus(ad.offset);
            } else {
              p0 = null;
            }
          }
          // The target moves only when the candidate is closer to the view centre than the current
          // target.
          if (p0 != null && (ad.target == null ||
              center.distanceSquared(p0) < center.distanceSquared(ad.target))) {
            ad.update(p0, center, level, proj.viewport().level);
          }
        }
      }
    }
    return flags;
  }

  @Override
  public CameraPosition getTargetPosition() {
    // Non-null only after animateTo chose the zoomed-out arc; every other setMotion sets it back
    // to null.
    return targetPosition;
  }
}
