/*
 * Picks an EGL configuration in two passes. chooseConfig first asks EGL only for the number of
 * configs that match the stored attribute list, then allocates an array of that size and asks
 * again to fill it. It hands the filled array to the subclass's three-argument chooseConfig. Any
 * EGL failure, an empty match or a null pick from the subclass ends in an
 * IllegalArgumentException, so callers never get null back.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

abstract class BaseConfigChooser implements EglConfigChooser {
    private BaseMapViewCompat glSurfaceView;
    /**
     * EGL attribute list of key, value pairs, which eglChooseConfig reads up to its EGL_NONE
     * terminator.
     */
    private int[] configSpec;

    public BaseConfigChooser(BaseMapViewCompat glSurfaceView, int[] configSpec) {
        this.glSurfaceView = glSurfaceView;
        this.configSpec = configSpec;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] num_config = new int[1];
        // The first call passes a null array and size 0, so EGL only writes the count of matches
        // into num_config[0].
        if (egl.eglChooseConfig(display, this.configSpec, null, 0, num_config)) {
            int numConfigs = num_config[0];
            if (numConfigs > 0) {
                EGLConfig[] configs = new EGLConfig[numConfigs];
                if (egl.eglChooseConfig(display, this.configSpec, configs, numConfigs, num_config)) {
                    EGLConfig config = chooseConfig(egl, display, configs);
                    if (config != null) {
                        return config;
                    }
                    throw new IllegalArgumentException("No config chosen");
                }
                throw new IllegalArgumentException("eglChooseConfig#2 failed");
            }
            throw new IllegalArgumentException("No configs match configSpec");
        }
        throw new IllegalArgumentException("eglChooseConfig failed");
    }

    /**
     * Subclasses pick one entry from the configs EGL returned, or return null when none is
     * acceptable.
     */
    abstract EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs);
}
