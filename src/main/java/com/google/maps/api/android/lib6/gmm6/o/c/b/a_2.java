package com.google.maps.api.android.lib6.gmm6.o.c.b;

import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.PolygonFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.TriangleList;
import com.google.maps.api.android.lib6.gmm6.label.anchor.DashBatchBuilder;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderableBase;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * The flat area batch of a vector tile: o.c.b.VectorTileRenderable hands it each run of type 3 features (flat
 * polygons), and it fills their triangles with their style's first fill colour; on an indoor level
 * it draws the level's halo or shadow (d_2) as a band along each outline edge. Used by VectorTileRenderable (the
 * factory, the GL set-up of passes 2 and 9, the batch's draw, sizes and buffer life cycle). The
 * label builder VectorTileRenderable hands in gets nothing from it: a flat polygon carries no
 * outline line of its own.
 */
public final class a_2 extends RenderableBase {
  /** Indices are shorts, so one batch holds at most this many vertices. */
  private static final int MAX_VERTICES = 16384;
  /** Halo distances are in units of a tile this many units wide. */
  private static final float HALO_UNITS_PER_TILE = 4096f;

  private final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer vertices;
  private final ByteVertexBuffer colors;
  private final ShortIndexBuffer indices;
  private final Point2 cornerA = new Point2();
  private final Point2 cornerB = new Point2();
  private final Point2 cornerC = new Point2();
  private final Point2 bandCorner = new Point2();

  private a_2(int vertexCount, int indexCount, Set tags) {
    super(tags);
    this.vertices = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer(vertexCount);
    this.colors = new ByteVertexBuffer(vertexCount);
    this.indices = new ShortIndexBuffer(indexCount);
  }

  private static boolean isArea(Feature2 feature) {
    return feature instanceof PolygonFeature && feature.getType() == 3;
  }

  /**
   * Reads the run of flat polygons at the iterator into one batch (a first pass counts the
   * buffers, stopping before the batch would pass MAX_VERTICES; a second fills them), with the
   * given halo, or none for null. The iterator is left on the first feature it did not take.
   */
  public static a_2 a(Camera tile, String[] names, FeatureIterator iter, DashBatchBuilder labels,
      d_2 halo, GlContext context) {
    HashSet tags = new HashSet();
    int vertexCount = 0;
    int indexCount = 0;
    int taken = 0;
    iter.mark();
    while (iter.hasNext() && isArea(iter.current())) {
      PolygonFeature area = (PolygonFeature) iter.current();
      int triangles = area.triangles == null ? 0 : area.triangles.getTriangleCount();
      // Three vertices a triangle and four for each outline edge's halo band.
      int areaVertices = 3 * triangles + (halo != null ? 4 * area.getWallCount() : 0);
      if (taken > 0 && vertexCount + areaVertices > MAX_VERTICES) {
        break;
      }
      vertexCount += areaVertices;
      indexCount += 3 * triangles + (halo != null ? 6 * area.getWallCount() : 0);
      for (int index : area.getIndices()) {
        if (index >= 0 && index < names.length) {
          tags.add(names[index]);
        }
      }
      taken++;
      iter.next();
    }
    iter.rewind();

    a_2 batch = new a_2(vertexCount, indexCount, tags);
    BoundingBox bounds = tile.getBounds();
    for (int i = 0; i < taken; i++) {
      batch.addArea(bounds, (PolygonFeature) iter.current(), halo);
      iter.next();
    }
    return batch;
  }

