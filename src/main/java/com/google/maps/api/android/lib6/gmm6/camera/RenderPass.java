package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * One pass of the engine's frame drawing, handed to each renderable's draw: the pass's index, the
 * map mode it draws and its level (0 the base level). Its callers read these;
 * the renderer that makes the passes is absent. details: the flags the pass draws icons
 * with (Viewport reads its icon's); the renderer's other files' member (state) comes with them.
 */
public final class RenderPass {
  public final int index;
  public final MapMode mode;
  public final int level;
  public final RenderDetails details = new RenderDetails();

  public RenderPass(int index, MapMode mode, int level) {
    this.index = index;
    this.mode = mode;
    this.level = level;
  }

  /** What the pass draws for (a style layer for the tile outline pass); the renderer sets it. */
  public final Binding binding = new Binding();

  /** The overlay a pass is bound to. */
  public static final class Binding {
    public Object target;
  }
}
