/*
 * Builds and draws one GPU mesh of extruded polygons. create counts how many features fit within
 * 16384 vertices and sorts the ones to draw by depth. addFeature then emits each top triangle, and
 * addWall emits each marked side wall, into shared vertex and color buffers. Top-face indices go
 * straight into fillIndices, while wall indices collect in the CPU-side indices buffer and are
 * appended after all features, so every wall is drawn after every top. applyGlState sets up pass
 * 11 (depth only) or pass 12 (color) before draw, which replays the same fill indices in both
 * passes, and a bounce animation scales z over the first draws.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.animation.BounceAnimation;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVboVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.IndexSink;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortVboIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.PolygonFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.ProtoUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TriangleList;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.tilecache3.EmptyTileResult;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;
import com.google.maps.api.android.lib6.gmm6.camera.Capabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a set of extruded polygons.
 */
public final class ExtrudedPolygonLayer extends RenderableBase {
  /**
   * Positions for every top and wall vertex; vertices.b() read before appending gives the index of
   * the next vertex written.
   */
  private final IntVertexBuffer vertices;
  /**
   * One color per vertex: each append to vertices is matched here (3 per top triangle, 4 per
   * wall), so the two buffers stay aligned.
   */
  private final ByteVertexBuffer colors;
  /**
   * Holds top-face triangles first, then every wall quad once create appends them; sized by
   * indexCount plus vertexBytes.
   */
  private final ShortIndexBuffer fillIndices;
  /**
   * Line pairs along the top edge of each wall.
   */
  private final ShortIndexBuffer outlineIndices;
  /**
   * CPU-side wall fill indices, kept apart so they can be appended after all top triangles.
   */
  private final IndexSink indices;

  /**
   * Scratch points overwritten for every triangle and wall.
   */
  private final Point2 cornerA;
  private final Point2 cornerB;
  private final Point2 cornerC;
  private final Point2 extrudedA;
  private final Point2 extrudedB;
  private final Point2 extrudedC;
  private final Point2 offset;
  private final Point2 edgeOffset;
  private final Point2 edgeNormal;

  /**
   * Drives the z-scale growth in draw; set to null once the scale reaches 0x10000.
   */
  private BounceAnimation animator = new BounceAnimation();

  /**
   * Capacities come straight from create's totals: 3 vertices per top triangle, 4 per wall, 6 fill
   * and 2 outline indices per wall.
   */
  private ExtrudedPolygonLayer(BufferSizes sizes, Set tags) {
    super(tags);

    this.vertices = new IntVboVertexBuffer(sizes.vertexCount);
    this.colors = new ByteVboVertexBuffer(sizes.vertexCount);
    this.fillIndices = new ShortVboIndexBuffer(sizes.vertexBytes + sizes.indexCount);
    this.outlineIndices = new ShortVboIndexBuffer(sizes.indexBytes);
    this.indices = new ShortIndexBuffer(sizes.vertexBytes);

    this.cornerA = new Point2();
    this.cornerB = new Point2();
    this.cornerC = new Point2();
    this.extrudedA = new Point2();
    this.extrudedB = new Point2();
    this.extrudedC = new Point2();
    this.offset = new Point2();
    this.edgeOffset = new Point2();
    this.edgeNormal = new Point2();
  }

  /**
   * Caps alpha at 0xa0 and keeps RGB; 0xff336699 becomes 0xa0336699, while 0x80336699 is
   * unchanged.
   */
  private static int withAlpha(int color) {
    int alpha = Math.min((color >> 24) & 0xff, 0xa0);
    return (alpha << 24) | (color & 0xffffff);
  }

