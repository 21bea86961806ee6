// Stand-in for the maps engine's GL render thread (the renderer is absent): it keeps the
// handshake that BaseMapViewCompat waits on (resumed/paused, surface taken/released, size changes,
// exit) under the shared glThreadLock, and draws nothing: no EGL context is made.
package com.google.maps.api.android.lib6.gmm6.camera;

import java.lang.ref.WeakReference;

final class GlRenderThread extends Thread {
  private final WeakReference view;
  /** Set by the view: resumed (true) or paused (false). */
  boolean rendering;
  boolean needsRender = true;
  /** Set by the thread once it has seen a pause. */
  boolean paused;
  boolean exited;
  /** Set by the thread once it has seen a resume. */
  boolean running;
  int width;
  int height;
  boolean sizeChanged = true;
  boolean hasEglContext;
  /** Set by the thread while it holds the view's surface. */
  boolean hasSurface;
  /** Set by the view: its surface exists. */
  boolean surfaceReady;
  /** Set by the thread once it has let go of the surface (or has none yet). */
  boolean surfaceDone = true;
  private boolean shouldExit;
  private int renderMode = 1;

  GlRenderThread(WeakReference view) {
    super("GLThread");
    this.view = view;
  }

  @Override
  public void run() {
    GlThreadManager lock = BaseMapViewCompat.glThreadLock;
    synchronized (lock) {
      try {
        while (!shouldExit) {
          // Waiters are woken only on a change: map views share the lock, and two threads that
          // woke each other on every pass would never let the lock go.
          boolean changed = running != rendering || paused == rendering
              || hasSurface != surfaceReady || surfaceDone == surfaceReady
              || (rendering && surfaceReady && (sizeChanged || needsRender));
          running = rendering;
          paused = !rendering;
          hasSurface = surfaceReady;
          surfaceDone = !surfaceReady;
          if (running && hasSurface) {
            // A frame: nothing is drawn, the request and the size change are consumed.
            sizeChanged = false;
            needsRender = false;
          }
          if (changed) {
            lock.notifyAll();
          }
          lock.wait();
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      } finally {
        running = false;
        hasSurface = false;
        exited = true;
        lock.notifyAll();
      }
    }
  }

  /** Whether a frame could be drawn now. */
  boolean shouldWait() {
    return surfaceReady && width > 0 && height > 0 && (needsRender || renderMode == 1);
  }

  void requestExitAndWait() {
    GlThreadManager lock = BaseMapViewCompat.glThreadLock;
    synchronized (lock) {
      shouldExit = true;
      lock.notifyAll();
      while (!exited && isAlive()) {
        try {
          lock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          return;
        }
      }
    }
  }

  boolean isFinished() {
    return exited;
  }

  int getRenderMode() {
    synchronized (BaseMapViewCompat.glThreadLock) {
      return renderMode;
    }
  }

  void setRenderMode(int mode) {
    synchronized (BaseMapViewCompat.glThreadLock) {
      renderMode = mode;
      BaseMapViewCompat.glThreadLock.notifyAll();
    }
  }
}
