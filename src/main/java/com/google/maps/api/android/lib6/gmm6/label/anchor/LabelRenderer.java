/*
 * Builds a run of tile descriptors into one set of vertex, color, texture-coordinate and index
 * buffers, drawn as triangles. fromLabels makes two passes over the iterator. The first pass
 * counts vertices and indices within a 4096-vertex budget and gathers tags, then rewinds. The
 * second pass simplifies each polyline it took and hands it to the shared stroke builder. draw
 * binds the buffers, may stretch the texture matrix, and issues one or two indexed draws with
 * different sampler slots.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.ProtoUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TileDescriptor;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws polylines as textured, colored strips.
 */
public final class LabelRenderer extends RenderableBase {

  private static final int[] LABEL_INDICES = {12, 13, 14, 15, 16, 17, 18, 19};
  /**
   * Used as the S-axis texture scale once the view has zoomed at least half a level past the build
   * camera.
   */
  private static final float SQRT_TWO = (float) Math.sqrt(2.0);
  private static volatile boolean hasInitialized = false;

  /**
   * Camera the geometry was built for; draw compares its zoom with the current projection's zoom.
   */
  private final Camera lastCamera;
  private final IntTexCoordBuffer texCoords;
  private final ShortIndexBuffer indexBuffer;
  private final ByteVertexBuffer byteBuffer;
  private final IntVertexBuffer vertices;

  /**
   * The three per-vertex buffers take budget.vertexCount and the index buffer takes
   * budget.indexCount, so the counting pass must cover everything the building pass writes.
   */
  private LabelRenderer(Camera camera, Budget budget, Set tags) {
    super(tags);
    this.lastCamera = camera;
    this.vertices = new IntVertexBuffer(budget.vertexCount);
    this.byteBuffer = new ByteVertexBuffer(budget.vertexCount);
    this.texCoords = new IntTexCoordBuffer(budget.vertexCount);
    this.indexBuffer = new ShortIndexBuffer(budget.indexCount);
  }

  public static LabelRenderer fromLabels(Camera overlay, String[] indices, FeatureIterator iter) {
    HashSet tags = new HashSet();
    Budget budget = new Budget();
    int taken = 0;
    // Marks the start so that rewind after counting returns to the first feature for the building
    // pass.
    iter.mark();
    while (iter.hasNext()) {
      Feature2 feature2d = iter.next();
      // A feature that is not a TileDescriptor ends the run and is not counted.
      if (!(feature2d instanceof TileDescriptor)) {
        break;
      }
      Polyline path = ((TileDescriptor) feature2d).layer;
      // Each segment takes four vertices: 15 coords make 5 points and 4 segments, so 16 vertices.
      int vertexCount = (path.coords.length / 3 - 1) * 4;
      // Caps the vertex total at 4096 so that indices stay within a short index range; features
      // beyond the cap are left in the iterator, though the first feature is always taken.
      if (taken > 0 && budget.vertexCount + vertexCount > 4096) {
        break;
      }
      budget.vertexCount += vertexCount;
      // Two triangles per segment plus one per interior joint: 5 points give 2 * 4 + 3 = 11
      // triangles, so 33 indices.
      budget.indexCount += (2 * (path.coords.length / 3 - 1) + (path.coords.length / 3 - 2)) * 3;
      // Only indices inside the string table become tags; out-of-range ones are skipped.
      for (int i : feature2d.getIndices()) {
        if (i >= 0 && i < indices.length) {
          tags.add(indices[i]);
        }
      }
      taken++;
    }
    iter.rewind();
    LabelRenderer labels = new LabelRenderer(overlay, budget, tags);
    BoundingBox viewport = overlay.getBounds();
    StrokeBuilder strokeBuilder = StrokeBuilder.getInstance();
    // The loop advances by peek then next over the features the first pass took, so the feature
    // that ends the loop is not consumed.
    for (int i = 0; i < taken; i++, iter.next()) {
      Feature2 feature = iter.current();
      if (!(feature instanceof TileDescriptor)) {
        break;
      }
      TileDescriptor descriptor = (TileDescriptor) feature;
      // Simplification tolerance is the viewport width over 256, for example 4.0 for a width of
      // 1024.
      Polyline path = descriptor.layer.simplify(viewport.getWidth() * 1.0f / 256);
      int segmentCount = path.coords.length / 3 - 1;
      // Vertex total after this feature, used to grow the color buffer before it is filled.
      int newVertexCount = labels.vertices.getVertexCount() + 4 * segmentCount;
      Point2 topLeft = viewport.getMin();
      int mapSize = viewport.getWidth();
      Style style = descriptor.style;
      // Descriptors with no strokes add no geometry but still count toward taken.
      if (style.getStrokeCount() > 0) {
        // Width comes from the first stroke and color from the last; with a single stroke both
        // come from the same one.
        float strokeWidth = style.strokes[0].width;
        int strokeLength = style.getStrokeCount() - 1;
        int color = style.strokes[strokeLength].color;
        // For example, width 2 and map size 1024 give 2 * 1024 * 1.25 / 256 = 10.
        float dashLength = strokeWidth * mapSize * 1.25f / 256;
        float capLength = dashLength;
        // Without version flag 1 the cap length is passed negated.
        if (!ProtoUtil.hasFlag(descriptor.version, 1)) {
          capLength = -capLength;
        }
        labels.byteBuffer.ensureCapacity(newVertexCount);
        // Writes the single stroke color for all four vertices of each segment.
        labels.byteBuffer.fillIntsRotated(color, segmentCount * 4);
        float dashGap;
        // The gap shrinks as the stroke widens; type 2 with width 2 gives 240 / 2 = 120, and any
        // unlisted type uses 80.
        switch (descriptor.type) {
          case 1:
            dashGap = 360.0f / strokeWidth;
            break;
          case 2:
            dashGap = 240.0f / strokeWidth;
            break;
          case 3:
            dashGap = 160.0f / strokeWidth;
            break;
          default:
            dashGap = 80.0f / strokeWidth;
        }
        strokeBuilder.buildCappedStroke(path, capLength, topLeft, mapSize, dashGap, labels.vertices,
            labels.indexBuffer, labels.texCoords);
      }
    }
    return labels;
  }

