package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Makes and ends the EGL context of a map view's render thread. Implemented by
 * DefaultContextFactory.
 */
public interface EglContextFactory {
  EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config);

  void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
}
