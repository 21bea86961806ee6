/*
 * Animates a 2D point by interpolating from start to end into a current point that getCurrent
 * returns.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

public final class PointAnimation
  extends ValueAnimation
{
  public PointAnimation(Interpolator paramInterpolator)
  {
    super(paramInterpolator);
    // All three slots are created up front, so the setters and computeValue write into these
    // objects instead of replacing them.
    start = new Point2();
    end = new Point2();
    current = new Point2();
  }
  
  @Override
  protected final void computeValue(long paramLong)
  {
    float f = interpolate(paramLong);
    // The result goes into the existing current object, so the reference from getCurrent stays the
    // same across updates.
    Point2.lerp((Point2)start, (Point2)end, f, (Point2)current);
  }
  
  @Override
  protected final void setCurrent(Object paramObject)
  {
    // A value that is not a Point2 throws ClassCastException.
    paramObject = (Point2)paramObject;
    ((Point2)current).set((Point2)paramObject);
  }
  
  @Override
  protected final void setEnd(Object paramObject)
  {
    paramObject = (Point2)paramObject;
    ((Point2)end).set((Point2)paramObject);
  }
  
  @Override
  protected final void setStart(Object paramObject)
  {
    paramObject = (Point2)paramObject;
    ((Point2)start).set((Point2)paramObject);
  }
}