  /**
   * Creates an ExtrudedPolygonLayer containing a prefix of the features in the iterator.
   *
   * Leaves the iterator at the first feature that does not fit in the layer.
   */
  public static ExtrudedPolygonLayer create(Camera scene, String[] styleNames,
      FeatureIterator features) {
    // Without VBO support there is no registry lookup, so only the flag check below can skip a
    // feature.
    EmptyTileResult tilesWithPolygons =
        Capabilities.supportsVbo() ? TileStore.getInstance().registry : null;

    ArrayList<PolygonFeature> moreFeatures = new ArrayList(128);

    // Buffers.
    BufferSizes sizes = new BufferSizes();
    // Distinct style names of accepted features; they become the layer's tags.
    HashSet materials = new HashSet();

    // First, find out how many of the remaining features will fit.

    while (features.hasNext()) {
      Feature2 current = features.current();
      // Stops at the first non-polygon feature and leaves the iterator on it.
      if (!(current instanceof PolygonFeature)) {
        break;
      }

      PolygonFeature feature = (PolygonFeature) current;

      // For all triangles, we need 3 vertices and 3 indices.
      // For all walls, we need 4 vertices, 6 fill indices and 2 outline indices.
      int newVertexCount = sizes.vertexCount + feature.triangles.getTriangleCount() * 3;
      int newIndexCount = sizes.indexCount + feature.triangles.getTriangleCount() * 3;
      // vertexBytes and indexBytes count indices, not bytes: 6 fill indices and 2 outline indices
      // per wall.
      int newBytes = sizes.vertexBytes + feature.getWallCount() * 6;
      int newIndexBytes = sizes.indexBytes + feature.getWallCount() * 2;

      newVertexCount += feature.getWallCount() * 4;

      int maxVboVertexCount = 16384;
      // The first feature is always accepted even if it alone exceeds the limit. Example: with
      // 16000 vertices used, a feature needing 500 gives 16500 > 16384, so the loop breaks with
      // the iterator still on that feature.
      boolean inNextChunk = (newVertexCount > maxVboVertexCount) && (sizes.vertexCount > 0);

      if (!inNextChunk) {
        // It fits the current chunk, so update the buffer sizes.
        sizes.vertexCount = newVertexCount;
        sizes.indexCount = newIndexCount;
        sizes.vertexBytes = newBytes;
        sizes.indexBytes = newIndexBytes;
      } else {
        // Doesn't fit; stop here.
        break;
      }

      for (int styleIndex : feature.getStyleIndices()) {
        // Out-of-range style indices are ignored.
        if (styleIndex < 0 || styleIndex >= styleNames.length) {
          continue;
        }

        materials.add(styleNames[styleIndex]);
      }

      // Skip features with flag 4 set or already known to the registry.
      boolean onGround = ProtoUtil.hasFlag(feature.flags, 4)
          || (tilesWithPolygons != null && tilesWithPolygons.contains(feature.key));
      // Skipped features still count toward sizes and materials, and the iterator still moves past
      // them.
      if (!onGround) {
        moreFeatures.add(feature);
      }

      features.next();
    }

    // Sort by depth, deepest first.
    Collections.sort(moreFeatures, DEPTH_ORDER);

    // Now actually build the layer.

    final BoundingBox bounds = scene.getBounds();
    // One pixels-per-meter factor, taken at the tile's minimum corner, converts the heights of
    // every feature.
    float pixelsPerMeter = (float) Point2.pixelsPerMeter(bounds.getMin().copy());
    ExtrudedPolygonLayer newLayer = new ExtrudedPolygonLayer(sizes, materials);

    Iterator sortedIterator = moreFeatures.iterator();
    while (sortedIterator.hasNext()) {
      newLayer.addFeature(bounds, (PolygonFeature) sortedIterator.next(), pixelsPerMeter);
    }

    // Get rid of the CPU-side index buffer, we don't need it any more.
    newLayer.fillIndices.appendRange((ShortIndexBuffer) newLayer.indices, 0,
        newLayer.indices.getIndexCount());
    ((ShortIndexBuffer) newLayer.indices).release(null);

    return newLayer;
  }