  public static void setupLabelGl(GlContext gl) {
    GL10 gl10 = gl.gl;
    gl.resetState();
    gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl10.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
  }

  @Override
  public int getVertexCount() {
    // Sums the sizes of all four buffers.
    return 0 + vertices.getSize() + byteBuffer.getSize() + texCoords.getSize()
        + indexBuffer.getSize();
  }

  @Override
  public void draw(GlContext gl, MapProjection projection, RenderPass pass) {
    // Nothing was built, for example when no descriptor had strokes, so nothing is bound.
    if (indexBuffer.count == 0) {
      return;
    }
    vertices.bind(gl);
    texCoords.bind(gl);
    // For example, a build zoom of 10 and a projection zoom of 10.5 turn scaling on.
    boolean isScaled = projection.zoom - lastCamera.zoom >= 0.5f;
    if (isScaled) {
      // Stretch the texture matrix once zoomed at least half a level past the stored camera
      gl.gl.glMatrixMode(GL10.GL_TEXTURE);
      gl.gl.glLoadIdentity();
      // Only the S axis is scaled; T and R keep their scale.
      gl.gl.glScalef(SQRT_TWO, 1.0f, 1.0f);
      gl.gl.glMatrixMode(GL10.GL_MODELVIEW);
    }
    MapMode mapMode = pass.mode;
    // In NORMAL and TERRAIN modes, a first pass draws the triangles in opaque white with sampler
    // slot 10; every mode then draws again with slot 11 and per-vertex colors.
    if (mapMode == MapMode.NORMAL || mapMode == MapMode.TERRAIN) {
      gl.samplers.slots[10].bind(gl.gl);
      gl.gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);
      indexBuffer.draw(gl, GL10.GL_TRIANGLES);
    }
    gl.samplers.slots[11].bind(gl.gl);
    gl.unbindAll();
    byteBuffer.bindColors(gl);
    indexBuffer.draw(gl, GL10.GL_TRIANGLES);
    // Puts the texture matrix back to identity so later draws are unscaled, leaving GL in
    // MODELVIEW mode.
    if (isScaled) {
      gl.gl.glMatrixMode(GL10.GL_TEXTURE);
      gl.gl.glLoadIdentity();
      gl.gl.glMatrixMode(GL10.GL_MODELVIEW);
    }
  }

  @Override
  public int getByteSize() {
    // A fixed 184 plus the memory held by the four buffers.
    return 184 + vertices.getMemorySize() + byteBuffer.getMemorySize() + texCoords
        .getMemorySize() + indexBuffer.getMemorySize();
  }

  @Override
  public void bind(GlContext gl) {
    // Calls unbind or release on each buffer; unbind below disposes them instead.
    vertices.unbind(gl);
    byteBuffer.release(gl);
    texCoords.unbind(gl);
    indexBuffer.unbind(gl);
  }

  @Override
  public void unbind(GlContext gl) {
    vertices.dispose(gl);
    byteBuffer.dispose(gl);
    texCoords.dispose(gl);
    indexBuffer.dispose(gl);
  }
}
