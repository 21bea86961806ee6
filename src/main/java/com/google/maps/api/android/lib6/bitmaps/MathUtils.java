package com.google.maps.api.android.lib6.bitmaps;

/**
 * The street view renderer's math helpers.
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

  /**
   * How many levels an image pyramid has: halving the image from full size until it fits in one
   * tile (at least one level).
   */
  public static int computeLevelCount(int imageWidth, int imageHeight, int tileWidth,
      int tileHeight) {
    int levels = 1;
    int width = imageWidth;
    int height = imageHeight;
    while ((width > Math.max(1, tileWidth) || height > Math.max(1, tileHeight)) && levels < 31) {
      width = (width + 1) / 2;
      height = (height + 1) / 2;
      levels++;
    }
    return levels;
  }

  /** An angle in degrees taken into [0, 360). */
  public static float wrapAngle(float degrees) {
    float wrapped = degrees % 360.0f;
    return wrapped < 0 ? wrapped + 360.0f : wrapped;
  }

  public static float toRadians(float degrees) {
    return degrees * (float) (Math.PI / 180.0);
  }

  public static float log2(float value) {
    return (float) (Math.log(value) / Math.log(2.0));
  }

  /** The value kept in [0, max]. */
  public static int clamp(int value, int max) {
    return Math.max(0, Math.min(max, value));
  }

  /**
   * What a step of {@code length} metres towards another panorama is scaled by in the scene: 1 up
   * to the panorama sphere's radius (10), beyond it the step is shortened to the radius, so the eye
   * stays inside the sphere (values chosen).
   */
  public static float distanceScale(float length) {
    return length <= 10.0f ? 1.0f : 10.0f / length;
  }
}