  /**
   * Emits one raised top triangle per mesh triangle and a wall under each edge that hasWall marks;
   * returns early when there are no triangles or no fill colors.
   */
  private void addFeature(BoundingBox bounds, PolygonFeature feature, float pixelsPerMeter) {
    Style style = feature.style;
    TriangleList triangles = feature.triangles;
    int triangleCount = triangles.getTriangleCount();
    int fillColorCount = style.getFillColorCount();
    if (triangleCount == 0 || fillColorCount == 0) {
      return;
    }

    Point2 origin = bounds.getMin();
    int logScale = bounds.getWidth();

    // Calculate vertical offset.
    int heightMeters = feature.depth;
    int offsetMeters = feature.edgeDepth;
    // Example: depth 10 at 2.5 pixels per meter gives a z offset of 25; the product is truncated
    // toward zero.
    int offsetPixels = (int) (heightMeters * pixelsPerMeter);
    offset.set(0, 0, offsetPixels);

    int key;
    // Walls use innerColor, the alpha-capped first fill color; the top face uses key, which is the
    // second fill color when one exists.
    int innerColor = withAlpha(style.fillColors[0]);
    if (fillColorCount > 1) {
      key = withAlpha(style.fillColors[1]);
    } else {
      // Lighten the inner color, keeping its alpha.
      int paleRed = ((innerColor >> 16) & 0xff) + 0x2fd;
      int paleGreen = ((innerColor >> 8) & 0xff) + 0x2fd;
      int paleBlue = ((innerColor) & 0xff) + 0x2fd;
      key = (innerColor & 0xff000000) | ((paleRed >> 2) << 16) | ((paleGreen >> 2) << 8)
          | paleBlue / 4;
    }

    for (int i = 0; i < triangleCount; i++) {
      // Index of the first of this triangle's three top vertices.
      int base = vertices.b();
      triangles.getTriangle(i, cornerA, cornerB, cornerC);

      // Correct for origin.
      Point2.subtract(cornerA, origin, cornerA);
      Point2.subtract(cornerB, origin, cornerB);
      Point2.subtract(cornerC, origin, cornerC);

      // Add edge depth.
      if (offsetMeters != 0) {
        edgeOffset.set(0, 0, (int) (offsetMeters * pixelsPerMeter));
        Point2.add(cornerA, edgeOffset, cornerA);
        Point2.add(cornerB, edgeOffset, cornerB);
        Point2.add(cornerC, edgeOffset, cornerC);
      }

      // Extrude.
      Point2.add(cornerA, offset, extrudedA);
      Point2.add(cornerB, offset, extrudedB);
      Point2.add(cornerC, offset, extrudedC);

      vertices.b(extrudedA, logScale);
      vertices.b(extrudedB, logScale);
      vertices.b(extrudedC, logScale);
      // The three top vertices get the key color.
      colors.fillIntsRotated(key, 3);

      // Top triangles go directly into fillIndices, ahead of all wall indices.
      fillIndices.addShortTriangle((short) base, (short) (base + 1), (short) (base + 2));

      // Edge 0 runs A to B, edge 1 B to C, and edge 2 C to A; each wall joins an edge's raised
      // corners to their extruded copies.
      if (feature.hasWall(i, 0)) {
        addWall(cornerA, cornerB, extrudedA, extrudedB, logScale, innerColor);
      }
      if (feature.hasWall(i, 1)) {
        addWall(cornerB, cornerC, extrudedB, extrudedC, logScale, innerColor);
      }
      if (feature.hasWall(i, 2)) {
        addWall(cornerC, cornerA, extrudedC, extrudedA, logScale, innerColor);
      }

    }
  }

  /**
   * Appends the wall as base A, top A, base B, top B, so base+1 and base+3 are its top corners.
   * The quad goes to the CPU indices and the top edge to the outline.
   */
  private void addWall(Point2 baseA, Point2 baseB, Point2 topA, Point2 topB, int logScale,
      int color) {
    int base = vertices.b();

    vertices.b(baseA, logScale);
    vertices.b(topA, logScale);
    vertices.b(baseB, logScale);
    vertices.b(topB, logScale);

    indices.addQuad(base + 1, base, base + 3, base + 2);
    outlineIndices.addShortPair((short) (base + 1), (short) (base + 3));

    // edgeNormal receives the edge vector baseB minus baseA.
    Point2.subtract(baseB, baseA, edgeNormal);

    // Shade the wall by the direction of its edge.
    int dot = (int) (Point2.dot(edgeNormal, SCALE_VECTOR) / edgeNormal.length());
    // The sign is dropped, so an edge and its reverse shade alike.
    if (dot < 0) {
      dot = -dot;
    }
    // brightness is 0xb333 plus dot scaled by 0x4ccc/0x10000. dot 0 gives 0xb333 and dot 0x8000
    // gives 0xd999, so with dot 0 a channel of 200 becomes 200 * 0xb333 >> 16 = 139.
    int brightness = 0x4ccc * dot >> 16;
    brightness += 0xb333;

    int red = ((color >> 16) & 0xff) * brightness >> 16;
    int green = ((color >> 8) & 0xff) * brightness >> 16;
    int blue = (color & 0xff) * brightness >> 16;
    // Alpha is kept; only RGB is darkened.
    color = (color & 0xff000000) | (red << 16) | (green << 8) | blue;
    // Four colors, one per wall vertex.
    colors.fillIntsRotated(color, 4);
  }

