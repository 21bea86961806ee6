/*
 * Produces a decaying pan. setVelocity stores the velocity scaled by -0.001 and restarts the
 * clock. Each step pans by the distance covered under exponential decay since the previous step
 * and projects the result. When both components drop below 0.15 they snap to zero, flags go from 2
 * to 0, and step returns the plain position, which ends the motion.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.os.SystemClock;
import com.google.maps.api.android.lib6.gmm6.camera.base.BaseMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.camera.base.Projector;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

final class FlingMotion extends BaseMotion {
  private final Projector projector;

  private float velocityX;
  private float velocityY;

  private long lastTime;

  public FlingMotion(CameraPosition position, Projector projector) {
    super(position);
    this.projector = projector;
  }

  @Override
  public int flags() {
    return velocityX == 0 && velocityY == 0 ? 0 : 2;
  }

  @Override
  public Movement step(MapProjection projection) {
    float dx, dy;
    long now = SystemClock.uptimeMillis();
    synchronized (this) {
      long dt = now - lastTime;
      lastTime = now;
      // Exponential decay of the velocity over the elapsed time.
      float decay = (float) Math.exp(-dt * 0.006f);
      // This is the integral of v·e^(-0.006t) over dt. For dt = 16 ms the decay is about 0.908, so
      // the pan is about 15.3 times the velocity.
      dx = (1 - decay) / 0.006f * velocityX;
      dy = (1 - decay) / 0.006f * velocityY;

      velocityX *= decay;
      velocityY *= decay;
      if (Math.abs(velocityX) < 0.15f
          && Math.abs(velocityY) < 0.15f) {
        velocityX = velocityY = 0;
      }
    }

    position = projector.project(CarServiceHost.panPosition(position, projection, dx, dy));
    return velocityX == 0 && velocityY == 0 ? position : this;
  }

  synchronized void setVelocity(float vx, float vy) {
    velocityX = vx * -0.001f;
    velocityY = vy * -0.001f;
    lastTime = SystemClock.uptimeMillis();
  }
}
