package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.geometry.Clipper;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon2;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

/**
 * A label drawn over the map tiles (AnchoredLabel and PathTextLabel extend it; a styled tile keeps
 * one as its highlight): the feature and source it comes from, its fade, and the placement
 * protocol a label placer drives (placed, moved to its next anchor while it collides, drawn,
 * released).
 */
public abstract class OverlayAnimation implements OverlayRenderable {
  /** Full opacity, in GL fixed point. */
  static final int OPAQUE = 65536;

  protected final Feature2 feature;
  protected final LabelSource source;
  /** The feature's style (the text's own when a span carries one). */
  protected final Style style;
  /** The label's origin in its tile (-1 when none). */
  protected final float originX;
  protected final float originY;
  /** The feature's priority; placement ranks labels by it. */
  protected final int priority;
  protected final boolean allCaps;
  /** The label's opacity (GL fixed point, OPAQUE full). */
  protected int alpha = OPAQUE;
  /** A label not yet drawn fades in when first shown. */
  protected final boolean animated;
  /** Set by the placer: the label keeps the size it was placed at while the view zooms... */
  public boolean fixedScale;
  /** ...and it was placed and has not moved since. */
  public boolean stable;

  protected OverlayAnimation(Feature2 feature, LabelSource source, Style style, float originX,
      float originY, int priority, boolean drawn, boolean allCaps) {
    this.feature = feature;
    this.source = source;
    this.style = style;
    this.originX = originX;
    this.originY = originY;
    this.priority = priority;
    this.animated = !drawn;
    this.allCaps = allCaps;
  }

  /**
   * The width in pixels of a label's outline and padding at {@code scale}: nothing without a
   * style.
   */
  static float interpolate(Style style, float outlineWidth, int paddingHorizontal,
      int paddingVertical, float scale) {
    if (style == null) {
      return 0;
    }
    return (outlineWidth + Math.max(paddingHorizontal, paddingVertical)) * scale;
  }

  /**
   * The opacity of a fixed-size label whose scale changed by {@code ratio} since it was placed:
   * full at 1, gone at a quarter (two levels out) and at double (one level in), where it is
   * placed again.
   */
  static int toAlpha(float ratio) {
    double levels = Math.log(ratio) / Math.log(2);
    double left = levels < 0 ? 1 + levels / 2 : 1 - levels;
    return (int) Math.round(OPAQUE * Math.max(0, Math.min(1, left)));
  }

  /** Placement ranks labels by this, higher first. */
  public int getPlacementPriority() {
    return priority;
  }

  /** The colour of a label's text in the style, by the map's mode: black, white at night. */
  static int getTextColor(Style style, MapMode mode) {
    if (style != null && style.textStyle != null) {
      return style.textStyle.color;
    }
    return mode == MapMode.NIGHT ? 0xffffffff : 0xff000000;
  }

  /** The colour of the halo round a label's text: against the text, white by day, black at night. */
  static int getHaloColor(Style style, MapMode mode) {
    return mode == MapMode.NIGHT ? 0xff000000 : 0xffffffff;
  }

  /** Whether the label's place lies in the culled region. */
  public abstract boolean isWithin(Clipper clipper);

  /** Places the label in the projection; false when it cannot be shown there. */
  public abstract boolean updatePlacement(MapProjection projection, GlContext context);

  /** Moves the label to its next way of being placed; false when none is left. */
  public abstract boolean nextAnchor(MapProjection projection, GlContext context);

  public abstract float getWidth();

  /** The label's box on the ground as placed, null when it is not placed. */
  public abstract Polygon2 getBounds();

  public abstract String getText();

  /** Readies the label's GL resources before drawing. */
  public void prepareDraw(GlContext context) {
  }

  /** Releases the label's GL resources. */
  public void cleanup(GlContext context) {
  }

  @Override
  public void bind(GlContext context) {
    prepareDraw(context);
  }

  @Override
  public void unbind(GlContext context) {
    cleanup(context);
  }
}
