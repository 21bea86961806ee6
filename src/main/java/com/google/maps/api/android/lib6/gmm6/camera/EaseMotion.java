package com.google.maps.api.android.lib6.gmm6.camera;

import android.os.SystemClock;
import android.util.FloatMath;
import com.google.maps.api.android.lib6.app.AppContext;
import com.google.maps.api.android.lib6.gmm6.camera.base.BaseMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.ContinuousMotion;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;

/**
 * A continuous ease motion that eases between the given positions until the
 * target position is reached.
 */
public final class EaseMotion extends BaseMotion {
  private final EmptyHolder holder = AppContext.instance().holder;

  private final CameraPosition start;
  private final int duration;
  private final long startTime;

  private int status;

  private Movement target;
  private float curvature;

  /**
   * Creates an {@link EaseMotion} that eases between two positions
   *
   * @param start the position at the beginning of the ease animation
   * @param end the movement to ease towards
   * @param duration the duration of the ease
   * @param flat whether to ease directly, without a zoomed-out arc
   * @param curvature height of the zoomed-out arc when not flat
   */
  protected EaseMotion(
      CameraPosition start, Movement end, int duration, boolean flat, float curvature) {
    // Eases from a start position to a movement's end with a cosine curve, optionally through a
    // zoomed-out arc.
    super(start);
    this.start = start;
    this.target = end;
    this.startTime = SystemClock.elapsedRealtime();
    this.status = 0;
    // Moving to the start position ends on the first step.
    if (this.start.equals(target.endPosition())) {
      this.duration = 0;
    } else {
      this.duration = Math.max(0, duration);
    }
    if (flat) {
      this.curvature = 0;
    } else {
      this.curvature = curvature;
    }
  }

  @Override
  public int flags() {
    return status;
  }

  @Override
  public Movement step(MapProjection projection) {
    long currentTimeMs = SystemClock.elapsedRealtime();
    float time;
    if (duration == 0) {
      time = 1;
    } else {
      time = (float) (currentTimeMs - startTime) / duration;
    }

    int lastFlags = 0;
    // A moving target is stepped too, so the ease follows it and passes on its flags.
    if (target instanceof ContinuousMotion) {
      ContinuousMotion motion = (ContinuousMotion) target;
      target = motion.step(projection);
      lastFlags = motion.flags();
    }

    // At or past the duration the target itself is returned, ending this motion.
    if (time >= 1) {
      status = lastFlags;
      return target;
    } else {
      // Cosine ease-in-out: t is 0 at the start, 0.5 halfway and 1 at the end.
      float t = 1.0f - ((float) Math.cos(time * Math.PI) + 1.0f) * 0.5f;
      CameraPosition end = target.endPosition().relativeTo(start);
      Point2 point;
      float zoom;
      if (curvature == 0.0f) {
        point = start.point.interpolate(end.point, t);
        zoom = (end.zoom - start.zoom) * t + start.zoom;
      } else {
        point = start.point.interpolate(end.point, (FloatMath.cos(3.1415927f * (t - 1.0f)) + 1.0f) / 2.0f);
        float arc = FloatMath.sin(3.1415927f * t);
        float altitude = CameraPosition.altitudeForZoom(start.zoom) * (1.0f - t)
            + CameraPosition.altitudeForZoom(end.zoom) * t;
        // Height peaks mid-flight, where sin(pi t) is 1, and is capped at 160; it is then turned
        // back into a zoom of at least 2.
        float peak = Math.min((float) (0.5 * Math.pow(arc, 1.2) * Math.pow(curvature, 0.4)) + altitude, 160.0f);
        zoom = Math.max(peak > 0.0f ? (float) (-Math.log(peak * 0.1) * 1.4426950216293335 + 4.0) : 32.0f, 2.0f);
      }
      float tilt = (end.tilt - start.tilt) * t + start.tilt;
      // Turn the shorter way around the circle.
      float startBearing = start.bearing;
      float endBearing = end.bearing;
      // Turns the shorter way; from 350 to 10 degrees the start becomes -10, so the turn is 20
      // degrees, not 340.
      if (startBearing > endBearing) {
        if (startBearing - endBearing > 180.0f) {
          startBearing -= 360.0f;
        }
      } else if (endBearing - startBearing > 180.0f) {
        endBearing -= 360.0f;
      }
      float bearing = startBearing + (endBearing - startBearing) * t;
      if (bearing < 0.0) {
        bearing += 360.0f;
      }
      float roll = t * (end.roll - start.roll) + start.roll;
      position = new CameraPosition(point, zoom, tilt, bearing, roll);
      // Flag 2 marks the ease as still running.
      status = lastFlags | 2;
      return this;
    }
  }
}
