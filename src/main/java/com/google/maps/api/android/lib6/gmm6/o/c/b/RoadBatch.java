/*
 * Builds and draws one batch of road polylines for a tile. The static create method reads Feature4
 * segments from an iterator in two passes. The first pass derives each segment's style and adds up
 * the buffer sizes it needs, stopping at the first feature that does not fit. The second pass
 * fills the vertex, texture-coordinate, color and index buffers that the constructor allocated
 * from those sizes. draw then binds a different subset of these buffers for each render pass index
 * (2, 4, 5, 6, 7, 8), while the static helpers set up blending and bind a texture slot chosen from
 * the zoom and map mode.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.b;

import com.google.maps.api.android.lib6.gmm6.animation.FadeTransition;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVboVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortVboIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.TexCoordWriter;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature4;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.ProtoUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderableBase;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

public final class RoadBatch extends RenderableBase {

  /** 1/sqrt(2), applied to the texture scale in the upper half of a zoom level. */
  private static final float d;

  /**
   * Fade-in for pass 6, restarted whenever that pass rebuilds its texture coordinates and set back
   * to null once its alpha passes 99 of 100.
   */
  private FadeTransition w;
  /**
   * Scratch point reused for every vertex appended to p, so line building allocates no points.
   */
  private final Point2 x = new Point2();
  /**
   * Tile camera; its zoom picks the stroke width factor and the overlay segments, and draw
   * subtracts it from the view zoom to decide between s and j.
   */
  private final Camera e;
  /** {@code [r, g, b, a]} color used for the overlay drawn in pass 6. */
  private final float[] f;
  /**
   * Ribbon vertices of every drawable segment, relative to the view box origin; passes 4, 5 and 7
   * draw them with different color buffers.
   */
  final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer c;
  /**
   * Texture coordinates written together with the ribbon vertices in c, one per vertex.
   */
  private final IntTexCoordBuffer g;
  /**
   * Per-vertex color d (first stroke) for the ribbon, drawn in pass 4.
   */
  private final ByteVertexBuffer i;
  /**
   * Per-vertex color e for the ribbon, drawn in pass 5.
   */
  private final ByteVertexBuffer h;
  /**
   * Triangle indices into c for every drawable segment.
   */
  private final ShortIndexBuffer j;
  /**
   * Per-vertex color f, drawn in pass 7; allocated only when every drawable segment in the batch
   * has a nonzero f.
   */
  private final ByteVertexBuffer k;
  /**
   * Line vertices, one per polyline point, for segments whose style has b set; together with q and
   * r they are drawn as GL_LINES in pass 2.
   */
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer p;
  private final ByteVboVertexBuffer q;
  private final ShortIndexBuffer r;
  /**
   * Triangle indices copied from j for segments without b, so drawing s instead of j leaves out
   * the ribbons of the segments that pass 2 draws as lines.
   */
  private final ShortIndexBuffer s;
  /**
   * Textured stroke vertices and indices for segments chosen by a(int, Feature4); u holds their
   * texture coordinates, which draw writes only after the view scale is known.
   */
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer t;
  private final IntTexCoordBuffer u;
  private final ShortIndexBuffer v;
  /**
   * Segments whose stroke went into t, kept in the same order so that pass 6 can write u vertex
   * for vertex.
   */
  private final ArrayList<Feature4> y;
  /**
   * Scale that u was last written for; -1 never equals a positive scale, so the first draw of pass
   * 6 always writes u.
   */
  private float A;
  /**
   * Textured stroke buffers for segments whose style has a nonzero g; m gets its coordinates in
   * pass 8 and o holds color g for each vertex.
   */
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer l;
  private final IntTexCoordBuffer m;
  private final ShortIndexBuffer n;
  private final ByteVertexBuffer o;
  /**
   * Segments whose stroke went into l, in buffer order, for writing m in pass 8.
   */
  private final ArrayList<Feature4> z;
  /**
   * Scale that m was last written for, with the same -1 start as A.
   */
  private float B;

  static {
    float[] defaultColor = {0.7176471f, 0.7176471f, 0.8980392f, 1.0f};
    d = (float) (1.0 / Math.sqrt(2.0));
  }

  /**
   * Allocates every buffer at the size counted by create, so the second pass in create must append
   * exactly what addSegmentSizes counted. Optional buffer groups stay null when their count is
   * zero, and every later use checks for null first.
   */
  private RoadBatch(Camera mapCamera, am metrics,
      HashSet<String> strings, GlContext rc,
      int highwayShieldColor) {
    super(strings);
    e = mapCamera;
    // Unpacks the ARGB color into RGBA floats.
    f = new float[] {(highwayShieldColor >>> 16 & 0xFF) / 255.0f,
        (highwayShieldColor >>> 8 & 0xFF) / 255.0f,
        (highwayShieldColor & 0xFF) / 255.0f,
        (highwayShieldColor >>> 24 & 0xFF) / 255.0f};

    // c, g, i and h all hold one entry per ribbon vertex, so they share the size metrics.a.
    c = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer(metrics.a, (byte) 0);
    g = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer(metrics.a, (byte) 0);
    i = new ByteVboVertexBuffer(metrics.a, (byte) 0);
    h = new ByteVboVertexBuffer(metrics.a, (byte) 0);
    j = new ShortVboIndexBuffer(metrics.b, (byte) 0);

    // metrics.i is set by autoboxing, which yields Boolean.TRUE, so this identity test works. It
    // stays null when no segment was drawable, and then k is not allocated.
    if (metrics.i == Boolean.TRUE) {
      k = new ByteVboVertexBuffer(metrics.a);
    } else {
      k = null;
    }

    // s is sized like j because at most all of j's indices are copied into it.
    if (metrics.c > 0) {
      p = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer(metrics.c);
      q = new ByteVboVertexBuffer(metrics.c);
      r = new ShortVboIndexBuffer(metrics.d);
      s = new ShortVboIndexBuffer(metrics.b);
    } else {
      p = null;
      q = null;
      r = null;
      s = null;
    }

    // t and u get four vertices per polyline segment and v gets six indices, the same counts that
    // addSegmentSizes added.
    if (metrics.e > 0) {
      t = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer(metrics.e);
      u = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer(metrics.e);
      v = new ShortVboIndexBuffer(metrics.f);
    } else {
      t = null;
      u = null;
      v = null;
    }

    y = new ArrayList<>();
    A = -1.0f;

    if (metrics.g > 0) {
      l = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer(metrics.g);
      m = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer(metrics.g);
      n = new ShortVboIndexBuffer(metrics.h);
      o = new ByteVboVertexBuffer(metrics.g);
    } else {
      l = null;
      m = null;
      n = null;
      o = null;
    }

    z = new ArrayList<>();
    B = -1.0f;
  }

  /**
   * Returns the scale factor to map tile coordinates to texture coordinates.
   *
   * @param zoom map zoom level
   * @return scale factor
   */
  private static float textureScale(float zoom) {
    // The shift binds after the subtraction, giving 1 << (30 - texLevel). At zoom 15.3 this is
    // 32768 * 1 / 256 = 128, and at zoom 15.7 it is 32768 * d / 256, about 90.5. The result
    // therefore changes only at whole and half zoom levels.
    int texLevel = (int) zoom;
    float textureScaleFactor = 1 << 30 - texLevel;
    float noTextureScaleFactor = zoom - texLevel > 0.5f ? d : 1.0f;
    return textureScaleFactor * noTextureScaleFactor / 256.0f;
  }

  /**
   * Stroke width in buffer units, scaled by the view width per 256 units. For example, line width
   * 10, view width 512 and camera zoom 15 give 0.5 * 512 * 10 / 256 = 10.
   */
  private float scaledStrokeWidth(float lineWidth, int viewWidth) {
    float strokeWidth = e.zoom > 14 ? 0.5f : 0.3f;
    float scaleFactorForTiles = viewWidth * lineWidth / 256.0f;
    return strokeWidth * scaleFactorForTiles;
  }

  /**
   * Returns the maximum width of the stroke layers of a style.
   */
  private static float maxStrokeWidth(Style style) {
    // Returns 0 for a style with no strokes, and the caller then treats the segment as not
    // drawable.
    float max = 0.0f;
    if (style.getStrokeCount() != 0) {
      for (int index = 0; index < style.getStrokeCount(); index++) {
        max = Math.max(max, style.strokes[index].width);
      }
    }
    return max;
  }

  /**
   * Returns a bit set built only from the mode and the view zoom. NORMAL at zoom 16 gives 32 |
   * 0x14 | 0x40 | 0x180 = 500. HYBRID above 17.5 gives only 0x180 = 384. Bits 0x180 are always
   * set.
   */
  public static int a(MapProjection projection, MapMode model) {
    int flags = 0;
    float zoom = projection.zoom;

    if (model != MapMode.HYBRID || zoom <= 17.5f) {
      flags |= 32;
    }

    if (model == MapMode.NORMAL) {
      flags |= 0x14;
    }

    if (zoom >= 15.5f && (model == MapMode.NORMAL || model == MapMode.NIGHT)) {
      flags |= 0x40;
    }

    flags |= 0x180;
    return flags;
  }

  /**
   * Builds a new renderer by reading features from an iterator. It stops reading at the first
   * feature that is not a polyline or that cannot be combined with the ones read before.
   *
   * @param mapCamera the tile camera
   * @param tileTexts the texts referenced by the iterator's feature indices
   * @param iter the iterator which produces the features
   * @param rc the GL context
   * @return the constructed renderer
   */
  public static RoadBatch create(Camera mapCamera, String[] tileTexts,
      FeatureIterator iter, GlContext rc) {
    BoundingBox viewBox = mapCamera.getBounds();
    HashSet<String> strings = new HashSet<>();
    ArrayList<Feature4> messages = new ArrayList<>(512);

    int zoom = mapCamera.zoom;
    am metrics = new am();
    an reusedStyle = new an();
    int highwayShieldColor = -1;

    // Counts the size of the arrays that will be loaded.
    while (iter.hasNext()) {
      // The loop stops without calling iter.next(), so the feature that ends this batch stays
      // current for the caller.
      Feature2 feature = iter.current();
      if (!(feature instanceof Feature4)) {
        break;
      }

      Feature4 segment =
          (Feature4) feature;
      if (segment.isDrawable()) {
        // All drawable segments of one renderer share a single color.
        if (segment.style.arrowStyle == null) {
          // A drawable segment with no arrow style sets the fixed color. Otherwise the first arrow
          // color is kept, and a later drawable segment with a different arrow color ends the
          // batch. If no segment is drawable the color stays -1, which the constructor unpacks to
          // opaque white.
          highwayShieldColor = 0xFFB7B7E5;
        } else if (highwayShieldColor == -1) {
          highwayShieldColor = segment.style.arrowStyle.color;
        } else if (highwayShieldColor != segment.style.arrowStyle.color) {
          break;
        }
      }

      // The style must be derived before the size check, because addSegmentSizes(zoom, segment, style, metrics)
      // reads it.
      a(segment, reusedStyle);
      // A rejected segment is neither added to messages nor consumed, and addSegmentSizes has not
      // changed metrics for it.
      if (!addSegmentSizes(zoom, segment, reusedStyle, metrics)) {
        break;
      }

      // Out-of-range indices are skipped, and the set collapses duplicates before it is handed to
      // the base class.
      int[] stringIndices = feature.getIndices();
      for (int index : stringIndices) {
        if (index >= 0 && index < tileTexts.length) {
          strings.add(tileTexts[index]);
        }
      }

      // Every accepted segment is kept, drawable or not, and the second pass skips the ones whose
      // style has a unset.
      messages.add(segment);

      // Consume the feature
      iter.next();
    }

    // Buffers are allocated only here, after the counting pass, so their sizes cover every segment
    // in messages.
    RoadBatch ret = new RoadBatch(mapCamera, metrics, strings, rc, highwayShieldColor);

    // Load the buffers with vertices, indices and colors.
    StrokeBuilder ribbonBuilder =
        StrokeBuilder.getInstance();
    for (Feature4 road : messages) {
      // reusedStyle is shared scratch, so it is derived again for each segment. The values match
      // the first pass because the same segment and code are used.
      a(road, reusedStyle);

      if (reusedStyle.a) {
        boolean hasFirstCap = false;
        boolean hasLastCap = false;

        Style style = road.style;
        if (style.getStrokeCount() > 0) {
          Stroke stroke = style.strokes[0];
          if (stroke != null) {
            // Bit 1 of the first stroke's endCaps asks for a cap at the first point, and bit 2
            // asks for one at the last point.
            hasFirstCap = (stroke.endCaps & 1) != 0;
            hasLastCap = (stroke.endCaps & 2) != 0;
          }
        }

        Point2 viewOffset = viewBox.getMin();
        int viewWidth = viewBox.getWidth();
        Polyline geometry = road.layer;
        // Every buffer built for this segment uses the same width, computed from the widest
        // stroke.
        float geometryExtent = ret.scaledStrokeWidth(reusedStyle.c, viewWidth);

        if (reusedStyle.e != 0 || reusedStyle.d != 0 || reusedStyle.f != 0) {
          // The color buffers share the ribbon geometry.
          int baseIndex = ret.c.b();
          // Index count before building, used as the start of the range that may be copied into s.
          int rangeStart = ret.j.getIndexCount();
          ribbonBuilder.buildStrokeSegments(geometry, geometryExtent, viewOffset, viewWidth,
              ret.c, ret.g, ret.j, hasFirstCap, hasLastCap);
          // This is the number of vertices just appended to c. Each color buffer is filled for
          // that many vertices, so h, i and k stay aligned with c.
          int rangeEnd = ret.c.b() - baseIndex;

          ret.h.fillIntsRotated(reusedStyle.e, rangeEnd);
          ret.i.fillIntsRotated(reusedStyle.d, rangeEnd);
          // The metrics.i check in addSegmentSizes makes every drawable segment agree on whether f
          // is nonzero, so whenever k exists it gets a color for every vertex of c.
          if (ret.k != null && reusedStyle.f != 0) {
            ret.k.fillIntsRotated(reusedStyle.f, rangeEnd);
          }

          // With p allocated, each segment goes into exactly one of two places: the line buffers
          // if b is set, or s otherwise.
          if (ret.p != null) {
            if (reusedStyle.b) {
              ret.a(geometry, viewOffset, viewWidth, reusedStyle.d);
            } else {
              // Copy the indices just added for this segment.
              ret.s.appendRange(ret.j, rangeStart, ret.j.getIndexCount() - rangeStart);
            }
          }
        }

        // Uses the same test, with the same camera zoom, that sized t and v in addSegmentSizes.
        // Texture coordinates are passed as null because pass 6 writes u later.
        if (a(ret.e.zoom, road)) {
          ribbonBuilder.buildTexturedStroke(geometry, geometryExtent, false, viewOffset, viewWidth,
              1.0f, ret.t, ret.v, null);
          ret.y.add(road);
        }

        // A segment with nonzero g gets its own textured stroke in l and n, colored by g on every
        // new vertex.
        if (reusedStyle.g != 0) {
          int startIndex = ret.l.b();
          ribbonBuilder.buildTexturedStroke(geometry, geometryExtent, false, viewOffset, viewWidth,
              1.0f, ret.l, ret.n, null);
          int count = ret.l.b() - startIndex;
          ret.o.fillIntsRotated(reusedStyle.g, count);
          ret.z.add(road);
        }
      }
    }

    return ret;
  }

  /**
   * Appends the polyline as connected points to p, relative to viewOffset. r gets one index pair
   * per polyline segment, offset by p's earlier size. For example, three points with startIndex 10
   * give the pairs (10, 11) and (11, 12), and q gets the color three times.
   */
  private void a(Polyline geometry,
      Point2 viewOffset, int viewWidth, int color) {
    int startIndex = p.b();
    int vertexCount = geometry.coords.length / 3;
    for (int index = 0; index < vertexCount; index++) {
      geometry.readVertex(index, x);
      Point2.subtract(x, viewOffset, x);
      p.a(x, viewWidth);

      // Connects each vertex with the previous one.
      if (index > 0) {
        r.addShortPair((short) (startIndex + index - 1), (short) (startIndex + index));
      }
    }
    // One color per point keeps q aligned with p.
    q.fillIntsRotated(color, vertexCount);
  }

  /**
   * Fills out from the segment's strokes: c is the widest stroke, d is stroke 0, e is stroke 1 (or
   * stroke 0 when it is the only stroke), f is a solid stroke from index 2 on, and g is a dashed
   * stroke from index 2 on. a tells whether the segment is drawn at all, and b whether it goes to
   * the line buffers.
   */
  private static void a(Feature4 segment, an out) {
    boolean hasHighlight = true;
    Style style = segment.style;

    out.c = maxStrokeWidth(style);

    out.d = 0;
    out.e = 0;
    out.f = 0;

    // The first stroke layer is the casing, the second one the fill.
    if (style.getStrokeCount() >= 2) {
      out.d = style.strokes[0].color;
      out.e = style.strokes[1].color;

      // The first solid layer after these is used for tunnels, else the third layer.
      if (style.getStrokeCount() > 2) {
        // Takes the first non-dashed stroke at index 2 or later, and stroke 2 when all of them are
        // dashed.
        int index = 2;
        while (index < style.getStrokeCount() && style.strokes[index].dashes.length != 0) {
          index++;
        }
        index = (index >= style.getStrokeCount()) ? 2 : index;
        out.f = style.strokes[index].color;
      }
    } else if (style.getStrokeCount() > 0) {
      out.e = style.strokes[0].color;
    }
    out.g = 0;
    if (style.getStrokeCount() > 2) {
      float maxBridgeStrokeWidth = 0.0f;
      // The last dashed stroke from index 2 on sets g and its width. A later solid stroke wider
      // than that clears g again. For example, a dashed stroke of width 4 at index 2 followed by a
      // solid one of width 6 leaves g at 0.
      for (int index = 2; index < style.getStrokeCount(); index++) {
        if (style.strokes[index].dashes.length > 0) {
          maxBridgeStrokeWidth = style.strokes[index].width;
          out.g = style.strokes[index].color;
        } else if (out.g != 0 && style.strokes[index].width > maxBridgeStrokeWidth) {
          out.g = 0;
        }
      }
    }
    // f and g never are both nonzero, so a segment feeds either k or l, never both.
    if (out.g != 0) {
      out.f = 0;
    }

    // f replaces e when the casing color d compares higher than e under d_2.a, or when the widest
    // stroke is under 9.
    if (out.f != 0
        && (com.google.maps.api.android.lib6.gmm6.o.c.d_2.a(out.e)
            < com.google.maps.api.android.lib6.gmm6.o.c.d_2.a(out.d)
            || out.c < 9.0f)) {
      out.e = out.f;
    }

    int vertexCount = segment.layer.coords.length / 3;
    // A segment needs at least two points and a nonzero width, plus any color or extended flags,
    // to be drawn.
    out.a = vertexCount >= 2 && out.c != 0.0f
        && (out.e != 0 || out.d != 0 || out.f != 0
            || out.g != 0 || segment.hasExtendedFlags());

    // b is set only for segments with flag 64, no f, no g and a fill hue outside the green band
    // checked below.
    if (ProtoUtil.hasFlag(segment.flags, 64)
        && out.g == 0 && out.f == 0) {
      int rgb = out.e;
      float r = (float) ((rgb >> 16) & 0xFF);
      float g = (float) ((rgb >> 8) & 0xFF);
      float b = (float) (rgb & 0xFF);

      float hue;
      // e is read as 0xRRGGBB. Equal channels have no hue, and -1 lies outside the band, so gray
      // fills keep b.
      if (r == g && g == b) {
        // Gray has no hue.
        hue = -1.0f;
      } else {
        // Each branch covers one ordering of the channels and gives a hue in degrees. For example,
        // 0x40C040 (r=64, g=192, b=64) takes the second branch: 60 * (2 - 0) = 120, which is
        // inside the band and clears b. 0xFF4080 reaches the last branch with about 340 and keeps
        // b.
        if (r >= g && g >= b) {
          hue = 60.0f * (g - b) / (r - b);
        } else if (g > r && r >= b) {
          hue = 60.0f * (2.0f - (r - b) / (g - b));
        } else if (g >= b && b > r) {
          hue = 60.0f * (2.0f + (b - r) / (g - r));
        } else if (b > g && g > r) {
          hue = 60.0f * (4.0f - (g - r) / (b - r));
        } else if (b > r && r >= g) {
          hue = 60.0f * (4.0f + (r - g) / (b - g));
        } else {
          hue = 60.0f * (6.0f - (b - g) / (r - g));
        }
      }

      // Fill colors with a hue between 80 and 160 degrees get no highlight.
      boolean isGreenish = hue >= 80.0f && hue <= 160.0f;
      if (isGreenish) {
        hasHighlight = false;
      }
    } else {
      hasHighlight = false;
    }
    out.b = hasHighlight;
  }

  /**
   * Sets up blending and binds one of several textures chosen by the zoom level.
   *
   * @param rc context
   * @param zoom view's zoom level
   * @param minimumTextureZoom zoom level of the tile
   */
  public static void a(GlContext rc, float zoom,
      int minimumTextureZoom) {
    // Blends by source alpha and sets GL_REPLACE, so the texture color replaces the vertex color.
    // resetState runs before textures are enabled.
    GL10 gl = rc.gl;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.resetState();
    rc.enableTextures();

    // The slot depends on how far the view is zoomed past the tile. For example, view 19.5 over
    // tile 17 gives 2.5, so slot 4. View 18.2 over tile 17 gives 1.2, so slot 5, but over tile 16
    // the same 1.2 falls to slot 22.
    float fraction = zoom - minimumTextureZoom;
    int textureIndex = fraction >= 4.0f ? 2
        : fraction >= 3.0f ? 3
        : fraction >= 2.25f ? 4
        : fraction >= 1.0f && minimumTextureZoom >= 17 ? 5
        : 22;

    rc.samplers.slots[textureIndex].bind(gl);
  }

  /**
   * Sets up blending and binds one of several textures chosen by the zoom level and map mode.
   *
   * @param rc context
   * @param zoom view's zoom level
   * @param minimumTextureZoom zoom level of the tile
   * @param model map mode
   */
  public static void a(GlContext rc, float zoom,
      int minimumTextureZoom, MapMode model) {
    GL10 gl = rc.gl;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.resetState();
    rc.enableTextures();
    int textureIndex;

    // In HYBRID mode the tile zoom is ignored and only the view zoom picks between two slots.
    if (model == MapMode.HYBRID) {
      textureIndex = zoom < 16.0f ? 7 : 21;
    } else {
      // Same thresholds as the three-argument overload, but they map onto slots 1 to 4, with slot
      // 6 as the fallback.
      float fraction = zoom - minimumTextureZoom;
      textureIndex = fraction >= 4.0f ? 1
          : fraction >= 3.0f ? 2
          : fraction >= 2.25f ? 3
          : fraction >= 1.0f && minimumTextureZoom >= 17 ? 4
          : 6;
    }
    rc.samplers.slots[textureIndex].bind(gl);
  }

  /**
   * Both addSegmentSizes and create use this test, so t and v get exactly the space that create
   * fills.
   */
  private static boolean a(int zoom, Feature4 segment) {
    return zoom >= 14 && segment.isDrawable();
  }

  /**
   * Adds the buffer sizes needed for a segment to the metrics.
   *
   * @return false if the segment cannot be added to this renderer
   */
  private static boolean addSegmentSizes(
      int zoom, Feature4 seg, an segmentStyle, am metrics) {
    Polyline geometry = seg.layer;
    int vertexCount = geometry.coords.length / 3;
    int segmentCount = vertexCount - 1;
    // Segments that are not drawn take no buffer space and never end a batch.
    if (!segmentStyle.a) {
      return true;
    }

    int ribbonVertexCount = StrokeBuilder.countRibbonIndices(geometry);
    // The limit is tested only when metrics.a is already nonzero, so the first drawable segment is
    // accepted even if it alone is larger.
    if (metrics.a > 0 && (metrics.a + ribbonVertexCount > 16384)) {
      // Indices are stored as shorts.
      return false;
    }

    Style style = seg.style;
    boolean hasTunnel = segmentStyle.f != 0;
    // The first drawable segment decides whether the batch has f colors, and any later one that
    // differs is rejected. Both rejections happen before metrics changes.
    if (metrics.i == null) {
      metrics.i = hasTunnel;
    } else if (metrics.i.booleanValue() != hasTunnel) {
      return false;
    }
    // Adds four vertices and six indices per polyline segment for each dashed stroke in the style.
    if (segmentStyle.g != 0) {
      for (int index = 0; index < style.getStrokeCount(); index++) {
        if (style.strokes[index].dashes.length != 0) {
          metrics.g += segmentCount * 4;
          metrics.h += segmentCount * 2 * 3;
        }
      }
    }
    // From here the segment is accepted, and each count matches what create appends for it.
    metrics.a += ribbonVertexCount;
    metrics.b += StrokeBuilder.countCapIndices(geometry);
    // A b segment needs one line vertex per point and two line indices per polyline segment.
    if (segmentStyle.b) {
      metrics.c += vertexCount;
      metrics.d += segmentCount * 2;
    }
    // Four vertices and six indices per polyline segment, matching the four texture coordinates
    // per segment written in pass 6.
    if (a(zoom, seg)) {
      metrics.e += segmentCount * 4;
      metrics.f += segmentCount * 2 * 3;
    }
    return true;
  }

  /**
   * Sets up blending and binds one of several textures chosen by the zoom level.
   *
   * @param rc context
   * @param zoom view's zoom level
   * @param minimumTextureZoom zoom level of the tile
   */
  public static void b(GlContext rc, float zoom,
      int minimumTextureZoom) {
    GL10 gl = rc.gl;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.resetState();
    rc.enableTextures();
    // Same thresholds as the first overload, mapped onto slots 25 to 29.
    float fraction = zoom - minimumTextureZoom;
    int textureIndex = fraction >= 4.0f ? 25
        : fraction >= 3.0f ? 26
        : fraction >= 2.25f ? 27
        : fraction >= 1.0f && minimumTextureZoom >= 17 ? 28
        : 29;
    rc.samplers.slots[textureIndex].bind(gl);
  }

  /**
   * Sets up blending with texture modulation and binds texture 0.
   *
   * @param rc context
   */
  public static void c(GlContext rc) {
    GL10 gl = rc.gl;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    // Unlike the other setups this uses GL_MODULATE, so the texture is multiplied by the current
    // color, and it does not call resetState.
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    rc.enableTextures();
    rc.samplers.slots[0].bind(gl);
  }

  /**
   * Sets up blending and binds texture 30.
   *
   * @param rc context
   */
  public static void d(GlContext rc) {
    GL10 gl = rc.gl;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.resetState();
    rc.enableTextures();
    // Always binds slot 30, whatever the zoom.
    rc.samplers.slots[30].bind(gl);
  }

  @Override
  public final int getVertexCount() {
    // Adds up getSize of vertex, texture and index buffers alike. Each optional buffer is counted
    // only when it was allocated.
    int size = c.getSize() + g.getSize() + h.getSize() + i.getSize() + j.getSize();
    if (k != null) {
      size += k.getSize();
    }
    if (p != null) {
      size += p.getSize();
    }
    if (q != null) {
      size += q.getSize();
    }
    if (r != null) {
      size += r.getSize();
    }
    if (s != null) {
      size += s.getSize();
    }
    if (t != null) {
      size += t.getSize();
    }
    if (u != null) {
      size += u.getSize();
    }
    if (v != null) {
      size += v.getSize();
    }
    if (l != null) {
      size += l.getSize();
    }
    if (m != null) {
      size += m.getSize();
    }
    if (n != null) {
      size += n.getSize();
    }
    if (o != null) {
      size += o.getSize();
    }
    return size;
  }

  @Override
  public final void draw(GlContext rc,
      MapProjection projection, RenderPass pass) {
    // How far the view is zoomed past the tile. The tests below use !(remainder > 0.25f), so a NaN
    // remainder is treated like a small one.
    float remainder = projection.zoom - e.zoom;
    switch (pass.index) {
      case 2: {
        // Lines are drawn only while the view is at most a quarter level past the tile, which is
        // the same condition under which passes 4, 5 and 7 draw s instead of j.
        if (p != null && !(remainder > 0.25f)) {
          p.bind(rc);
          q.bindColors(rc);
          com.google.maps.api.android.lib6.gmm6.o.c.a_2.c(rc);
          r.draw(rc, GL10.GL_LINES);
          com.google.maps.api.android.lib6.gmm6.o.c.a_2.d(rc);
        }
        break;
      }
      case 4: {
        // Passes 4, 5 and 7 share the ribbon geometry in g and c and the same choice of index
        // buffer, and differ only in the color buffer.
        g.bind(rc);
        c.bind(rc);
        i.bindColors(rc);
        if (s != null && !(remainder > 0.25f)) {
          s.draw(rc, GL10.GL_TRIANGLES);
        } else {
          j.draw(rc, GL10.GL_TRIANGLES);
        }
        break;
      }
      case 5: {
        g.bind(rc);
        c.bind(rc);
        h.bindColors(rc);
        if (s != null && !(remainder > 0.25f)) {
          s.draw(rc, GL10.GL_TRIANGLES);
        } else {
          j.draw(rc, GL10.GL_TRIANGLES);
        }
        break;
      }
      case 6: {
        if (t != null) {
          // The scale is 6 times textureScale, for example 6 * 128 = 768 at zoom 15.3. It changes
          // only at whole and half levels, so u is usually written once per level.
          float scale = 6.0f * textureScale(projection.zoom);
          if (!(scale <= 0.0)) {
            // Texture coordinates are rebuilt only when the scale changes.
            if (scale != A) {
              A = scale;
              // u is released and then written again in the same segment order as t, four
              // coordinates per polyline segment.
              u.release(rc);
              TexCoordWriter writer = u;
              for (Feature4 roadLabel : y) {
                float inverseScale = 1.0f / scale;
                float texelSize = 1.0f / (16.0f * scale);
                int viewWidth = e.getBounds().getWidth();
                Polyline polyline = roadLabel.layer;
                int segmentCount = polyline.coords.length / 3 - 1;
                float width = 2.0f * scaledStrokeWidth(maxStrokeWidth(roadLabel.style), viewWidth);

                for (int index = 0; index < segmentCount; index++) {
                  float segLength = polyline.segmentLength(index);
                  int halfWidth = 0;
                  int vLength = 0;
                  int vOffset = 0;
                  // With scale 768, texelSize is 1 / 12288. A segment of length 24576 gives texV =
                  // 2.0, so vLength = 131072 and the offset stays 0. Length 15360 gives texV =
                  // 1.25, whose fraction 0.25 selects offset 40960.
                  float texV = segLength * texelSize;
                  if (texV > 0.5f) {
                    // halfWidth places u0 and u1 symmetrically about 32768. For example, width 96
                    // at scale 768 gives 96 / 768 * 32768 = 4096, so u0 = 28672 and u1 = 36864.
                    halfWidth = (int) (width * inverseScale * 32768.0f);
                    vLength = (int) (65536.0f * texV);
                    float frac = texV - (int) texV;
                    if (frac > 0.125f && frac < 0.375f) {
                      vOffset = 40960;
                    }
                  } else {
                    // A segment shorter than half a unit, such as length 3000 at scale 768 (texV
                    // about 0.24), keeps halfWidth at 0 and vLength at 0, so all four coordinates
                    // are (32768, 49152).
                    vOffset = 49152;
                  }
                  int u0 = 32768 - halfWidth;
                  int u1 = halfWidth + 32768;

                  // hasBitOne changes the corner order of the four coordinates. This must follow
                  // the vertex order that buildTexturedStroke wrote into t for each segment.
                  if (roadLabel.hasBitOne()) {
                    writer.putIntTexCoord(u1, vLength + vOffset);
                    writer.putIntTexCoord(u0, vLength + vOffset);
                    writer.putIntTexCoord(u0, vOffset);
                    writer.putIntTexCoord(u1, vOffset);
                  } else {
                    writer.putIntTexCoord(u0, vOffset);
                    writer.putIntTexCoord(u1, vOffset);
                    writer.putIntTexCoord(u1, vLength + vOffset);
                    writer.putIntTexCoord(u0, vOffset + vLength);
                  }
                }
              }

              // Each rewrite restarts the fade, so the overlay fades in again after a scale
              // change.
              w = new FadeTransition(0L, 500L, 3, 0, 100);
            }
            float fadeFactor = 1.0f;
            if (w != null) {
              fadeFactor = w.getCurrentAlpha(rc) / 100.0f;
              if (fadeFactor > 0.99f) {
                w = null;
              }
            }
            // The color from the constructor is used, with its alpha multiplied by the current
            // fade.
            rc.gl.glColor4f(f[0], f[1], f[2], fadeFactor * f[3]);

            u.bind(rc);
            t.bind(rc);
            v.draw(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      case 7: {
        // Drawn only when the batch has f colors, using the same s-or-j choice as passes 4 and 5.
        if (k != null) {
          g.bind(rc);
          c.bind(rc);
          k.bindColors(rc);
          if (s != null && !(remainder > 0.25f)) {
            s.draw(rc, GL10.GL_TRIANGLES);
          } else {
            j.draw(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      case 8: {
        if (l != null) {
          // Same scale and rebuild rule as pass 6, tracked separately in B. Every segment here
          // gets its full width, with no short-segment or offset handling, and its color comes
          // from o instead of glColor4f.
          float scale = 6.0f * textureScale(projection.zoom);
          if (!(scale <= 0.0)) {
            // Texture coordinates are rebuilt only when the scale changes.
            if (scale != B) {
              B = scale;
              float inverseScale = 1.0f / scale;
              float texelSize = 1.0f / (16.0f * scale);
              m.release(rc);
              int viewWidth = e.getBounds().getWidth();
              for (Feature4 bridge : z) {
                Polyline polyline = bridge.layer;
                int segmentCount = polyline.coords.length / 3 - 1;
                float width = 2.0f * scaledStrokeWidth(maxStrokeWidth(bridge.style), viewWidth);

                for (int index = 0; index < segmentCount; index++) {
                  float texV = polyline.segmentLength(index) * texelSize;
                  int halfWidth = (int) (width * inverseScale * 32768.0f);
                  int vLength = (int) (texV * 65536.0f);
                  int u0 = 32768 - halfWidth;
                  int u1 = halfWidth + 32768;
                  // Writes four corners per polyline segment, matching the four vertices per
                  // segment that create appended to l.
                  m.putIntTexCoord(u1, vLength);
                  m.putIntTexCoord(u0, vLength);
                  m.putIntTexCoord(u0, 0);
                  m.putIntTexCoord(u1, 0);
                }
              }
            }

            m.bind(rc);
            l.bind(rc);
            o.bindColors(rc);
            n.draw(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void unbind(GlContext rc) {
    // Disposes of every allocated buffer, using the same null groups as the constructor: checking
    // p also covers q, r and s, checking t covers u and v, and checking l covers m, n and o.
    c.dispose(rc);
    g.dispose(rc);
    i.dispose(rc);
    h.dispose(rc);
    j.dispose(rc);
    if (k != null) {
      k.dispose(rc);
    }
    if (p != null) {
      p.dispose(rc);
      q.dispose(rc);
      r.dispose(rc);
      s.dispose(rc);
    }
    if (t != null) {
      t.dispose(rc);
      u.dispose(rc);
      v.dispose(rc);
    }
    if (l != null) {
      l.dispose(rc);
      m.dispose(rc);
      n.dispose(rc);
      o.dispose(rc);
    }
  }

  @Override
  public final int getByteSize() {
    // Starts from a fixed base of 29 * 16 = 464 bytes and adds the memory size of each allocated
    // buffer.
    int size = 29 * 16 + c.getMemorySize() + g.getMemorySize()
        + h.getMemorySize() + i.getMemorySize()
        + j.getMemorySize();
    if (k != null) {
      size += k.getMemorySize();
    }
    if (p != null) {
      size += p.getMemorySize();
    }
    if (q != null) {
      size += q.getMemorySize();
    }
    if (r != null) {
      size += r.getMemorySize();
    }
    if (s != null) {
      size += s.getMemorySize();
    }
    if (t != null) {
      size += t.getMemorySize();
    }
    if (u != null) {
      size += u.getMemorySize();
    }
    if (v != null) {
      size += v.getMemorySize();
    }
    if (l != null) {
      size += l.getMemorySize();
    }
    if (m != null) {
      size += m.getMemorySize();
    }
    if (n != null) {
      size += n.getMemorySize();
    }
    if (o != null) {
      size += o.getMemorySize();
    }

    // Adds 24 bytes for each of the lists y and z, plus the size of each segment they hold.
    size += 3 * 8;
    for (Feature4 roadLabel : y) {
      size += roadLabel.sizeInBytes();
    }
    size += 3 * 8;
    for (Feature4 roadLabel : z) {
      size += roadLabel.sizeInBytes();
    }
    return size;
  }

  @Override
  public final void bind(GlContext rc) {
    // Makes one call on every allocated buffer, either unbind or release depending on the buffer,
    // using the same null groups as the constructor and unbind.
    c.unbind(rc);
    g.unbind(rc);
    i.release(rc);
    h.release(rc);
    j.unbind(rc);
    if (k != null) {
      k.release(rc);
    }
    if (p != null) {
      p.unbind(rc);
      q.release(rc);
      r.unbind(rc);
      s.unbind(rc);
    }
    if (t != null) {
      t.unbind(rc);
      u.unbind(rc);
      v.unbind(rc);
    }
    if (l != null) {
      l.unbind(rc);
      m.unbind(rc);
      n.unbind(rc);
      o.release(rc);
    }
  }
}
