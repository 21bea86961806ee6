/*
 * Builds the GPU buffers for one label block. Each polyline becomes a mitered ribbon stroke, and,
 * when the layout has text, each text run adds triangle vertices and texture coordinates. The
 * ribbon buffers are sized up front by counting vertices and cap triangles across all polylines.
 * The text buffers are sized by summing per-run vertex counts before any are written. The
 * BlockTransform's offsets, flip and smoothing settings shape both parts.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.TextRun;
import com.google.maps.api.android.lib6.gmm6.geometry.TriangleList;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortVboIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;

import java.util.Iterator;
import java.util.List;

final class MeshBuilder {
  final IntTexCoordBuffer iconLayer;
  final ShortIndexBuffer glyphLayer;
  final IntTexCoordBuffer textIndices;
  final IntVertexBuffer textureLayer;
  final IntVertexBuffer textVertices;
  final int drawOrder;

  public MeshBuilder(BoundingBox viewport, List polylines, List textMeshes, BlockTransform layout) {
    int ribbonCount = StrokeBuilder.countRibbonVertices(polylines);
    this.textureLayer = new IntVboVertexBuffer(ribbonCount);
    this.iconLayer = new IntVboTexCoordBuffer(ribbonCount);
    this.glyphLayer = new ShortVboIndexBuffer(StrokeBuilder.countCapTriangles(polylines));
    for (Iterator line = polylines.iterator(); line.hasNext();) {
      Polyline polyline = (Polyline) line.next();
      // The origin is the viewport minimum shifted by the layout offsets, truncated to ints.
      Point2 labelOrigin = new Point2((int) layout.offsetX + viewport.getMin().x,
          (int) layout.offsetY + viewport.getMin().y);
      int mapSize = viewport.getWidth();
      // Flipping swaps the texture range ends, so coordinates run from 0x10000 (1.0 in 16.16 fixed
      // point) down to 0.
      int prevTexture = layout.flipped ? 0x10000 : 0;
      int nextTexture = layout.flipped ? 0 : 0x10000;
      // A positive scale factor smooths the polyline first; zero or less uses it as given.
      Polyline smooth = layout.scaleFactor > 0.0f
          ? polyline.smooth(layout.scaleFactor) : polyline;
      // If flipped, the two offsets are swapped as well
      StrokeBuilder.getInstance().buildMiteredStroke(smooth, layout.flipped
          ? layout.offsetB : layout.offsetA, layout.flipped ? layout.offsetA
          : layout.offsetB, labelOrigin, mapSize, prevTexture, nextTexture, textureLayer,
          glyphLayer, iconLayer);
    }
    int labelVertexCount = 0;
    Object run;
    // The loop header adds each run's vertex count after reading it, giving the total over all
    // runs.
    for (Iterator label = textMeshes.iterator(); label.hasNext(); labelVertexCount +=
        MerchantStore.countVertices((TextRun) run)) {
      run = label.next();
    }
    // The text buffers stay null when the layout has no text or the runs hold no vertices, and
    // addTextRun is only reached here after they exist.
    if (layout.hasText && labelVertexCount > 0) {
      this.textVertices = new IntVboVertexBuffer(labelVertexCount);
      this.textIndices = new IntVboTexCoordBuffer(labelVertexCount);
      for (Iterator text = textMeshes.iterator(); text.hasNext();) {
        addTextRun(viewport, (TextRun) text.next(), layout);
      }
    } else {
      this.textVertices = null;
      this.textIndices = null;
    }
    this.drawOrder = layout.order;
  }

  private void addTextRun(BoundingBox viewport, TextRun run, BlockTransform layout) {
    // A run without glyphs adds nothing, even if it has triangles.
    if (run.glyphs.size() == 0) {
      return;
    }
    TriangleList triangleList = run.triangles;
    int triangleCount = triangleList.getTriangleCount();
    if (triangleCount != 0) {
      Point2 position = new Point2(viewport.getMin().x + (int) layout.offsetX,
          viewport.getMin().y + (int) layout.offsetY);
      int mapSize = viewport.getWidth();
      // Reuses three per-thread scratch points for every triangle instead of allocating new ones.
      Point2 point1 = ((Point2[]) MerchantStore.scratch.get())[0];
      Point2 point2 = ((Point2[]) MerchantStore.scratch.get())[1];
      Point2 point3 = ((Point2[]) MerchantStore.scratch.get())[2];
      int vertexCount = 0;
      for (int i = 0; i < triangleCount; ++i) {
        // Fills the three points for triangle i relative to the block position.
        triangleList.getTriangleDeltas(i, position, point1, point2, point3);
        textVertices.b(point1, mapSize);
        textVertices.b(point2, mapSize);
        textVertices.b(point3, mapSize);
        vertexCount += 3;
      }
      // The flip picks 0x10000 or 0 for the pairs written over all vertices just added, for
      // example 12 for four triangles.
      int n = layout.flipped ? 0x10000 : 0x0000;
      textIndices.addPairs(n, 0, vertexCount);
    }
  }
}
