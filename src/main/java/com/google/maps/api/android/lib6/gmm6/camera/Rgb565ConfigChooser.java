package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class Rgb565ConfigChooser extends BaseConfigChooser {
    private int alphaSize;
    private int blueSize;
    private int greenSize;
    private int redSize;
    private int[] attribValue;
    private int stencilSize;
    private int depthSize;

    public Rgb565ConfigChooser(BaseMapViewCompat glSurfaceView) {
        // Requests red 5, green 6, blue 5, alpha 0, depth 16 and stencil 0, terminated by EGL_NONE
        // (12344).
        super(glSurfaceView, new int[]{12324, 5, 12323, 6, 12322, 5, 12321, 0, 12325, 16, 12326, 0, 12344});
        this.attribValue = new int[1];
        this.redSize = 5;
        this.greenSize = 6;
        this.blueSize = 5;
        this.alphaSize = 0;
        this.depthSize = 16;
        this.stencilSize = 0;
    }

    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        if (egl.eglGetConfigAttrib(display, config, attribute, this.attribValue)) {
            return this.attribValue[0];
        }
        return 0;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        // eglChooseConfig may also return configs with larger sizes, so this keeps the first with
        // exact 5-6-5-0 color and at least 16 depth bits. Returning null makes the base class
        // throw.
        for (EGLConfig config : configs) {
            int stencil = getConfigAttrib(egl, display, config, 12325);
            int stencilDepth = getConfigAttrib(egl, display, config, 12326);
            if (stencil >= this.depthSize && stencilDepth >= this.stencilSize) {
                int r = getConfigAttrib(egl, display, config, 12324);
                int g = getConfigAttrib(egl, display, config, 12323);
                int b = getConfigAttrib(egl, display, config, 12322);
                int a = getConfigAttrib(egl, display, config, 12321);
                if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                    return config;
                }
            }
        }
        return null;
    }
}
