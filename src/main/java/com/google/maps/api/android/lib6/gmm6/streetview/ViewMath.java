package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * Street view's view helpers. Used by TileRenderer.
 */
public final class ViewMath {
  private ViewMath() {
  }

  /**
   * What the camera's field of view (across the screen) is multiplied by to give GL's vertical one
   * for a screen of {@code aspect} = height / width: the aspect itself, the small-angle reading of
   * tan(v / 2) = aspect * tan(h / 2) (value chosen; no file fixes it).
   */
  public static float fovScale(float aspect) {
    return aspect;
  }
}
