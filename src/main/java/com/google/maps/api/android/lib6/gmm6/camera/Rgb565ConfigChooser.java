/*
 * Asks EGL for configs with 5-6-5 color bits, no alpha, a 16-bit depth buffer and no stencil. It
 * then takes the first returned config whose color and alpha sizes match those exactly and whose
 * depth and stencil are at least the requested sizes. The base class runs the two-pass EGL query
 * and throws when this pick is null.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class Rgb565ConfigChooser extends BaseConfigChooser {
    private int alphaSize;
    private int blueSize;
    private int greenSize;
    private int redSize;
    /**
     * One-element out parameter that every eglGetConfigAttrib call on this instance writes into.
     */
    private int[] attribValue;
    private int stencilSize;
    private int depthSize;

    public Rgb565ConfigChooser(BaseMapViewCompat glSurfaceView) {
        super(glSurfaceView, new int[]{EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6,
                EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE});
        this.attribValue = new int[1];
        this.redSize = 5;
        this.greenSize = 6;
        this.blueSize = 5;
        this.alphaSize = 0;
        this.depthSize = 16;
        this.stencilSize = 0;
    }

    /**
     * Returns 0 when EGL cannot report the attribute, which fails the exact color tests unless 0
     * is the wanted size, as it is for alpha.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        if (egl.eglGetConfigAttrib(display, config, attribute, this.attribValue)) {
            return this.attribValue[0];
        }
        return 0;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
            int stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
            // Example: a config with depth 24, stencil 8, color 5/6/5 and alpha 0 is accepted,
            // while one with 8/8/8 color is skipped even though EGL returned it, since
            // eglChooseConfig treats color sizes as minimums.
            if (depth >= this.depthSize && stencil >= this.stencilSize) {
                int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
                int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
                int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
                int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
                if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                    return config;
                }
            }
        }
        // A null here makes the base class throw "No config chosen".
        return null;
    }
}
