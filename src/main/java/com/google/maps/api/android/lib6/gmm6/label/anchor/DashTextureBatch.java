package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.FloatMath;

import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.model.ids.FeatureId;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.camera.gl.Texture;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortVboIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Batch of dashed lines rendered with a shared pattern texture.
 *
 */
public final class DashTextureBatch extends RenderableBase {

  /** Global texture scaling factor. */
  private static float scale = 1f;

  /** Texture cache. Map from GL context to stripe key to texture. */
  private static final Map cache = new WeakHashMap();

  private final Camera viewport;
  private final IntVertexBuffer lineBatch;
  private final ShortIndexBuffer pointBatch;
  // Texture coordinate buffer.
  private final IntTexCoordBuffer labelBatch;
  private final List segments; // dash stripe groups
  private final StripeKey cacheKey;
  private final float rowScale;
  private final int rowShift;
  private final int textureWidth;
  private final boolean stacked; // segments will be drawn using a stacked layout
  private Texture texture;
  private FeatureId featureKey;

  /**
   * Creates a new dash texture batch.
   *
   * @param context the desired viewport
   * @param counter batch size counters
   * @param segments composite stripes containing multiple dash segments
   * @param styleNames used for blocking
   */
  DashTextureBatch(Camera context, BatchCounter counter, List segments, Set styleNames) {
    super(styleNames);

    this.viewport = context;
    this.lineBatch = new IntVboVertexBuffer(counter.vertexCount);
    this.pointBatch = new ShortVboIndexBuffer(counter.indexCount);
    this.labelBatch = new IntVboTexCoordBuffer(counter.vertexCount);
    this.segments = segments;

    int textureCombinedWidth = 0;
    float textureUnboundedWidth = 1;

    // Only the first group decides the layout, so every group in one batch is assumed to share its
    // pattern kind; an empty list throws here.
    int segmentsCount = ((DashStrokeGroup) this.segments.get(0)).getPatternLength();
    stacked = segmentsCount > 1;
    if (stacked) {
      // Two texture rows for every 16 texels of pattern length, rounded up.
      textureCombinedWidth = (int) Math.ceil(segmentsCount / 16f) * 2;
      textureUnboundedWidth =
          Math.max(textureUnboundedWidth, ((DashStrokeGroup) segments.get(0)).getTotalWidth());
    } else {
      for (DashStrokeGroup group : (List<DashStrokeGroup>) this.segments) {
        int segmentsVerticalSpan = group.getPatternLength();
        textureUnboundedWidth = Math.max(textureUnboundedWidth, group.getTotalWidth());
        // Texture height is a sum of all template's one-dimensional pattern lengths.
        textureCombinedWidth += segmentsVerticalSpan;
      }
    }
    // Smallest row-shift whose power of two covers the combined pattern length.
    int shift;
    // Smallest shift with 1 << shift at least the combined length, e.g. 5 gives shift 3 and an
    // 8-row bitmap; 0 or 1 gives shift 0.
    for (shift = 0; (1 << shift) < textureCombinedWidth; shift++) {
    }
    this.rowShift = shift;

    // Scaled width plus one pixel of padding on each side.
    float totalTextureWidth = FloatMath.ceil(textureUnboundedWidth * scale) + 2;
    // Example: a total width of 13 aligns up to 16, so rowScale is 16 / 13, about 1.23.
    this.textureWidth = Texture.alignUp((int) totalTextureWidth, 8);
    // Ratio of the aligned to the unaligned width.
    this.rowScale = this.textureWidth / totalTextureWidth;

    // The key is built from the final row scale and shift, so two batches share a cached texture
    // only when they would draw the same bitmap.
    this.cacheKey = new StripeKey(this.segments, this.rowScale, this.rowShift, stacked);
    // Half of the texture width converted to viewport units, with 256 units per bounds width; it
    // is the half-width passed to the stroke builder.
    float width = totalTextureWidth * viewport.getBounds().getWidth() / 256f;
    width *= 0.5f;

    // Generate line geometry and texture coordinates.
    StrokeBuilder strokeBuilder = StrokeBuilder.getInstance();

    for (int i = 0; i < segments.size(); i++) {
      BoundingBox camera = viewport.getBounds();
      DashStrokeGroup group = (DashStrokeGroup) segments.get(i);
      Polyline line = group.geometry;
      // Coordinates are stored three per vertex; lines with fewer than two vertices add no
      // geometry.
      int vertices = line.coords.length / 3;
      if (vertices >= 2) {
        // The last drawable group's key wins; draw() uses it to skip the whole batch.
        featureKey = group.featureKey;
        Point2 anchor = camera.getMin();
        int viewportWidth = camera.getWidth();
        if (!stacked) {
          strokeBuilder.buildTexturedStroke(
              line, width, true, anchor, viewportWidth, 1.0f, lineBatch, pointBatch, null);
          // The 'u' row texture coordinate is simply the group index.
          StrokeBuilder.writeRoundJoin(vertices, rowShift, new int[] {i}, labelBatch);
        } else {
          strokeBuilder.buildTexturedStroke(
              line,
              width,
              true,
              anchor,
              viewportWidth,
              2 * 1024f / (float) group.getPatternLength(),
              lineBatch,
              pointBatch,
              labelBatch);
        }
      }
    }
  }