  private void addArea(BoundingBox bounds, PolygonFeature area, d_2 halo) {
    TriangleList triangles = area.triangles;
    if (triangles == null || area.style == null || area.style.getFillColorCount() == 0) {
      return;
    }
    Point2 origin = bounds.getMin();
    int scale = bounds.getWidth();
    int color = area.style.fillColors[0];
    for (int i = 0; i < triangles.getTriangleCount(); i++) {
      triangles.getTriangle(i, cornerA, cornerB, cornerC);
      Point2.subtract(cornerA, origin, cornerA);
      Point2.subtract(cornerB, origin, cornerB);
      Point2.subtract(cornerC, origin, cornerC);
      int base = vertices.b();
      vertices.b(cornerA, scale);
      vertices.b(cornerB, scale);
      vertices.b(cornerC, scale);
      colors.fillIntsRotated(color, 3);
      indices.addShortTriangle((short) base, (short) (base + 1), (short) (base + 2));
      if (halo != null) {
        if (area.hasWall(i, 0)) {
          addBand(cornerA, cornerB, scale, halo);
        }
        if (area.hasWall(i, 1)) {
          addBand(cornerB, cornerC, scale, halo);
        }
        if (area.hasWall(i, 2)) {
          addBand(cornerC, cornerA, scale, halo);
        }
      }
    }
  }

  /**
   * The halo band of the edge from p to q: from the halo's inner to its outer distance off the
   * edge's left side (its normal turned from p to q), stretched along the edge by the start and end
   * offsets; a faded side is transparent.
   */
  private void addBand(Point2 p, Point2 q, int scale, d_2 halo) {
    float dx = q.x - p.x;
    float dy = q.y - p.y;
    float length = (float) Math.sqrt(dx * dx + dy * dy);
    if (length == 0) {
      return;
    }
    float unit = scale / HALO_UNITS_PER_TILE;
    float ux = dx / length;
    float uy = dy / length;
    float startX = p.x + ux * halo.startOffset * unit;
    float startY = p.y + uy * halo.startOffset * unit;
    float endX = q.x + ux * halo.endOffset * unit;
    float endY = q.y + uy * halo.endOffset * unit;
    // The left normal of the edge.
    float nx = -uy;
    float ny = ux;
    float inner = halo.innerDistance * unit;
    float outer = halo.outerDistance * unit;
    int base = vertices.b();
    Point2 corner = bandCorner;
    vertices.b(corner.set((int) (startX + nx * inner), (int) (startY + ny * inner)), scale);
    vertices.b(corner.set((int) (endX + nx * inner), (int) (endY + ny * inner)), scale);
    vertices.b(corner.set((int) (endX + nx * outer), (int) (endY + ny * outer)), scale);
    vertices.b(corner.set((int) (startX + nx * outer), (int) (startY + ny * outer)), scale);
    int transparent = halo.color & 0x00ffffff;
    colors.fillIntsRotated(halo.fadeInner ? transparent : halo.color, 2);
    colors.fillIntsRotated(halo.fadeOuter ? transparent : halo.color, 2);
    indices.addShortTriangle((short) base, (short) (base + 1), (short) (base + 2));
    indices.addShortTriangle((short) base, (short) (base + 2), (short) (base + 3));
  }

  /** The GL state of the passes that draw areas and lines (2 and 9): blended colours, no texture. */
  public static void a(GlContext context, RenderPass pass) {
    context.resetState();
    GL10 gl = context.gl;
    if (gl != null) {
      gl.glDisable(GL10.GL_TEXTURE_2D);
      gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }
  }

  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
    if (indices.getIndexCount() == 0) {
      return;
    }
    vertices.bind(context);
    colors.bindColors(context);
    indices.draw(context, GL10.GL_TRIANGLES);
  }

  @Override
  public int getVertexCount() {
    return vertices.getSize() + colors.getSize() + indices.getSize();
  }

  @Override
  public int getByteSize() {
    return 128 + vertices.getMemorySize() + colors.getMemorySize() + indices.getMemorySize();
  }

  /** Releases the GL-side objects only (as the other batches' bind). */
  @Override
  public void bind(GlContext context) {
    vertices.unbind(context);
    colors.release(context);
    indices.unbind(context);
  }

  @Override
  public void unbind(GlContext context) {
    vertices.dispose(context);
    colors.dispose(context);
    indices.dispose(context);
  }
}
