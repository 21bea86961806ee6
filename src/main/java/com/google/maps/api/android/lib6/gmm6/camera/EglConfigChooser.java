/*
 * Contract for picking the EGL configuration that the render surface and context are created with,
 * given the EGL API and a display.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglConfigChooser {
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
