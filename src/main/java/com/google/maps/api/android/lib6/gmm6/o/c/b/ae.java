package com.google.maps.api.android.lib6.gmm6.o.c.b;

import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.SimpleFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Stroke;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderableBase;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * The plain line batch of a vector tile: o.c.b.VectorTileRenderable hands it each run of type 5 lines
 * (SimpleFeature) and of type 8 lines (Feature3) without a dash pattern, and it draws each line as
 * a ribbon as wide as its style's first stroke, in that stroke's colour. Used by VectorTileRenderable: the factory,
 * the type 8 test, the batch's draw, sizes and buffer life cycle.
 */
public final class ae extends RenderableBase {
  /** Indices are shorts, so one batch holds at most this many ribbon vertices. */
  private static final int MAX_VERTICES = 16384;

  private final com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer vertices;
  private final ByteVertexBuffer colors;
  private final IntTexCoordBuffer texCoords;
  private final ShortIndexBuffer indices;

  private ae(int vertexCount, int indexCount, Set tags) {
    super(tags);
    this.vertices = new com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer(vertexCount);
    this.colors = new ByteVertexBuffer(vertexCount);
    this.texCoords = new IntTexCoordBuffer(vertexCount);
    this.indices = new ShortIndexBuffer(indexCount);
  }

  /** Whether a type 8 line is drawn plainly here rather than as dashes: no stroke has a pattern. */
  public static boolean a(Feature3 line) {
    Style style = line.metadata;
    for (int i = 0; style != null && i < style.getStrokeCount(); i++) {
      Stroke stroke = style.strokes[i];
      if (stroke != null && stroke.dashes != null && stroke.dashes.length > 0) {
        return false;
      }
    }
    return true;
  }

  /** The line and style of a feature this batch draws, or null for one it does not. */
  private static Polyline lineOf(Feature2 feature) {
    if (feature instanceof SimpleFeature) {
      return ((SimpleFeature) feature).header;
    }
    if (feature instanceof Feature3 && a((Feature3) feature)) {
      return ((Feature3) feature).header;
    }
    return null;
  }

  private static Style styleOf(Feature2 feature) {
    return feature instanceof SimpleFeature
        ? ((SimpleFeature) feature).geometry : ((Feature3) feature).metadata;
  }

  /**
   * Reads the run of plain lines at the iterator into one batch: a first pass counts the buffers
   * (stopping before the batch would pass MAX_VERTICES), a second fills them. The iterator is left
   * on the first feature it did not take.
   */
  public static ae a(Camera tile, String[] names, FeatureIterator iter, GlContext context) {
    HashSet tags = new HashSet();
    int vertexCount = 0;
    int indexCount = 0;
    int taken = 0;
    iter.mark();
    while (iter.hasNext()) {
      Feature2 feature = iter.current();
      Polyline line = lineOf(feature);
      if (line == null) {
        break;
      }
      int lineVertices = StrokeBuilder.countRibbonIndices(line);
      if (taken > 0 && vertexCount + lineVertices > MAX_VERTICES) {
        break;
      }
      vertexCount += lineVertices;
      indexCount += StrokeBuilder.countCapIndices(line);
      for (int index : feature.getIndices()) {
        if (index >= 0 && index < names.length) {
          tags.add(names[index]);
        }
      }
      taken++;
      iter.next();
    }
    iter.rewind();

    ae batch = new ae(vertexCount, indexCount, tags);
    BoundingBox bounds = tile.getBounds();
    int tileWidth = bounds.getWidth();
    StrokeBuilder builder = StrokeBuilder.getInstance();
    for (int i = 0; i < taken; i++) {
      Feature2 feature = iter.current();
      Style style = styleOf(feature);
      Stroke stroke = style != null && style.getStrokeCount() > 0 ? style.strokes[0] : null;
      if (stroke != null) {
        // Stroke widths are in pixels of a 256 pixel tile.
        float width = stroke.width * tileWidth / 256f;
        int first = batch.vertices.b();
        builder.buildStrokeSegments(lineOf(feature), width, bounds.getMin(), tileWidth,
            batch.vertices, batch.texCoords, batch.indices, (stroke.endCaps & 1) != 0,
            (stroke.endCaps & 2) != 0);
        batch.colors.fillIntsRotated(stroke.color, batch.vertices.b() - first);
      }
      iter.next();
    }
    return batch;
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
    return vertices.getSize() + colors.getSize() + texCoords.getSize() + indices.getSize();
  }

  @Override
  public int getByteSize() {
    return 96 + vertices.getMemorySize() + colors.getMemorySize() + texCoords.getMemorySize()
        + indices.getMemorySize();
  }

  /** Releases the GL-side objects only (as the other batches' bind). */
  @Override
  public void bind(GlContext context) {
    vertices.unbind(context);
    colors.release(context);
    texCoords.unbind(context);
    indices.unbind(context);
  }

  @Override
  public void unbind(GlContext context) {
    vertices.dispose(context);
    colors.dispose(context);
    texCoords.dispose(context);
    indices.dispose(context);
  }
}
