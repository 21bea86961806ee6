/*
 * Base for animations over object values. Subclasses provide storage through the three setters and
 * fill current in computeValue, while setTarget and update drive them from outside. Callers run
 * update with a time each frame and then read getCurrent.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

public abstract class ValueAnimation
  extends AnimationBase
{
  protected Object current;
  protected Object end;
  protected boolean initialized = false;
  protected Object start;
  
  public ValueAnimation(Interpolator paramInterpolator)
  {
    setInterpolator(paramInterpolator);
  }
  
  public final Object getEnd()
  {
    return end;
  }
  
  protected abstract void computeValue(long paramLong);
  
  protected abstract void setStart(Object paramObject);
  
  public final Object getCurrent()
  {
    return current;
  }
  
  public final void update(long paramLong)
  {
    computeValue(paramLong);
  }
  
  protected abstract void setEnd(Object paramObject);
  
  protected abstract void setCurrent(Object paramObject);
  
  @Override
  public boolean isInitialized()
  {
    return initialized;
  }
  
  public final void setTarget(Object paramObject)
  {
    // A null target is ignored and leaves the animation unchanged.
    if (paramObject != null)
    {
      // The first target sets start, end and current alike, so the animation holds still until a
      // second target arrives. Later targets start from current, so a mid-run change carries on
      // from where it is.
      if (!initialized)
      {
        if ((paramObject != null) && (paramObject != null))
        {
          setStart(paramObject);
          setEnd(paramObject);
          setCurrent(paramObject);
          initialized = true;
        }
      }
      else
      {
        setStart(current);
        setEnd(paramObject);
      }
    }
  }
}