  /**
   * Returns null when the context has no entry yet or the key has not been cached.
   */
  private static synchronized Texture getCachedTexture(GlContext device, StripeKey key) {
    Map repository = (Map) cache.get(device);
    if (repository == null) {
      return null;
    }
    return (Texture) repository.get(key);
  }

  /**
   * Sets global line texture scale factor.
   *
   * @param value new scale factor
   */
  public static void setScale(float value) {
    // Only batches constructed afterwards see the new scale; existing batches keep the widths
    // already baked in.
    DashTextureBatch.scale = value;
  }

  /** Caches the texture for the given context and stripe key. */
  private static synchronized void putCachedTexture(
      GlContext device, StripeKey key, Texture texture) {
    Map repository = (Map) cache.get(device);
    if (repository == null) {
      // Contexts are weak keys, so a context's textures leave the cache once the context is no
      // longer referenced.
      cache.put(device, repository = Maps.newHashMap());
    }
    repository.put(key, texture);
  }

  /**
   * Draws pattern stripes.
   *
   * @param stripes vertical stripes to draw
   * @param canvas target drawing surface
   * @param pen painter
   * @param offsetX horizontal translation factor
   * @param offsetY vertical translation factor
   * @param scale resize (stripe width) factor
   * @param spanY maximum texel (vertical) index
   */
  private static void drawStripes(
      ArrayList stripes,
      Canvas canvas,
      Paint pen,
      float offsetX,
      float offsetY,
      float scale,
      int spanY) {
    // Height of 16 texels in canvas pixels; a dash length of 16 spans one cell.
    float cellHeight = (float) canvas.getHeight() / spanY * 16f;
    for (int i = 0; i < stripes.size(); i++) {
      DashSegment pattern = (DashSegment) stripes.get(i);

      // Convert horizontal to viewport space and center on texture base line.
      float x = offsetX + pattern.offset * scale;
      float stripeWidth = pattern.width * scale * 0.5f;
      pen.setColor(pattern.color);
      int[] fragments = pattern.dashes;

      if (fragments == null) {
        // Solid color dash.
        if (spanY == 1) {
          // spanY 1 means a one-row texture, so a solid stripe is a horizontal line through the
          // centre of row offsetY.
          canvas.drawLine(x - stripeWidth, offsetY + 0.5f, x + stripeWidth, offsetY + 0.5f, pen);
        } else {
          canvas.drawRect(x - stripeWidth, 0, x + stripeWidth, canvas.getHeight(), pen);
        }
        continue;
      }

      // Composite dash: normalize space sum to 16 texels column height.
      int help = fragments.length % 2;
      boolean draw = true; // Start of the stripe -> draws opaque quad.
      float syStart = offsetY;
      // The loop only stops after whole passes, so the last dash may run past spanY; all-zero
      // fragments would loop forever.
      for (int texel = 0; texel < spanY; ) {
        for (int k = 0; k <= help; k++) {
          for (int length : fragments) {
            float syEnd = syStart + length / 16f * cellHeight;
            if (draw) {
              canvas.drawRect(x - stripeWidth, syStart, x + stripeWidth, syEnd, pen);
            }
            texel += length;
            syStart = syEnd;
            draw = !draw;
          }
        }
      }
    }
  }

