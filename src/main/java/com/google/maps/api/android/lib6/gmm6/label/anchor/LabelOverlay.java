/*
 * A label placed beside an icon. Hit and visibility tests use the icon's projected screen
 * position. updatePlacement recomputes an offset point before the base class places the text, and
 * getOffset returns that point as of the last call.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayGroup;
import com.google.maps.api.android.lib6.gmm6.camera.base.Projector;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Placement;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

public final class LabelOverlay extends AnchoredLabel implements OverlayGroup {
  /**
   * Written by Projector.placeOffset on each updatePlacement call.
   */
  private final Point2 offsetPoint;

  LabelOverlay(LabelFeature label, LabelSource source, String text, Placement placement, float left, float top, boolean upright,
      boolean isQuad, LabelBlock back, LabelBlock front, IntPair[] corners, boolean breakLabel) {
    super(label, source, text, placement, null, left, top, upright, isQuad, back, front, corners, breakLabel);
    this.offsetPoint = new Point2();
  }

  @Override
  public boolean isLabel() {
    return true;
  }

  @Override
  public int distanceSquared(float x, float y, MapProjection projection) {
    // Squared screen distance to the icon, truncated to int: a point at (103, 54) against an icon
    // at (100, 50) gives 9 + 16 = 25.
    int[] screenPos = projection.toScreen(this.icon.position);
    x -= screenPos[0];
    y -= screenPos[1];
    return (int) (y * y + x * x);
  }

  @Override
  public boolean isOnScreen(MapProjection projection) {
    // left, right, top and bottom are offsets from the icon's screen position; the result is true
    // when that box overlaps the view rectangle.
    int[] screenPos = projection.toScreen(this.icon.position);

    float xScreenPos = (float) screenPos[0];
    float yScreenPos = (float) screenPos[1];
    return xScreenPos + this.left < projection.viewWidth
        && xScreenPos + this.right >= 0f
        && yScreenPos + this.top < projection.viewHeight
        && yScreenPos + this.bottom >= 0f;
  }

  @Override
  public boolean updatePlacement(MapProjection projection, GlContext context) {
    Point2 position = this.icon.position;
    float halfWidth = this.back.width / 2.0f;
    int offsetX = 0;
    // Half the back block's width, plus the front block's width when a front exists and anchor.x
    // is 2: widths 40 and 10 give 30, otherwise 20.
    int offsetY = (int) (this.front != null && this.anchor.x == 2
        ? halfWidth + this.front.width : halfWidth);

    Projector.placeOffset(projection, position, offsetX, offsetY, this.offsetPoint);
    // The offset is stored before the base placement runs.
    return super.updatePlacement(projection, context);
  }

  @Override
  public void invalidate() {}

  @Override
  public ImageSource getImageSource() {
    return null;
  }

  @Override
  public Point2 getPosition() {
    return this.icon.position;
  }

  @Override
  public Point2 getOffset() {
    return this.offsetPoint;
  }

  @Override
  public void release() {}
}
