package com.google.maps.api.android.lib6.gmm6.o.c.b;

import com.google.maps.api.android.lib6.gmm6.geometry.ca;
import com.google.maps.api.android.lib6.gmm6.geometry.cp;
import com.google.maps.api.android.lib6.gmm6.camera.bb;
import com.google.maps.api.android.lib6.gmm6.camera.bc;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a batch of road polylines read from one tile. It draws ribbons with casing, fill and
 * optional tunnel colors, line outlines for highlighted roads, textured label strips and textured
 * bridge strips. Each optional buffer group exists only when the first reading pass counted a
 * nonzero size for it.
 */
public final class al extends i_2 {

  /** 1/sqrt(2), applied to the texture scale in the upper half of a zoom level. */
  private static final float d;

  private com.google.maps.api.android.lib6.gmm6.b.e_2 w;
  private final com.google.maps.api.android.lib6.gmm6.l.h_2 x =
      new com.google.maps.api.android.lib6.gmm6.l.h_2();
  private final com.google.maps.api.android.lib6.gmm6.l.ah e;
  /** {@code [r, g, b, a]} color used for the overlay drawn in pass 6. */
  private final float[] f;
  final com.google.maps.api.android.lib6.gmm6.o.c.a.n c;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.i_2 g;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.a_2 i;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.a_2 h;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.d_2 j;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.a_2 k;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.n p;
  private final com.google.maps.api.android.lib6.gmm6.o.c.c_2 q;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.d_2 r;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.d_2 s;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.n t;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.i_2 u;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.d_2 v;
  private final ArrayList<com.google.maps.api.android.lib6.gmm6.l.s> y;
  private float A;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.n l;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.i_2 m;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.d_2 n;
  private final com.google.maps.api.android.lib6.gmm6.o.c.a.a_2 o;
  private final ArrayList<com.google.maps.api.android.lib6.gmm6.l.s> z;
  private float B;

  static {
    float[] defaultColor = {0.7176471f, 0.7176471f, 0.8980392f, 1.0f};
    d = (float) (1.0 / Math.sqrt(2.0));
  }