  /**
   * Determines whether the vertices of the given line can be added to an existing counter
   * without exceeding the batch limit, and reserves them if so.
   *
   * @param line vertices that will be added to this level
   * @param counter counter state from previous bins
   * @return true if addition is successful
   */
  static boolean tryReserve(Polyline line, BatchCounter counter) {
    boolean result;
    // A line with n vertices has n - 1 segments; single-point or empty lines reserve nothing.
    int vertices = (line.coords.length / 3) - 1;
    if (vertices <= 0) {
      // Default result is a success, even when empty.
      return true;
    }
    // 5 vertices per line segment.
    vertices *= 5;
    // An empty counter always accepts, so one line above 16384 vertices still gets its own batch
    // rather than being rejected forever.
    result = !(counter.vertexCount > 0 && counter.vertexCount + vertices > 16384);
    if (result) {
      counter.vertexCount += vertices;
      // Example: 3 segments give 15 vertices and (3 * 3 - 1) * 3 = 24 indices.
      counter.indexCount += (vertices / 5 * 3 - 1) * 3;
      // Three extra indices for closed lines.
      if (line.isClosed()) {
        counter.indexCount += 3;
      }
    }
    return result;
  }

  /** Removes entry from mesh texture-line batches cache. */
  private static synchronized void removeCachedTexture(GlContext device, StripeKey key) {
    Map repository = (Map) cache.get(device);
    if (repository != null) {
      repository.remove(key);
    }
  }

