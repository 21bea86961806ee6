package com.google.maps.api.android.lib6.bitmaps;

/**
 * The street view renderer's math helpers. Written from its callers, with the members that the
 * compiling ones call.
 */
public final class MathUtils {
  private MathUtils() {
  }

  /**
   * The unit direction of a view ray given as fractions of a turn, in GL axes (y up): phi turns
   * around the vertical axis from straight ahead (-z) towards +x, theta rises from straight down
   * (0) through the horizon (0.25) to straight up (0.5), the rows of a depth map (DepthMap.toRow).
   */
  public static void sphericalToCartesian(float phi, float theta, float[] out) {
    double azimuth = 2.0 * Math.PI * phi;
    double polar = 2.0 * Math.PI * theta;
    double horizontal = Math.sin(polar);
    out[0] = (float) (horizontal * Math.sin(azimuth));
    out[1] = (float) -Math.cos(polar);
    out[2] = (float) (-horizontal * Math.cos(azimuth));
  }

  /**
   * Which of the eight compass directions (0 north, 1 north-east, ... 7 north-west) a heading in
   * degrees is nearest to.
   */
  public static int toHeadingIndex(float heading) {
    float degrees = heading % 360.0f;
    if (degrees < 0) {
      degrees += 360.0f;
    }
    return Math.round(degrees / 45.0f) % 8;
  }
}