  private al(com.google.maps.api.android.lib6.gmm6.l.ah mapCamera, am metrics,
      HashSet<String> strings, com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc,
      int highwayShieldColor) {
    super(strings);
    e = mapCamera;
    // Unpacks the ARGB color into RGBA floats.
    f = new float[] {(highwayShieldColor >>> 16 & 0xFF) / 255.0f,
        (highwayShieldColor >>> 8 & 0xFF) / 255.0f,
        (highwayShieldColor & 0xFF) / 255.0f,
        (highwayShieldColor >>> 24 & 0xFF) / 255.0f};

    c = new com.google.maps.api.android.lib6.gmm6.o.c.a.p(metrics.a, (byte) 0);
    g = new com.google.maps.api.android.lib6.gmm6.o.c.a.k(metrics.a, (byte) 0);
    i = new com.google.maps.api.android.lib6.gmm6.o.c.a.c_2(metrics.a, (byte) 0);
    h = new com.google.maps.api.android.lib6.gmm6.o.c.a.c_2(metrics.a, (byte) 0);
    j = new com.google.maps.api.android.lib6.gmm6.o.c.a.f_2(metrics.b, (byte) 0);

    if (metrics.i == Boolean.TRUE) {
      k = new com.google.maps.api.android.lib6.gmm6.o.c.a.c_2(metrics.a);
    } else {
      k = null;
    }

    if (metrics.c > 0) {
      p = new com.google.maps.api.android.lib6.gmm6.o.c.a.p(metrics.c);
      q = new com.google.maps.api.android.lib6.gmm6.o.c.c_2(metrics.c, rc.A);
      r = new com.google.maps.api.android.lib6.gmm6.o.c.a.f_2(metrics.d);
      s = new com.google.maps.api.android.lib6.gmm6.o.c.a.f_2(metrics.b);
    } else {
      p = null;
      q = null;
      r = null;
      s = null;
    }

    if (metrics.e > 0) {
      t = new com.google.maps.api.android.lib6.gmm6.o.c.a.p(metrics.e);
      u = new com.google.maps.api.android.lib6.gmm6.o.c.a.k(metrics.e);
      v = new com.google.maps.api.android.lib6.gmm6.o.c.a.f_2(metrics.f);
    } else {
      t = null;
      u = null;
      v = null;
    }

    y = new ArrayList<>();
    A = -1.0f;

    if (metrics.g > 0) {
      l = new com.google.maps.api.android.lib6.gmm6.o.c.a.p(metrics.g);
      m = new com.google.maps.api.android.lib6.gmm6.o.c.a.k(metrics.g);
      n = new com.google.maps.api.android.lib6.gmm6.o.c.a.f_2(metrics.h);
      o = new com.google.maps.api.android.lib6.gmm6.o.c.a.c_2(metrics.g);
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
  private static float a(float zoom) {
    int texLevel = (int) zoom;
    // Shift binds looser than subtraction, so this is 1 << (30 - texLevel). For zoom 14.7 this
    // gives 1 << 16 = 65536; the fraction 0.7 is above 0.5, so the result is 65536 * 0.7071 / 256
    // ≈ 181.0.
    float textureScaleFactor = 1 << 30 - texLevel;
    float noTextureScaleFactor = zoom - texLevel > 0.5f ? d : 1.0f;
    return textureScaleFactor * noTextureScaleFactor / 256.0f;
  }

  private float a(float lineWidth, int viewWidth) {
    // The stroke fraction depends on the camera's integer zoom, not on the zoom being rendered.
    float strokeWidth = e.a > 14 ? 0.5f : 0.3f;
    // For viewWidth 512 and lineWidth 4 this gives 8. At camera zoom 15 the result is 0.5 * 8 = 4.
    float scaleFactorForTiles = viewWidth * lineWidth / 256.0f;
    return strokeWidth * scaleFactorForTiles;
  }

  /**
   * Returns the maximum width of the stroke layers of a style.
   */
  private static float a(com.google.maps.api.android.lib6.gmm6.l.x style) {
    float max = 0.0f;
    if (style.b() != 0) {
      for (int index = 0; index < style.b(); index++) {
        max = Math.max(max, style.c[index].b);
      }
    }
    return max;
  }

  /**
   * Combines drawing flags from the map mode and the fractional zoom. The 0x180 bits are always
   * set, and 32 is dropped only for HYBRID above zoom 17.5.
   */
  public static int a(com.google.maps.api.android.lib6.gmm6.o.b.b_2 projection, bb model) {
    int flags = 0;
    float zoom = projection.b.b;

    if (model != bb.HYBRID || zoom <= 17.5f) {
      flags |= 32;
    }

    if (model == bb.NORMAL) {
      flags |= 0x14;
    }

    if (zoom >= 15.5f && (model == bb.NORMAL || model == bb.NIGHT)) {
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
  public static al a(com.google.maps.api.android.lib6.gmm6.l.ah mapCamera, String[] tileTexts,
      ca iter, com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc) {
    com.google.maps.api.android.lib6.gmm6.l.p viewBox = mapCamera.c();
    HashSet<String> strings = new HashSet<>();
    ArrayList<com.google.maps.api.android.lib6.gmm6.l.s> messages = new ArrayList<>(512);

    int zoom = mapCamera.a;
    am metrics = new am();
    an reusedStyle = new an();
    int highwayShieldColor = -1;

    // Counts the size of the arrays that will be loaded.
    while (iter.hasNext()) {
      // The feature is only peeked here. It is consumed by next() after it has been accepted, so a
      // feature that stops this loop stays in the iterator for the next renderer.
      cp feature = iter.a();
      if (!(feature instanceof com.google.maps.api.android.lib6.gmm6.l.s)) {
        break;
      }

      com.google.maps.api.android.lib6.gmm6.l.s segment =
          (com.google.maps.api.android.lib6.gmm6.l.s) feature;
      // The first drawable segment fixes the overlay color. A style without a color forces the
      // fixed color, and a later segment with a different color ends the batch. -1 marks the color
      // as not yet chosen.
      if (segment.i()) {
        // All drawable segments of one renderer share a single color.
        if (segment.c.f == null) {
          highwayShieldColor = 0xFFB7B7E5;
        } else if (highwayShieldColor == -1) {
          highwayShieldColor = segment.c.f.a;
        } else if (highwayShieldColor != segment.c.f.a) {
          break;
        }
      }

      // The style must be derived before the size check, because a(zoom, segment, style, metrics)
      // reads it.
      a(segment, reusedStyle);
      if (!a(zoom, segment, reusedStyle, metrics)) {
        break;
      }

      int[] stringIndices = feature.e();
      for (int index : stringIndices) {
        // Indices outside tileTexts are ignored.
        if (index >= 0 && index < tileTexts.length) {
          strings.add(tileTexts[index]);
        }
      }

      messages.add(segment);

      // Consume the feature
      iter.next();
    }

    // The buffers are allocated from the counted metrics. The second pass must add no more than
    // the first pass counted, so it applies the same style rules to the same segments.
    al ret = new al(mapCamera, metrics, strings, rc, highwayShieldColor);

    // Load the buffers with vertices, indices and colors.
    com.google.maps.api.android.lib6.gmm6.o.c.i_2 ribbonBuilder =
        com.google.maps.api.android.lib6.gmm6.o.c.i_2.a();
    for (com.google.maps.api.android.lib6.gmm6.l.s road : messages) {
      // reusedStyle is shared between segments, so it is recomputed for every road.
      a(road, reusedStyle);

      if (reusedStyle.a) {
        boolean hasFirstCap = false;
        boolean hasLastCap = false;

        com.google.maps.api.android.lib6.gmm6.l.x style = road.c;
        if (style.b() > 0) {
          com.google.maps.api.android.lib6.gmm6.l.w stroke = style.c[0];
          if (stroke != null) {
            hasFirstCap = (stroke.d & 1) != 0;
            hasLastCap = (stroke.d & 2) != 0;
          }
        }

        com.google.maps.api.android.lib6.gmm6.l.h_2 viewOffset = viewBox.c();
        int viewWidth = viewBox.f();
        com.google.maps.api.android.lib6.gmm6.l.l geometry = road.a;
        float geometryExtent = ret.a(reusedStyle.c, viewWidth);

        if (reusedStyle.e != 0 || reusedStyle.d != 0 || reusedStyle.f != 0) {
          // The color buffers share the ribbon geometry.
          int baseIndex = ret.c.b();
          int rangeStart = ret.j.b;
          ribbonBuilder.a(geometry, geometryExtent, viewOffset, viewWidth,
              ret.c, ret.g, ret.j, hasFirstCap, hasLastCap);
          // This is the number of ribbon vertices this segment added. Each color buffer gets one
          // color per new vertex, which keeps the color buffers aligned with c.
          int rangeEnd = ret.c.b() - baseIndex;

          ret.h.b(reusedStyle.e, rangeEnd);
          ret.i.b(reusedStyle.d, rangeEnd);
          if (ret.k != null && reusedStyle.f != 0) {
            ret.k.b(reusedStyle.f, rangeEnd);
          }

          if (ret.p != null) {
            // Highlighted roads get line outlines for pass 2. Other roads copy their triangle
            // indices into s, so s holds triangles for every ribbon when the highlight group
            // exists.
            if (reusedStyle.b) {
              ret.a(geometry, viewOffset, viewWidth, reusedStyle.d);
            } else {
              // Copy the indices just added for this segment.
              ret.s.a(ret.j, rangeStart, ret.j.b - rangeStart);
            }
          }
        }

        // Label strips are built only at camera zoom 14 or above and only for segments where i()
        // holds. Their order in y must match the order of the texture coordinates rebuilt in pass
        // 6.
        if (a(ret.e.a, road)) {
          ribbonBuilder.a(geometry, geometryExtent, false, viewOffset, viewWidth,
              1.0f, ret.t, ret.v, null);
          ret.y.add(road);
        }

        if (reusedStyle.g != 0) {
          int startIndex = ret.l.b();
          ribbonBuilder.a(geometry, geometryExtent, false, viewOffset, viewWidth,
              1.0f, ret.l, ret.n, null);
          int count = ret.l.b() - startIndex;
          ret.o.b(reusedStyle.g, count);
          // The order of z must match the bridge texture coordinates rebuilt in pass 8.
          ret.z.add(road);
        }
      }
    }

    return ret;
  }

  private void a(com.google.maps.api.android.lib6.gmm6.l.l geometry,
      com.google.maps.api.android.lib6.gmm6.l.h_2 viewOffset, int viewWidth, int color) {
    // Line indices are absolute within p, so each segment's pairs are offset by the vertex count
    // present before it.
    int startIndex = p.b();
    int vertexCount = geometry.a.length / 3;
    for (int index = 0; index < vertexCount; index++) {
      geometry.a(index, x);
      com.google.maps.api.android.lib6.gmm6.l.h_2.b(x, viewOffset, x);
      p.a(x, viewWidth);

      // Connects each vertex with the previous one.
      if (index > 0) {
        r.a((short) (startIndex + index - 1), (short) (startIndex + index));
      }
    }
    q.a(color, vertexCount);
  }

  private static void a(com.google.maps.api.android.lib6.gmm6.l.s segment, an out) {
    boolean hasHighlight = true;
    com.google.maps.api.android.lib6.gmm6.l.x style = segment.c;

    // The width is the widest stroke layer. A width of 0 makes the segment undrawable below.
    out.c = a(style);

    out.d = 0;
    out.e = 0;
    out.f = 0;

    // The first stroke layer is the casing, the second one the fill.
    if (style.b() >= 2) {
      out.d = style.c[0].a;
      out.e = style.c[1].a;

      // The first solid layer after these is used for tunnels, else the third layer.
      if (style.b() > 2) {
        int index = 2;
        // Looks for the first layer from index 2 onward whose c array is empty. If there is none,
        // layer 2 is used.
        while (index < style.b() && style.c[index].c.length != 0) {
          index++;
        }
        index = (index >= style.b()) ? 2 : index;
        out.f = style.c[index].a;
      }
    } else if (style.b() > 0) {
      out.e = style.c[0].a;
    }
    out.g = 0;
    if (style.b() > 2) {
      // The bridge color comes from the last layer with a nonempty c. A later layer without one
      // that is wider than that layer cancels the bridge color.
      float maxBridgeStrokeWidth = 0.0f;
      for (int index = 2; index < style.b(); index++) {
        if (style.c[index].c.length > 0) {
          maxBridgeStrokeWidth = style.c[index].b;
          out.g = style.c[index].a;
        } else if (out.g != 0 && style.c[index].b > maxBridgeStrokeWidth) {
          out.g = 0;
        }
      }
    }
    // A bridge color and a tunnel color never both apply.
    if (out.g != 0) {
      out.f = 0;
    }

    // The fill is replaced by the tunnel color when d_2.a ranks the fill below the casing, or when
    // the widest stroke is under 9.
    if (out.f != 0
        && (com.google.maps.api.android.lib6.gmm6.o.c.d_2.a(out.e)
            < com.google.maps.api.android.lib6.gmm6.o.c.d_2.a(out.d)
            || out.c < 9.0f)) {
      out.e = out.f;
    }

    int vertexCount = segment.a.a.length / 3;
    // A segment is drawable only with at least 2 vertices, a nonzero width, and either some color
    // or j() holding.
    out.a = vertexCount >= 2 && out.c != 0.0f
        && (out.e != 0 || out.d != 0 || out.f != 0
            || out.g != 0 || segment.j());

    // Only segments with flag 64 set and no tunnel or bridge color can be highlighted.
    if (com.google.maps.api.android.lib6.gmm6.l.d_2.a(segment.d, 64)
        && out.g == 0 && out.f == 0) {
      int rgb = out.e;
      float r = (float) ((rgb >> 16) & 0xFF);
      float g = (float) ((rgb >> 8) & 0xFF);
      float b = (float) (rgb & 0xFF);

      float hue;
      // This is the HSV hue in degrees, from 0 to 360. For example, rgb (0, 128, 0) matches the g
      // > r and r >= b branch and gives 60 * (2 - 0) = 120, so it is greenish and gets no
      // highlight.
      if (r == g && g == b) {
        // Gray has no hue.
        hue = -1.0f;
      } else {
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
  public static void a(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc, float zoom,
      int minimumTextureZoom) {
    GL10 gl = rc.a;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.a();
    rc.c();

    float fraction = zoom - minimumTextureZoom;
    // The texture is chosen by how far the view zoom exceeds the tile zoom. For example, zoom 17.5
    // over tile zoom 15 gives a fraction of 2.5, which selects index 4.
    int textureIndex = fraction >= 4.0f ? 2
        : fraction >= 3.0f ? 3
        : fraction >= 2.25f ? 4
        : fraction >= 1.0f && minimumTextureZoom >= 17 ? 5
        : 22;

    rc.C.a[textureIndex].a(gl);
  }

  /**
   * Sets up blending and binds one of several textures chosen by the zoom level and map mode.
   *
   * @param rc context
   * @param zoom view's zoom level
   * @param minimumTextureZoom zoom level of the tile
   * @param model map mode
   */
  public static void a(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc, float zoom,
      int minimumTextureZoom, bb model) {
    GL10 gl = rc.a;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.a();
    rc.c();
    int textureIndex;

    if (model == bb.HYBRID) {
      // In HYBRID mode only the view zoom matters, not the tile zoom.
      textureIndex = zoom < 16.0f ? 7 : 21;
    } else {
      float fraction = zoom - minimumTextureZoom;
      textureIndex = fraction >= 4.0f ? 1
          : fraction >= 3.0f ? 2
          : fraction >= 2.25f ? 3
          : fraction >= 1.0f && minimumTextureZoom >= 17 ? 4
          : 6;
    }
    rc.C.a[textureIndex].a(gl);
  }

  private static boolean a(int zoom, com.google.maps.api.android.lib6.gmm6.l.s segment) {
    return zoom >= 14 && segment.i();
  }

  /**
   * Adds the buffer sizes needed for a segment to the metrics.
   *
   * @return false if the segment cannot be added to this renderer
   */
  private static boolean a(
      int zoom, com.google.maps.api.android.lib6.gmm6.l.s seg, an segmentStyle, am metrics) {
    com.google.maps.api.android.lib6.gmm6.l.l geometry = seg.a;
    // The geometry stores three coordinates per vertex, and n vertices form n - 1 segments.
    int vertexCount = geometry.a.length / 3;
    int segmentCount = vertexCount - 1;
    // Undrawable segments add no buffer size but do not end the batch.
    if (!segmentStyle.a) {
      return true;
    }

    int ribbonVertexCount = com.google.maps.api.android.lib6.gmm6.o.c.i_2.a(geometry);
    // Indices are shorts, so the ribbon vertices of one renderer are capped at 16384. The check
    // applies only when vertices are already counted, so a single larger segment is still accepted
    // on its own.
    if (metrics.a > 0 && (metrics.a + ribbonVertexCount > 16384)) {
      // Indices are stored as shorts.
      return false;
    }

    com.google.maps.api.android.lib6.gmm6.l.x style = seg.c;
    boolean hasTunnel = segmentStyle.f != 0;
    // Whether the tunnel buffer k exists is decided for the whole renderer. Every segment must
    // therefore agree on having a tunnel color or not.
    if (metrics.i == null) {
      metrics.i = hasTunnel;
    } else if (metrics.i.booleanValue() != hasTunnel) {
      return false;
    }
    if (segmentStyle.g != 0) {
      for (int index = 0; index < style.b(); index++) {
        if (style.c[index].c.length != 0) {
          // Each bridge layer adds 4 vertices and 6 indices per segment.
          metrics.g += segmentCount * 4;
          metrics.h += segmentCount * 2 * 3;
        }
      }
    }
    metrics.a += ribbonVertexCount;
    metrics.b += com.google.maps.api.android.lib6.gmm6.o.c.i_2.b(geometry);
    if (segmentStyle.b) {
      metrics.c += vertexCount;
      metrics.d += segmentCount * 2;
    }
    if (a(zoom, seg)) {
      // Each label segment gets a quad: 4 vertices and 2 triangles.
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
  public static void b(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc, float zoom,
      int minimumTextureZoom) {
    GL10 gl = rc.a;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.a();
    rc.c();
    float fraction = zoom - minimumTextureZoom;
    int textureIndex = fraction >= 4.0f ? 25
        : fraction >= 3.0f ? 26
        : fraction >= 2.25f ? 27
        : fraction >= 1.0f && minimumTextureZoom >= 17 ? 28
        : 29;
    rc.C.a[textureIndex].a(gl);
  }

  /**
   * Sets up blending with texture modulation and binds texture 0.
   *
   * @param rc context
   */
  public static void c(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc) {
    GL10 gl = rc.a;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    rc.c();
    rc.C.a[0].a(gl);
  }

  /**
   * Sets up blending and binds texture 30.
   *
   * @param rc context
   */
  public static void d(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc) {
    GL10 gl = rc.a;
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    rc.a();
    rc.c();
    rc.C.a[30].a(gl);
  }

  @Override
  public final int a() {
    // Null buffers belong to groups whose counted size was zero and are skipped.
    int size = c.c() + g.c() + h.a() + i.a() + j.c();
    if (k != null) {
      size += k.a();
    }
    if (p != null) {
      size += p.c();
    }
    if (q != null) {
      size += q.a.c();
    }
    if (r != null) {
      size += r.c();
    }
    if (s != null) {
      size += s.c();
    }
    if (t != null) {
      size += t.c();
    }
    if (u != null) {
      size += u.c();
    }
    if (v != null) {
      size += v.c();
    }
    if (l != null) {
      size += l.c();
    }
    if (m != null) {
      size += m.c();
    }
    if (n != null) {
      size += n.c();
    }
    if (o != null) {
      size += o.a();
    }
    return size;
  }

  @Override
  public final void a(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc,
      com.google.maps.api.android.lib6.gmm6.o.b.b_2 projection, bc pass) {
    // This is how far the view zoom is above the camera's integer zoom. The highlight lines and
    // the s index set are used only while this is at most 0.25. Above that, j is used instead.
    float remainder = projection.b.b - e.a;
    switch (pass.b) {
      case 2: {
        if (p != null && !(remainder > 0.25f)) {
          p.d(rc);
          q.a(rc);
          com.google.maps.api.android.lib6.gmm6.o.c.a_2.c(rc);
          r.a(rc, GL10.GL_LINES);
          com.google.maps.api.android.lib6.gmm6.o.c.a_2.d(rc);
        }
        break;
      }
      case 4: {
        g.d(rc);
        c.d(rc);
        i.c(rc);
        if (s != null && !(remainder > 0.25f)) {
          s.a(rc, GL10.GL_TRIANGLES);
        } else {
          j.a(rc, GL10.GL_TRIANGLES);
        }
        break;
      }
      case 5: {
        g.d(rc);
        c.d(rc);
        h.c(rc);
        if (s != null && !(remainder > 0.25f)) {
          s.a(rc, GL10.GL_TRIANGLES);
        } else {
          j.a(rc, GL10.GL_TRIANGLES);
        }
        break;
      }
      case 6: {
        if (t != null) {
          // Label and bridge texture coordinates depend on the current zoom scale. They are cached
          // through A and B, which start at -1 so that the first draw always builds them.
          float scale = 6.0f * a(projection.b.b);
          if (!(scale <= 0.0)) {
            // Texture coordinates are rebuilt only when the scale changes.
            if (scale != A) {
              A = scale;
              u.a(rc);
              com.google.maps.api.android.lib6.gmm6.o.c.a.j writer = u;
              for (com.google.maps.api.android.lib6.gmm6.l.s roadLabel : y) {
                float inverseScale = 1.0f / scale;
                float texelSize = 1.0f / (16.0f * scale);
                int viewWidth = e.c().f();
                com.google.maps.api.android.lib6.gmm6.l.l polyline = roadLabel.a;
                int segmentCount = polyline.a.length / 3 - 1;
                float width = 2.0f * a(a(roadLabel.c), viewWidth);

                for (int index = 0; index < segmentCount; index++) {
                  float segLength = polyline.b(index);
                  int halfWidth = 0;
                  int vLength = 0;
                  int vOffset = 0;
                  // Coordinates are fixed point with 65536 as 1.0, so 32768 is the strip center.
                  // For example, texV 1.2 gives vLength 78643, and its fraction 0.2 selects
                  // vOffset 40960.
                  float texV = segLength * texelSize;
                  if (texV > 0.5f) {
                    halfWidth = (int) (width * inverseScale * 32768.0f);
                    vLength = (int) (65536.0f * texV);
                    float frac = texV - (int) texV;
                    if (frac > 0.125f && frac < 0.375f) {
                      vOffset = 40960;
                    }
                  } else {
                    // Segments shorter than half a texture repeat get zero width, so u0 = u1 =
                    // 32768, and they sample at vOffset 49152.
                    vOffset = 49152;
                  }
                  int u0 = 32768 - halfWidth;
                  int u1 = halfWidth + 32768;

                  // Reverses the corner order, so the texture runs the other way along the
                  // segment.
                  if (roadLabel.h()) {
                    writer.a(u1, vLength + vOffset);
                    writer.a(u0, vLength + vOffset);
                    writer.a(u0, vOffset);
                    writer.a(u1, vOffset);
                  } else {
                    writer.a(u0, vOffset);
                    writer.a(u1, vOffset);
                    writer.a(u1, vLength + vOffset);
                    writer.a(u0, vOffset + vLength);
                  }
                }
              }

              // Rebuilding the label coordinates restarts the fade-in. The fade object is dropped
              // once the fade passes 0.99, after which the color's own alpha is used unchanged.
              w = new com.google.maps.api.android.lib6.gmm6.b.e_2(0L, 500L, 3, 0, 100);
            }
            float fadeFactor = 1.0f;
            if (w != null) {
              fadeFactor = w.a(rc) / 100.0f;
              if (fadeFactor > 0.99f) {
                w = null;
              }
            }
            // The fade scales only the alpha of the color decoded in the constructor.
            rc.a.glColor4f(f[0], f[1], f[2], fadeFactor * f[3]);

            u.d(rc);
            t.d(rc);
            v.a(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      case 7: {
        if (k != null) {
          g.d(rc);
          c.d(rc);
          k.c(rc);
          if (s != null && !(remainder > 0.25f)) {
            s.a(rc, GL10.GL_TRIANGLES);
          } else {
            j.a(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      case 8: {
        if (l != null) {
          float scale = 6.0f * a(projection.b.b);
          if (!(scale <= 0.0)) {
            // Texture coordinates are rebuilt only when the scale changes.
            if (scale != B) {
              B = scale;
              float inverseScale = 1.0f / scale;
              float texelSize = 1.0f / (16.0f * scale);
              m.a(rc);
              int viewWidth = e.c().f();
              for (com.google.maps.api.android.lib6.gmm6.l.s bridge : z) {
                com.google.maps.api.android.lib6.gmm6.l.l polyline = bridge.a;
                int segmentCount = polyline.a.length / 3 - 1;
                float width = 2.0f * a(a(bridge.c), viewWidth);

                for (int index = 0; index < segmentCount; index++) {
                  float texV = polyline.b(index) * texelSize;
                  // Bridge strips always use the full width and no offset, unlike label strips.
                  int halfWidth = (int) (width * inverseScale * 32768.0f);
                  int vLength = (int) (texV * 65536.0f);
                  int u0 = 32768 - halfWidth;
                  int u1 = halfWidth + 32768;
                  m.a(u1, vLength);
                  m.a(u0, vLength);
                  m.a(u0, 0);
                  m.a(u1, 0);
                }
              }
            }

            m.d(rc);
            l.d(rc);
            o.c(rc);
            n.a(rc, GL10.GL_TRIANGLES);
          }
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void a_(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc) {
    c.c(rc);
    g.c(rc);
    i.b(rc);
    h.b(rc);
    j.c(rc);
    if (k != null) {
      k.b(rc);
    }
    if (p != null) {
      // p, q, r and s are created together, so a non-null p means the others exist too. The same
      // holds for the t and l groups.
      p.c(rc);
      q.c(rc);
      r.c(rc);
      s.c(rc);
    }
    if (t != null) {
      t.c(rc);
      u.c(rc);
      v.c(rc);
    }
    if (l != null) {
      l.c(rc);
      m.c(rc);
      n.c(rc);
      o.b(rc);
    }
  }

  @Override
  public final int b() {
    // Includes a fixed overhead and the per-road sizes of the segments kept for rebuilding label
    // and bridge coordinates.
    int size = 29 * 16 + c.d() + g.d()
        + h.b() + i.b()
        + j.d();
    if (k != null) {
      size += k.b();
    }
    if (p != null) {
      size += p.d();
    }
    if (q != null) {
      size += q.a();
    }
    if (r != null) {
      size += r.d();
    }
    if (s != null) {
      size += s.d();
    }
    if (t != null) {
      size += t.d();
    }
    if (u != null) {
      size += u.d();
    }
    if (v != null) {
      size += v.d();
    }
    if (l != null) {
      size += l.d();
    }
    if (m != null) {
      size += m.d();
    }
    if (n != null) {
      size += n.d();
    }
    if (o != null) {
      size += o.b();
    }

    size += 3 * 8;
    for (com.google.maps.api.android.lib6.gmm6.l.s roadLabel : y) {
      size += roadLabel.f();
    }
    size += 3 * 8;
    for (com.google.maps.api.android.lib6.gmm6.l.s roadLabel : z) {
      size += roadLabel.f();
    }
    return size;
  }

  @Override
  public final void b(com.google.maps.api.android.lib6.gmm6.o.c.h_2 rc) {
    c.b(rc);
    g.b(rc);
    i.a(rc);
    h.a(rc);
    j.b(rc);
    if (k != null) {
      k.a(rc);
    }
    if (p != null) {
      p.b(rc);
      q.b(rc);
      r.b(rc);
      s.b(rc);
    }
    if (t != null) {
      t.b(rc);
      u.b(rc);
      v.b(rc);
    }
    if (l != null) {
      l.b(rc);
      m.b(rc);
      n.b(rc);
      o.a(rc);
    }
  }
}