  /**
   * Sets the blend function, texture environment mode and color used by {@link #draw} of these
   * batches.
   */
  public static void setupRenderState(GlContext device) {
    GL10 g = device.gl;
    device.resetState();
    // Premultiplied alpha blending: the source colour is not multiplied by its alpha again.
    g.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    g.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    // Fixed-point 0x10000 is 1.0, so GL_MODULATE leaves texture colours unchanged.
    device.gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);
  }

  private void releaseTexture(GlContext device) {
    if (texture != null) {
      texture.release();
      // The cache entry is dropped only when no batch holds the texture anymore.
      if (texture.users == 0) {
        removeCachedTexture(device, cacheKey);
      }
      texture = null;
    }
  }

  @Override
  public final int getVertexCount() {
    // Despite the name this sums byte sizes of all buffers plus the texture.
    int vertexCount = lineBatch.getSize() + pointBatch.getSize() + labelBatch.getSize();
    if (texture != null) {
      vertexCount += texture.byteSize;
    }
    return vertexCount;
  }

  @Override
  public final void draw(GlContext device, MapProjection projection, RenderPass pass) {
    GL10 gl = device.gl;
    if (!pass.details.isEnabled()) {
      return;
    }
    // Skip rendering when the feature has no render flag.
    if (featureKey != null) {
      Object flag = pass.details.flags.get(featureKey);
      if (flag == null) {
        return;
      }
    }

    // Calculate display width scale for the given zoom factor.
    float shift = projection.zoom - this.viewport.zoom;
    // One step per half zoom level above the build zoom; zooming out gives 0.
    int widthFactor = Math.max(0, Math.round(shift / .5f));

    // Request an existing texture or create a new one.
    if (texture == null) {
      texture = getCachedTexture(device, cacheKey);
      if (texture == null) {
        // Create new image and canvas: transparent ARGB4444 background.
        Bitmap image = Bitmap.createBitmap(textureWidth, 1 << rowShift, Bitmap.Config.ARGB_4444);
        image.eraseColor(Color.TRANSPARENT);
        createTextureBitmap(this.segments, this.rowScale, this.stacked, image);
        // Create, cache and upload a new texture.
        texture = new Texture(device);
        putCachedTexture(device, cacheKey, texture);
        // The texture is cached before upload so that other batches using the same key find it.
        texture.uploaded = true;
        texture.cached = true;
        texture.upload(image);
        image.recycle();
      } else {
        texture.retain();
      }
    }

    // Adjust texture matrix for zoomed textures.
    if (widthFactor != 0) {
      gl.glMatrixMode(GL10.GL_TEXTURE);
      gl.glLoadIdentity();
      gl.glTranslatef(0.5f, 0.5f, 0.0f);
      // Scaling about the texture centre (0.5, 0.5) keeps the stripes centred while they narrow.
      gl.glScalef(1 + widthFactor, stacked ? 1 + widthFactor : 1, 0);
      gl.glTranslatef(-0.5f, -0.5f, 0.0f);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    texture.bind(gl);
    lineBatch.bind(device);
    labelBatch.bind(device);
    pointBatch.draw(device, GL10.GL_TRIANGLES);

    if (widthFactor != 0) {
      // The texture matrix is reset so later draws are not affected by this batch's scale.
      gl.glMatrixMode(GL10.GL_TEXTURE);
      gl.glLoadIdentity();
      gl.glMatrixMode(GL10.GL_MODELVIEW);
    }
  }

  /**
   * Prepares a dash texture.
   *
   * @param segments dash segments to be rendered in this texture
   */
  private static void createTextureBitmap(
      List segments, float scale, boolean stacked, Bitmap image) {
    Canvas canvas = new Canvas(image);
    Paint pen = new Paint();
    pen.setStrokeWidth(1);
    pen.setAntiAlias(true);
    float offsetX = image.getWidth() * .5f;
    // In the stacked layout every group shares the first group's pattern, so only one is drawn.
    int count = stacked ? 1 : segments.size();
    for (int i = 0; i < count; i++) {
      DashStrokeGroup group = (DashStrokeGroup) segments.get(i);
      int iMax = group.getPatternLength();
      // The group index is the vertical offset, placing each flat group on its own row.
      drawStripes(group.primaryStripes, canvas, pen, offsetX, i, scale, iMax);
      drawStripes(group.secondaryStripes, canvas, pen, offsetX, i, scale, iMax);
    }
  }

  @Override
  public final void unbind(GlContext device) {
    // The texture is released before the buffers so the shared cache entry is removed once its
    // last user is gone.
    releaseTexture(device);
    lineBatch.dispose(device);
    pointBatch.dispose(device);
    labelBatch.dispose(device);
  }

  @Override
  public final int getByteSize() {
    // Fixed per-object and per-group overhead estimates plus 24 bytes per stripe, added to the
    // buffer memory.
    int side = 608;
    for (DashStrokeGroup group : (List<DashStrokeGroup>) segments) {
      side += 208;
      if (group.geometry != null) {
        side += group.geometry.sizeInBytes();
      }
      side += 24 * (group.primaryStripes.size() + group.secondaryStripes.size());
    }
    return lineBatch.getMemorySize()
        + pointBatch.getMemorySize()
        + labelBatch.getMemorySize()
        + side;
  }

  @Override
  public final void bind(GlContext device) {
    releaseTexture(device);
    lineBatch.unbind(device);
    pointBatch.unbind(device);
    labelBatch.unbind(device);
  }
}