  // Helper classes and instances.

  // Diagonal unit vector in 16.16 fixed point.
  private static final Point2 SCALE_VECTOR = new Point2(46340, 46340, 0);

  /**
   * Shared comparator for create's sort; Collections.sort is stable, so features of equal depth
   * keep their order.
   */
  private static final Comparator DEPTH_ORDER = new DepthComparator2();

  /**
   * Every pass gets the depth test, polygon offset fill, and offset factor and units of 1.0 in
   * 16.16; only passes 11 and 12 get extra state.
   */
  public static void applyGlState(GlContext context, int index) {
    // Enable depth test and polygon offset.
    GL10 gl = context.gl;

    // Flag bits 0x20 and 0x40 record that depth test and polygon offset fill are already enabled,
    // so glEnable is skipped when they are set.
    if ((context.flags & 0x20) == 0) {
      context.depthTestEnabled = true;
      context.gl.glEnable(GL10.GL_DEPTH_TEST);
      context.setFlag(32, true);
    }
    if ((context.flags & 0x40) == 0) {
      context.gl.glEnable(GL10.GL_POLYGON_OFFSET_FILL);
      context.setFlag(64, true);
    }

    // Render at a fixed polygon offset.
    gl.glPolygonOffsetx(0x10000, 0x10000);

    // Set GL parameters depending on pass.
    if (index == 11) {
      // Pass 11 writes depth only: blending ZERO, ONE leaves color unchanged, while LESS keeps the
      // nearest surfaces.
      gl.glBlendFunc(GL10.GL_ZERO, GL10.GL_ONE);
      gl.glDepthFunc(GL10.GL_LESS);
    } else if (index == 12) {
      // Pass 12 draws color where depth matches the pass 11 result (LEQUAL), alpha blended, with
      // 1-pixel lines.
      context.resetState();
      gl.glDepthFunc(GL10.GL_LEQUAL);
      gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glLineWidthx(0x10000);
    }
  }

  // OverlayRenderable API

  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {

    // Nothing was appended, so there is nothing to bind or draw.
    if (vertices.b() == 0) {
      return;
    }

    vertices.bind(context);
    colors.bindColors(context);

    // Z scale in 16.16 fixed point; 0x10000 is full height.
    int scale = 0x10000;
    if (animator != null) {
      // Animate the z scale.
      if (!animator.animator.hasStarted()) {
        animator.animator.start();
      }
      animator.animator.update(context.frameTime);
      scale = ((Integer) animator.animator.getCurrent()).intValue();
      if (!animator.animator.hasEnded()) {
        context.redraw = true;
      }

      // After full scale is reached the animator is dropped, so later draws skip this block and
      // draw unscaled.
      if (scale == 0x10000) {
        // Animation done, release resource.
        animator = null;
      } else {
        context.gl.glScalex(0x10000, 0x10000, scale);
      }
    }

    // Both passes replay fillIndices; outlines are drawn in pass 12 only at full scale.
    if (pass.index == 11) {
      fillIndices.draw(context, GL10.GL_TRIANGLES);
    } else if (pass.index == 12) {
      fillIndices.draw(context, GL10.GL_TRIANGLES);
      if (scale == 0x10000) {
        outlineIndices.draw(context, GL10.GL_LINES);
      }
    }
  }

  @Override
  public void unbind(GlContext context) {
    // Disposes the four GPU buffers; the CPU indices buffer was released in create.
    vertices.dispose(context);
    colors.dispose(context);
    fillIndices.dispose(context);
    outlineIndices.dispose(context);
  }

  @Override
  public int getVertexCount() {
    // Sums the sizes of all five buffers.
    return vertices.getSize() +
        colors.getSize() +
        fillIndices.getSize() +
        outlineIndices.getSize() +
        ((ShortIndexBuffer) indices).getSize();
  }

  @Override
  public int getByteSize() {
    // A fixed 352 plus each buffer's memory size.
    return 352 +
        vertices.getMemorySize() +
        colors.getMemorySize() +
        fillIndices.getMemorySize() +
        outlineIndices.getMemorySize() +
        ((ShortIndexBuffer) indices).getMemorySize();
  }

  @Override
  public void bind(GlContext context) {
    vertices.unbind(context);
    colors.release(context);
    fillIndices.unbind(context);
    outlineIndices.unbind(context);
  }
}
