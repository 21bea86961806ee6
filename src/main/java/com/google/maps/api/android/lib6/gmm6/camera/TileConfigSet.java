/*
 * Chooses an EGL configuration from an ordered list of TileConfig specs, trying them from first to
 * last. It first counts the configs the display offers for the first spec with its preferred flag
 * set, and passes the test that the count is positive to BufferConfig.require. Then for each spec
 * in turn it runs the two-pass eglChooseConfig query and scans the result with findMatchingConfig.
 * The first spec that yields a match wins. A failed EGL call, or no match for any spec, throws
 * IllegalArgumentException.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class TileConfigSet implements EglConfigChooser {
    /**
     * One-element out parameter shared by every attribute query on this instance.
     */
    private int[] attribValue = new int[1];
    /**
     * Specs in order of preference. The array needs at least one entry, since chooseConfig reads
     * index 0 and the do-while body runs before its length test.
     */
    private final TileConfig[] configSpecs;

    public TileConfigSet(TileConfig[] configSpecs) {
        this.configSpecs = configSpecs;
    }

    /**
     * Returns 0 for an attribute EGL cannot report.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        if (egl.eglGetConfigAttrib(display, config, attribute, attribValue)) {
            return attribValue[0];
        }
        return 0;
    }

    private EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs, TileConfig spec) {
        boolean valid;
        for (EGLConfig config : configs) {
            int stencil;
            int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
            stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
            // The depth and stencil sizes are minimums, while the four color sizes below must match
            // exactly.
            if (depth >= spec.depthSize && stencil >= spec.stencilSize) {
                int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
                int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
                int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
                int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
                valid = r == spec.red && g == spec.green && b == spec.blue && a == spec.alpha;
                if (valid) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes;
        int[] buffer = new int[1];
        // Only the attribute list of this preferred-flagged spec is used, and only for the opening
        // count query.
        TileConfig spec = new TileConfig(this.configSpecs[0]);
        spec.preferred = true;
        attributes = spec.toAttributes();
        if (egl.eglChooseConfig(display, attributes, null, 0, buffer)) {
            int num_config;
            num_config = buffer[0];
            // Only the count from this query is used; its configs are never fetched.
            BufferConfig.require(num_config > 0);
            int i = 0;
            // Stays null through a spec whose count query finds zero configs, and the loop then
            // moves on to the next spec.
            EGLConfig result2 = null;
            do {
                int[] spec2 = configSpecs[i].toAttributes();
                if (egl.eglChooseConfig(display, spec2, null, 0, buffer)) {
                    int num_config2 = buffer[0];
                    // A spec with no matching configs is skipped rather than treated as a failure:
                    // with specs A and B where A matches none, B is queried next.
                    if (num_config2 > 0) {
                        EGLConfig[] configs = new EGLConfig[num_config2];
                        if (egl.eglChooseConfig(display, spec2, configs, num_config2, buffer)) {
                            result2 = findMatchingConfig(egl, display, configs, configSpecs[i]);
                        } else {
                            throw new IllegalArgumentException("eglChooseConfig#2 failed");
                        }
                    }
                    if (result2 != null) {
                        break;
                    }
                    i++;
                } else {
                    throw new IllegalArgumentException("eglChooseConfig failed");
                }
            } while (i < configSpecs.length);
            // Null here means every spec was tried without a match.
            if (result2 == null) {
                throw new IllegalArgumentException("No config chosen");
            }
            return result2;
        } else {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
    }
}
