package com.google.maps.api.android.lib6.gmm6.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.junit.Test;

/** How a map view picks its EGL config: the first exact 5-6-5 colour one with 16 depth bits. */
public class Rgb565ConfigChooserTest {
  /**
   * These are the EGL10 size attribute ids (EGL_RED_SIZE and the rest), so the chooser's attribute
   * queries hit these map keys.
   */
  private static final int RED = 12324, GREEN = 12323, BLUE = 12322, ALPHA = 12321;
  private static final int DEPTH = 12325, STENCIL = 12326;

  @Test
  public void picksTheFirstExact565ConfigWithEnoughDepthAndRefusesWhenThereIsNone() {
    Rgb565ConfigChooser chooser = new Rgb565ConfigChooser(null);
    // deep888 fails the exact 5-6-5 colour test. shallow565 has 8 depth bits, under the 16 needed.
    Config deep888 = new Config(8, 8, 8, 8, 24);
    Config shallow565 = new Config(5, 6, 5, 0, 8);
    Config wanted = new Config(5, 6, 5, 0, 24);
    // Both rejects come before the match, so it is the first fit that is chosen, not the first
    // offered.
    assertSame(wanted, chooser.chooseConfig(new Egl(deep888, shallow565, wanted), (EGLDisplay) null));

    try {
      // Configs are offered but none fits: the chooser throws rather than return a poor one.
      chooser.chooseConfig(new Egl(deep888, shallow565), (EGLDisplay) null);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("No config chosen", e.getMessage());
    }
    try {
      // A display with no configs fails earlier, with a different message.
      chooser.chooseConfig(new Egl(), (EGLDisplay) null);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("No configs match configSpec", e.getMessage());
    }
  }

  private static final class Config extends EGLConfig {
    final Map<Integer, Integer> attributes;

    Config(int red, int green, int blue, int alpha, int depth) {
      // Stencil is 0 in every config.
      attributes = Map.of(RED, red, GREEN, green, BLUE, blue, ALPHA, alpha, DEPTH, depth, STENCIL, 0);
    }
  }

  /** A display that offers the given configs; nothing else is asked of it. */
  private static final class Egl implements EGL10 {
    private final Config[] configs;

    Egl(Config... configs) {
      this.configs = configs;
    }

    /**
     * This follows the two-call EGL pattern. With a null array only the count is set; otherwise up
     * to size configs are copied. The count is always the full number offered.
     */
    @Override public boolean eglChooseConfig(EGLDisplay d, int[] spec, EGLConfig[] out, int size, int[] count) {
      if (out != null) {
        System.arraycopy(configs, 0, out, 0, Math.min(configs.length, size));
      }
      count[0] = configs.length;
      return true;
    }

    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) {
      // Unboxing throws if an attribute outside the map is asked for, so an unexpected query fails
      // the test.
      value[0] = ((Config) config).attributes.get(attribute);
      return true;
    }

    /**
     * Any other EGL call throws at once. The generic return fits every signature, int included,
     * because no value is ever produced.
     */
    private static <T> T no() { throw new UnsupportedOperationException(); }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { return no(); }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return no(); }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return no(); }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return no(); }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return no(); }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return no(); }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return no(); }
    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int size, int[] n) { return no(); }
    @Override public EGLContext eglGetCurrentContext() { return no(); }
    @Override public EGLDisplay eglGetCurrentDisplay() { return no(); }
    @Override public EGLSurface eglGetCurrentSurface(int which) { return no(); }
    @Override public EGLDisplay eglGetDisplay(Object id) { return no(); }
    @Override public int eglGetError() { return no(); }
    @Override public boolean eglInitialize(EGLDisplay d, int[] version) { return no(); }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { return no(); }
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return no(); }
    @Override public String eglQueryString(EGLDisplay d, int name) { return no(); }
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return no(); }
    @Override public boolean eglReleaseThread() { return no(); }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return no(); }
    @Override public boolean eglTerminate(EGLDisplay d) { return no(); }
    @Override public boolean eglWaitGL() { return no(); }
    @Override public boolean eglWaitNative(int engine, Object binding) { return no(); }
  }
}
