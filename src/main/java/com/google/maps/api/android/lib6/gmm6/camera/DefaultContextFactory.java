/*
 * Creates and destroys EGL contexts through the EGL10 API, and when destruction fails it logs the
 * error through GlLog instead of throwing.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

final class DefaultContextFactory implements EglContextFactory {
    private BaseMapViewCompat glSurfaceView;
    private int clientVersion;

    private DefaultContextFactory(BaseMapViewCompat glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
        this.clientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION;
    }

    /**
     * The byte argument is not read; this constructor only forwards to the private one.
     */
    DefaultContextFactory(BaseMapViewCompat glSurfaceView, byte b) {
        this(glSurfaceView);
    }

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        int[] attrib_list = new int[]{this.clientVersion, 0, EGL10.EGL_NONE};
        EGLContext eGLContext = EGL10.EGL_NO_CONTEXT;
        // EGL_NO_CONTEXT as the share context means the new context shares no objects with any
        // other.
        return egl.eglCreateContext(display, config, eGLContext, null);
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // A failed destroy only logs the EGL error code, and the caller is not told of it.
        if (!egl.eglDestroyContext(display, context)) {
            GlLog.logError("eglDestroyContex", egl.eglGetError());
        }
    }
}
