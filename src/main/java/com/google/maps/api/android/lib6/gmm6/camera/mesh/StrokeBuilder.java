package com.google.maps.api.android.lib6.gmm6.camera.mesh;

import com.google.maps.api.android.lib6.gmm6.buffers.IndexSink;
import com.google.maps.api.android.lib6.gmm6.buffers.TexCoordWriter;
import com.google.maps.api.android.lib6.gmm6.buffers.VertexWriter;
import com.google.maps.api.android.lib6.gmm6.geometry.GeometryUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.Vector2;

import java.util.Iterator;
import java.util.List;

/**
 * An instance of a stroke builder.
 * <p>
 * This class has the convenience of storing scratch variables.
 */
public final class StrokeBuilder {
  private static final float sqrtTwo = (float) Math.sqrt(2);

  private static final ThreadLocal instances = new BuilderInitializer();

  private static final int[] tipOffsets = {0, 65536, 65536, 65536, 0, 32768, 65536, 32768};
  private static final int[] bendOffsets = {0, 32768, 65536, 32768, 0, 65536, 65536, 65536};
  private static final int[] jointOffsetsA = {0, 16384, 65536, 16384};
  private static final int[] jointOffsetsB = {0, 16384, 65536, 16384, 32768, 16384, 0, 16384, 65536,
          16384};

  private static final int[][] arcCache = new int[16][];

  private final Point2 pointA;
  private final Point2 pointB;
  private final Point2 pointC;
  private final Point2 dirA;
  private final Point2 dirB;
  private final Point2 midPoint;
  private final Point2 scratchA;
  private final Point2 scratchB;
  private final Point2 scratchC;
  private final Point2 scratchD;

  private final Vector2 segA;
  private final Vector2 segB;
  private final Vector2 miter;
  private final Vector2 miterTemp;
  private final Vector2 offsetDir;
  private final Vector2 offsetTemp;

  private final Vector2 prevSegment;
  private final Vector2 nextSegment;

  /**
   * Instances are handed out per thread through {@link #getInstance()}.
   */
  private StrokeBuilder() {
    pointA = new Point2();
    pointB = new Point2();
    pointC = new Point2();
    dirA = new Point2();
    dirB = new Point2();
    midPoint = new Point2();

    scratchA = new Point2();
    scratchB = new Point2();
    scratchC = new Point2();
    scratchD = new Point2();

    segA = new Vector2();
    segB = new Vector2();
    miter = new Vector2();
    miterTemp = new Vector2();
    offsetDir = new Vector2();
    offsetTemp = new Vector2();

    prevSegment = new Vector2();
    nextSegment = new Vector2();
  }

  // Used by the per-thread initializer.
  StrokeBuilder(byte unused) {
    this();
  }

  /**
   * Returns the largest number of vertices {@link #buildStrokeSegments} adds for the given input.
   */
  public static int countRibbonIndices(Polyline input) {
    // Each vertex takes three coordinates, so the point count is the coordinate array length
    // divided by 3.
    int length = input.coords.length / 3;
    int interior = length - 1;

    // If there's only one segment, that's a special case.
    if (interior == 1) {
      // One segment is two quads over six vertices: start pair, midpoint pair and end pair.
      return 6;
    }

    // Four vertices for each end plus five for each interior point.
    return 5 * (interior - 1) + 8;
  }

  /**
   * Returns the number of vertices {@link #buildMiteredStroke} reserves for the given polylines.
   */
  public static int countRibbonVertices(List input) {
    int count = 0;
    for (Iterator i = input.iterator(); i.hasNext();) {
      Polyline p = (Polyline) i.next();
      // Five vertices per point.
      count += 5 * (p.coords.length / 3);
    }
    return count;
  }

  public static StrokeBuilder getInstance() {
    return (StrokeBuilder) instances.get();
  }

  /**
   * Appends the texture coordinates of round joins, caching the pattern for each resolution.
   */
  public static void writeRoundJoin(int numVertices, int arcRes, int[] indices,
          TexCoordWriter texCoordWriter) {

    // The stride reserves five texture coordinates for each join vertex after the first.
    texCoordWriter.setStride(texCoordWriter.getCount() + 5 * (numVertices - 1));

    // Only the first index is read, and it selects a ten-value window of the cached arc pattern:
    // the line's texture row (DashTextureBatch passes its group index), the same for every vertex.
    final int vIndex = indices[0];

    // See if we've cached this join before.
    if (arcCache[arcRes] == null) {

      // Cache it:
      int difT = (1 << 15) / (1 << arcRes);
      int startT = difT;
      // The arc holds five (s, t) pairs per step and 2^arcRes steps, so arcRes must stay below 16
      // to index arcCache.
      int[] arc = new int[5 * 2 * (1 << arcRes)];

      for (int i = 0; i < arc.length; i += 10) {
        arc[i + 0] = 0;
        arc[i + 1] = startT;

        arc[i + 2] = 65536;
        arc[i + 3] = startT;

        arc[i + 4] = 65536;
        arc[i + 5] = startT;

        arc[i + 6] = 0;
        arc[i + 7] = startT;

        // Half of the 16.16 fixed-point range, which places this vertex in the middle of the
        // texture width.
        arc[i + 8] = 1 << 15;
        arc[i + 9] = startT;

        startT += (1 << 16) / (1 << arcRes);
      }
      // The array is published after it is fully filled, so later calls reuse it rather than
      // rebuild it.
      arcCache[arcRes] = arc;
    }

    // Send joins.
    for (int r = 1; r < numVertices; ++r) {
      texCoordWriter.putRange(arcCache[arcRes], 2 * 5 * vIndex, 10);
    }
  }

  /**
   * Returns the number of indices required to populate the output when calling
   * {@link #buildStrokeSegments} for the given input.
   */
  public static int countCapIndices(Polyline input) {
    int s = input.coords.length / 3 - 1;

    // If only one segment, that's a special case.
    if (s == 1) {
      // One segment is two quads, which is six triangles or twelve indices.
      return 12;
    }

    // Three quads for the ends plus a quad and a triangle per interior point.
    return 3 * (2 * (s + 2) + (s - 1));
  }

  /**
   * Returns the number of indices for {@link #buildMiteredStroke} with the given polylines:
   * eighteen per segment, with one more segment for closed polylines.
   */
  public static int countCapTriangles(List input) {
    int count = 0;
    for (Iterator i = input.iterator(); i.hasNext();) {
      Polyline p = (Polyline) i.next();
      int segments = p.coords.length / 3 - 1;
      // A closed polyline has an extra join back to its start, which counts as one more segment.
      if (p.isClosed()) {
        segments++;
      }
      count += 3 * 6 * segments;
    }
    return count;
  }

  /**
   * Builds a stroke whose ends can taper to a point.
   *
   * @return The number of vertices which were added.
   */
  public final int buildStrokeSegments(Polyline input,
          float strokeWeight,
          Point2 origin,
          int textureIndex,
          VertexWriter vertexWriter,
          TexCoordWriter texCoordWriter,
          IndexSink indices,
          boolean startTriangle,
          boolean endTriangle) {
    // Strokes thinner than one unit are skipped, and no vertices or indices are written for them.
    if (strokeWeight < 1) {
      return 0;
    }

    int length = input.coords.length / 3;
    int vertexCount = 0;

    if (length == 2) {
      int vIndex = vertexWriter.getVertexCount();
      final Point2 pointA = this.pointA;
      final Point2 pointB = this.pointB;
      final Point2 pointC = this.pointC;
      final Point2 dirA = this.dirA;
      final Point2 dirB = this.dirB;
      final Point2 midPoint = this.midPoint;
      final Point2 scratch = scratchA;
      input.vertexDelta(0, origin, pointA);
      input.vertexDelta(1, origin, pointB);
      // pointC holds the segment vector; its length later sets how far the texture is stretched.
      GeometryUtil.subtract(pointB, pointA, pointC);
      GeometryUtil.setPerpendicularScaled(pointC, strokeWeight, dirA);
      // dirB runs along the segment with the stroke weight as its length, and it moves an end
      // inwards to leave room for a tip.
      GeometryUtil.setPerpendicular(dirA, dirB);

      // If the tip is at the start, push the trailing segment back.
      if (startTriangle) {
        GeometryUtil.add(pointA, dirB, pointA);
      }
      if (endTriangle) {
        GeometryUtil.subtract(pointB, dirB, pointB);
      }

      GeometryUtil.add(pointA, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);
      GeometryUtil.subtract(pointA, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);

      // Each coordinate is halved before the add so that large values do not overflow the float
      // sum.
      midPoint.x = pointA.x / 2 + pointB.x / 2;
      midPoint.y = pointA.y / 2 + pointB.y / 2;
      GeometryUtil.add(midPoint, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);
      GeometryUtil.subtract(midPoint, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);

      GeometryUtil.add(pointB, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);
      GeometryUtil.subtract(pointB, dirA, scratch);
      vertexWriter.appendVertex(scratch, textureIndex);

      vertexCount += 6;

      // Example: a segment four times the stroke weight gives 0.5 - 1.0 = -0.5, which is -32768 in
      // 16.16 fixed point.
      int offset = (int) ((0.5f - 0.25f * (pointC.length() / strokeWeight)) * (1 << 16));

      // A tapered end takes a texture row of 1.0, while a plain end shares the middle row.
      if (startTriangle) {
        texCoordWriter.putIntTexCoord(0, 1 << 16);
        texCoordWriter.putIntTexCoord(1 << 16, 1 << 16);
      } else {
        texCoordWriter.putIntTexCoord(0, offset);
        texCoordWriter.putIntTexCoord(1 << 16, offset);
      }
      texCoordWriter.putIntTexCoord(0, offset);
      texCoordWriter.putIntTexCoord(1 << 16, offset);
      if (endTriangle) {
        texCoordWriter.putIntTexCoord(0, 1 << 16);
        texCoordWriter.putIntTexCoord(1 << 16, 1 << 16);
      } else {
        texCoordWriter.putIntTexCoord(0, offset);
        texCoordWriter.putIntTexCoord(1 << 16, offset);
      }

      indices.addQuad(vIndex + 0, vIndex + 1, vIndex + 2, vIndex + 3);
      indices.addQuad(vIndex + 2, vIndex + 3, vIndex + 4, vIndex + 5);
      return vertexCount;
    }

    // Inputs with fewer than two points have no segment, so nothing is written.
    if (length < 2) {
      return 0;
    }

    final Point2 pointA = this.pointA;
    final Point2 pointB = this.pointB;
    final Point2 pointC = this.pointC;
    final Point2 dirA = this.dirA;
    final Point2 dirB = this.dirB;
    final Point2 midPoint = this.midPoint;
    final Point2 scratch = scratchA;
    final Point2 joint = scratchB;
    final Point2 tip = scratchC;
    final Point2 segment = scratchD;

    // A quick-access index to the vertex we're currently writing:
    int vIndex = vertexWriter.getVertexCount();

    input.vertexDelta(0, origin, pointA);
    input.vertexDelta(1, origin, pointB);

    // dirA is the direction of the incoming segment; each pass of the loop replaces it with the
    // outgoing one.
    GeometryUtil.subtract(pointB, pointA, dirA);

    GeometryUtil.setPerpendicularScaled(dirA, strokeWeight, midPoint);
    // joint runs along the segment with the stroke weight as its length, and it is used to offset
    // the tip.
    GeometryUtil.setPerpendicular(midPoint, joint);

    // Point A is moved to where the first triangle comes to a point.
    GeometryUtil.add(pointA, joint, pointA);

    GeometryUtil.add(pointA, midPoint, segment);
    vertexWriter.appendVertex(segment, textureIndex);
    GeometryUtil.subtract(pointA, midPoint, segment);
    vertexWriter.appendVertex(segment, textureIndex);

    // Move point A back to the start of the segment.
    GeometryUtil.subtract(pointA, joint, pointA);

    GeometryUtil.add(pointA, midPoint, segment);
    vertexWriter.appendVertex(segment, textureIndex);
    GeometryUtil.subtract(pointA, midPoint, segment);
    vertexWriter.appendVertex(segment, textureIndex);

    // We're done with the tip.
    vertexCount += 4;
    // tipOffsets gives texture coordinates for the four tip vertices just written, in the same
    // order.
    texCoordWriter.putAll(tipOffsets);

    // Without a start triangle the tip quad collapses to a single vertex.
    if (startTriangle) {
      indices.addQuad(vIndex + 0, vIndex + 1, vIndex + 2, vIndex + 3);
    } else {
      // All four indices are the same vertex, so the quad has no area but the index count stays
      // the same.
      indices.addQuad(vIndex + 2, vIndex + 2, vIndex + 2, vIndex + 2);
    }

    // vIndex + 4 and + 5 are the first pair that the loop or the end cap writes next.
    indices.addQuad(vIndex + 2, vIndex + 3, vIndex + 4, vIndex + 5);

    // currentIndex points at the last pair written on the current segment, which the next quad
    // starts from.
    int currentIndex = vIndex + 4;
    boolean nonFlatCapA = true;

    for (int p = 1; p < length - 1; p++) {
      // Each pass handles the corner at pointB, with pointA before it and pointC after it.
      input.vertexDelta(p + 1, origin, pointC);

      GeometryUtil.subtract(pointC, pointB, dirB);
      GeometryUtil.setPerpendicularScaled(dirB, strokeWeight, scratch);

      // Oriented A B and B C, mark whether corner B is sharp or smooth.
      boolean smooth = GeometryUtil.cross(dirA, dirB) > 0;

      // The offset of the outside corner.
      GeometryUtil.add(midPoint, scratch, tip);

      float l = Point2.dot(scratch, tip);
      float dot = Point2.dot(dirA, dirB);

      // The shared quad is used only when the corner turns by 90 degrees or less and the summed
      // offsets are not degenerate.
      if (l > 1 && dot >= 0) {
        // This scales the summed normal so that its projection on each side is the stroke weight,
        // which puts it on the miter corner.
        Point2.scale(tip, (strokeWeight * strokeWeight) / l, tip);
        GeometryUtil.add(pointB, tip, segment);
        GeometryUtil.subtract(pointB, tip, joint);

        Point2 joinTip = smooth ? segment : joint;
        // If the miter corner lies more than half a unit from either segment, the five-vertex join
        // is used instead.
        if (Point2.projectedDistance(pointB, pointA, joinTip) < 0.5f
                && Point2.projectedDistance(pointB, pointC, joinTip) < 0.5f) {
          // The corner points stay close to both segments, so a single quad bridges them.
          vertexWriter.appendVertex(segment, textureIndex);
          vertexWriter.appendVertex(joint, textureIndex);
          vertexCount += 2;
          // jointOffsetsA gives texture coordinates for the two corner vertices in the order they
          // were appended.
          texCoordWriter.putAll(jointOffsetsA);

          indices.addQuad(currentIndex + 0, currentIndex + 1, currentIndex + 2, currentIndex + 3);

          currentIndex += 2;

          nonFlatCapA = false;
        } else {
          nonFlatCapA = true;
        }
      }

      // This is reached for any sharp corner, and for one whose miter would stick out.
      if (nonFlatCapA) {
        // B joins up to the seam on segment A.
        GeometryUtil.add(pointB, midPoint, segment);
        vertexWriter.appendVertex(segment, textureIndex);
        GeometryUtil.subtract(pointB, midPoint, segment);
        vertexWriter.appendVertex(segment, textureIndex);
        // The center vertex at B is the pivot for the triangle that fills the gap.
        vertexWriter.appendVertex(pointB, textureIndex);

        // B joins up to the seam on segment B.
        GeometryUtil.add(pointB, scratch, segment);
        vertexWriter.appendVertex(segment, textureIndex);
        GeometryUtil.subtract(pointB, scratch, segment);
        vertexWriter.appendVertex(segment, textureIndex);

        vertexCount += 5;

        // jointOffsetsB gives texture coordinates for the five vertices above; the center vertex
        // takes 32768, half the width.
        texCoordWriter.putAll(jointOffsetsB);

        // Fill the gap at the outer side of the corner.
        if (smooth) {
          indices.addTriangle(currentIndex + 2, currentIndex + 1, currentIndex + 4);
        } else {
          indices.addTriangle(currentIndex + 0, currentIndex + 2, currentIndex + 3);
        }

        // This quad joins the outgoing seam pair to the next pair written.
        indices.addQuad(currentIndex + 3, currentIndex + 4, currentIndex + 5, currentIndex + 6);

        currentIndex += 5;
      }

      // Shift everything down a step.
      midPoint.set(scratch);
      dirA.set(dirB);
      pointA.set(pointB);
      pointB.set(pointC);

      // Reset state.
      nonFlatCapA = true;
    }

    // When the loop has run, pointC is the last point and scratch is the last segment's normal.
    GeometryUtil.add(pointC, scratch, segment);
    vertexWriter.appendVertex(segment, textureIndex);
    GeometryUtil.subtract(pointC, scratch, segment);
    vertexWriter.appendVertex(segment, textureIndex);

    // Move C back along segment B to where the end tip starts.
    GeometryUtil.setPerpendicular(scratch, joint);
    GeometryUtil.subtract(pointC, joint, pointC);

    GeometryUtil.add(pointC, scratch, segment);
    vertexWriter.appendVertex(segment, textureIndex);
    GeometryUtil.subtract(pointC, scratch, segment);
    vertexWriter.appendVertex(segment, textureIndex);

    vertexCount += 4;

    texCoordWriter.putAll(bendOffsets);

    // Without an end triangle the tip quad collapses to a single vertex.
    if (endTriangle) {
      indices.addQuad(currentIndex + 0, currentIndex + 1, currentIndex + 2, currentIndex + 3);
    } else {
      indices.addQuad(currentIndex + 0, currentIndex + 0, currentIndex + 0, currentIndex + 0);
    }

    // Return the number of verts written.
    return vertexCount;
  }

  /**
   * Builds triangles representing a mitered stroke.
   */
  public final void buildMiteredStroke(Polyline input,
          float startWidth,
          float endWidth,
          Point2 origin,
          int layer,
          int startTex,
          int endTex,
          VertexWriter vertexOutput,
          IndexSink indexOutput,
          TexCoordWriter texOutput) {
    int len = input.coords.length / 3;
    // A single point has no direction, so nothing is emitted.
    if (len <= 1) {
      return;
    }
    int vBase = vertexOutput.getVertexCount();
    // This reserves five vertices per point, the most a mitered join writes.
    int vEnd = vBase + 5 * len;
    boolean isClosed = input.isClosed();
    // Allocate the requested number of elements.
    vertexOutput.ensureCapacity(vEnd);
    if (texOutput != null) {
      texOutput.setStride(texOutput.getCount() + 5 * len);
    }
    // The index count leaves out the closing segment that countCapTriangles counts for closed
    // polylines.
    indexOutput.ensureCapacity(3 * 6 * (len - 1) + indexOutput.getIndexCount());

    final Point2 pointA = this.pointA;
    final Point2 pointB = this.pointB;
    final Point2 pointC = this.pointC;
    final Vector2 segA = this.segA;
    final Vector2 segB = this.segB;
    final Vector2 miter = this.miter;
    final Vector2 miterTemp = this.miterTemp;
    final Vector2 offsetDir = this.offsetDir;
    final Vector2 offsetTemp = this.offsetTemp;

    // Corner vertices of the last mitered join.
    int caps0 = -1;
    int caps2 = -1;
    // This is a weighted texture coordinate. Example: texture values 0 and 100 with widths 1 and 3
    // give (0 * 3 + 100 * 1) / 4 = 25.
    int texMiddle = (int) ((startTex * endWidth + endTex * startWidth) / (startWidth + endWidth));

    // Outgoing side vertices and center vertex of the previous point.
    int prevJoinSplitA = -1;
    int prevJoinMiddle = -1;
    int prevJoinSplitB = -1;
    for (int i = 0, vIdx = vBase; i < len; i++) {
      // Read position.
      input.vertexDelta(i, origin, pointB);

      int iPrev, iNext;
      iPrev = i - 1;
      iNext = i + 1;

      if (isClosed) {
        if (iPrev < 0) {
          // The last point of a closed line repeats the first, so the point before index 0 is len
          // - 2 and the point after the last is index 1.
          iPrev = len - 2;
        }
        if (iNext >= len) {
          iNext = 1;
        }
      }

      Vector2 segAPtr = null;
      if (iPrev >= 0) {
        input.vertexDelta(iPrev, origin, pointA);
        // Both segment vectors point away from B, so a straight line gives vectors that cancel.
        segAPtr = prevSegment.setFromPoints(pointB, pointA);
      }

      Vector2 segCPtr = null;
      if (iNext < len) {
        input.vertexDelta(iNext, origin, pointC);
        segCPtr = nextSegment.setFromPoints(pointB, pointC);
      }

      boolean flatJoin = false;
      if (segAPtr != null && segCPtr != null) {
        // Both neighbours exist: sum the two segment directions to get the miter.
        segA.set(segAPtr).normalize();
        segB.set(segCPtr).normalize();

        miter.set(segA);
        miter.x += segB.x;
        miter.y += segB.y;

        // The segments point in opposite directions, so the join is flat.
        flatJoin = (miter.x == 0) && (miter.y == 0);
        if (flatJoin) {
          miter.set(segA).perpendicular();
        }
      } else if (segAPtr != null) {
        // The end cap.
        miter.set(segAPtr).perpendicular().normalize();
        flatJoin = true;
      } else {
        // The starting cap.
        miter.set(segCPtr).perpendicular().normalize();
        // The start cap's normal is flipped so that it faces the same side as the end cap's
        // normal.
        miter.x = -miter.x;
        miter.y = -miter.y;
        flatJoin = true;
      }

      // Incoming and outgoing side vertices of this point, and its center vertex.
      int entryA, entryB, splitA, splitB, middle;
      if (flatJoin) {
        entryA = vIdx + 0;
        entryB = vIdx + 1;
        splitA = vIdx + 0;
        splitB = vIdx + 1;
        middle = vIdx + 2;

        // Flat joins emit two vertices, one on each side, so their split and entry indices are the
        // same as each other.
        Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(-startWidth), dirA);
        Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(endWidth), dirB);

        vertexOutput.addScaledVertex(dirA, layer);
        vertexOutput.addScaledVertex(dirB, layer);

        // Texcoords
        if (texOutput != null) {
          texOutput.putIntTexCoord(startTex, 0);
          texOutput.putIntTexCoord(endTex, 0);
        }
      } else {
        // Normalize the instantaneous miter direction.
        miter.normalize();

        float width = 0;

        // Which side the line turns to.
        boolean posTurn = (segAPtr.x * segCPtr.y - segAPtr.y * segCPtr.x) < 0;

        // Find the angle between our miter and the C segment.
        miterTemp.set(segCPtr).perpendicular().normalize();

        float dot = miter.dot(miterTemp);
        if (posTurn) {
          // dot is the cosine between the miter and the outgoing normal. Dividing by it extends
          // the offset so that the stroke keeps its width across the corner.
          width = startWidth / -dot;
        } else {
          width = endWidth / -dot;
        }

        offsetDir.set(miter).scale(width);

        float length1 = segAPtr.length();
        float length2 = segCPtr.length();

        // Compare the segment lengths with the miter projected onto each segment.
        length1 /= Math.abs(offsetDir.dot(offsetTemp.set(segAPtr).normalize()));
        length2 /= Math.abs(offsetDir.dot(offsetTemp.set(segCPtr).normalize()));

        length1 = Math.min(length1, length2);

        if (length1 < 1) {
          // Shorten the miter where it would reach past either segment.
          length2 = Math.max(Math.abs(dot), length1);

          width *= length2;
        }

        if (posTurn) {
          Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(-endWidth), dirA);
          Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(-width), dirB);

          // The outer corners lie along the normals of both segments.
          Vector2.offsetPoint(pointB, offsetTemp.set(segCPtr).perpendicular().normalize()
                  .scale(-endWidth), midPoint);
          Vector2.offsetPoint(pointB, offsetTemp.set(segAPtr).perpendicular().normalize()
                  .scale(endWidth), scratchA);

          vertexOutput.addScaledVertex(dirA, layer);
          vertexOutput.addScaledVertex(dirB, layer);
          vertexOutput.addScaledVertex(midPoint, layer);
          vertexOutput.addScaledVertex(scratchA, layer);

          // Texcoords
          if (texOutput != null) {
            texOutput.putIntTexCoord(endTex, 0);
            texOutput.putIntTexCoord(startTex, 0);
            texOutput.putIntTexCoord(endTex, 0);
            texOutput.putIntTexCoord(endTex, 0);
          }

          entryA = vIdx + 1;
          entryB = vIdx + 3;
          splitA = vIdx + 1;
          splitB = vIdx + 2;
        } else {
          Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(width), dirB);
          Vector2.offsetPoint(pointB, offsetTemp.set(miter).scale(-startWidth), dirA);

          // The outer corners lie along the normals of both segments.
          Vector2.offsetPoint(pointB, offsetTemp.set(segAPtr).perpendicular().normalize()
                  .scale(-startWidth), midPoint);
          Vector2.offsetPoint(pointB, offsetTemp.set(segCPtr).perpendicular().normalize()
                  .scale(startWidth), scratchA);

          vertexOutput.addScaledVertex(dirA, layer);
          vertexOutput.addScaledVertex(dirB, layer);
          vertexOutput.addScaledVertex(midPoint, layer);
          vertexOutput.addScaledVertex(scratchA, layer);

          // Texcoords
          if (texOutput != null) {
            texOutput.putIntTexCoord(startTex, 0);
            texOutput.putIntTexCoord(endTex, 0);
            texOutput.putIntTexCoord(startTex, 0);
            texOutput.putIntTexCoord(startTex, 0);
          }

          entryA = vIdx + 2;
          entryB = vIdx + 1;
          splitA = vIdx + 3;
          splitB = vIdx + 1;
        }
        middle = vIdx + 4;
        // The two outer corner vertices, which the triangles below fan around the center vertex.
        caps0 = vIdx + 2;
        caps2 = vIdx + 3;
      }

      // Finish the middle split.
      vertexOutput.addScaledVertex(pointB, layer);

      // Texcoords
      if (texOutput != null) {
        texOutput.putIntTexCoord(texMiddle, 0);
      }

      // Close the corner of a mitered join, except where a closed line reaches its start again.
      if (!flatJoin && (!isClosed || i != len - 1)) {
        indexOutput.addTriangle(caps0, middle, vIdx);
        indexOutput.addTriangle(middle, caps2, vIdx);
      }

      // Linking to the previous point's geometry.
      if (i > 0) {
        // Four triangles join the previous point's outgoing side pair and center to this point's
        // incoming pair.
        indexOutput.addTriangle(prevJoinSplitA, prevJoinMiddle, middle);
        indexOutput.addTriangle(prevJoinMiddle, prevJoinSplitB, middle);

        indexOutput.addTriangle(prevJoinSplitA, middle, entryA);
        indexOutput.addTriangle(middle, prevJoinSplitB, entryB);
      }

      // This point's info is the previous point info in the next iteration.
      prevJoinSplitA = splitA;
      prevJoinSplitB = splitB;
      prevJoinMiddle = middle;
      vIdx = middle + 1;
    }
  }

  /**
   * Builds a stroke on one side of the line, one quad per segment, filling the gaps at turns
   * towards that side with triangles.
   */
  public final void buildCappedStroke(Polyline input,
          float strokeWeight,
          Point2 origin,
          int layer,
          float textureScale,
          VertexWriter vertexWriter,
          IndexSink indexWriter,
          TexCoordWriter texCoordWriter) {
    final int inputLength = input.coords.length / 3;
    final int numEdges = inputLength - 1;
    final int startIndex = vertexWriter.getVertexCount();
    // Each edge gets its own four vertices, so neighbouring quads do not share vertices.
    final int newVertices = 4 * numEdges;

    Point2 pointA = this.pointA;
    Point2 pointB = this.pointB;
    final Point2 pointC = this.pointC;
    final Point2 normal = this.dirA;
    final Point2 tempPoint = this.dirB;
    // Pre-allocate the requested number of elements:
    vertexWriter.ensureCapacity(vertexWriter.getVertexCount() + newVertices);
    if (texCoordWriter != null) {
      texCoordWriter.setStride(texCoordWriter.getCount() + newVertices);
    }

    input.readVertex(0, pointA);
    GeometryUtil.subtract(pointA, origin, pointA);

    float coord = 0;
    for (int endPtIdx = 1; endPtIdx < inputLength; endPtIdx++) {
      input.readVertex(endPtIdx, pointB);
      GeometryUtil.subtract(pointB, origin, pointB);

      GeometryUtil.subtract(pointB, pointA, pointC);
      // The negated weight puts the stroke on one side of the line; a negative weight puts it on
      // the other.
      GeometryUtil.setPerpendicularScaled(pointC, -strokeWeight, normal);

      // Bottom-left
      vertexWriter.addScaledVertex(pointA, layer);
      // Top-left
      GeometryUtil.add(pointA, normal, tempPoint);
      vertexWriter.addScaledVertex(tempPoint, layer);
      // Top-right
      GeometryUtil.add(pointB, normal, tempPoint);
      vertexWriter.addScaledVertex(tempPoint, layer);
      // Bottom-right
      vertexWriter.addScaledVertex(pointB, layer);

      if (texCoordWriter != null) {
        // layer is used as a divisor here, so it must not be 0 when texture coordinates are
        // written.
        float segLen = pointC.length() / layer * textureScale;

        // Write down the tex coord:
        texCoordWriter.putTexCoord(0, coord);
        texCoordWriter.putTexCoord(1, coord);
        coord += segLen;
        texCoordWriter.putTexCoord(1, coord);
        texCoordWriter.putTexCoord(0, coord);
      }

      // Swap the pointers.
      Point2 tempSwapPtr = pointA;
      pointA = pointB;
      pointB = tempSwapPtr;
    }

    // Two triangles per edge, plus at most one gap triangle for each of the numEdges - 1 interior
    // corners.
    int worstCaseSegments = (numEdges * 2) + (numEdges - 1);
    indexWriter.ensureCapacity(indexWriter.getIndexCount() + worstCaseSegments * 3);

    Point2 nextPoint = pointC;

    Point2 segAPtr = normal;
    Point2 segCPtr = tempPoint;

    // With no edges, this loop does not run.
    for (int i = 0; i < numEdges; i++) {
      int vIdx = startIndex + i * 4 + 0;
      if (strokeWeight > 0) {
        indexWriter.addTriangle(vIdx + 0, vIdx + 1, vIdx + 2);
        indexWriter.addTriangle(vIdx + 0, vIdx + 2, vIdx + 3);
      } else {
        // The winding is reversed for negative weights so that front faces stay consistent.
        indexWriter.addTriangle(vIdx + 0, vIdx + 2, vIdx + 1);
        indexWriter.addTriangle(vIdx + 0, vIdx + 3, vIdx + 2);
      }

      if (i == numEdges - 1) {
        return;
      }

      // These points are read without subtracting origin; only the cross product's sign is used,
      // and it does not change with that offset.
      input.readVertex(i + 0, pointA);
      input.readVertex(i + 1, pointB);
      input.readVertex(i + 2, nextPoint);

      GeometryUtil.subtract(pointB, pointA, segAPtr);
      GeometryUtil.subtract(nextPoint, pointB, segCPtr);

      // Fill the gap between this quad and the next one when the line turns towards the stroke.
      boolean isLeftTurn = (GeometryUtil.cross(segAPtr, segCPtr) * strokeWeight) > 0;
      if (isLeftTurn) {
        if (strokeWeight > 0) {
          // vIdx + 5 is the top-left vertex of the next quad.
          indexWriter.addTriangle(vIdx + 3, vIdx + 2, vIdx + 5);
        } else {
          indexWriter.addTriangle(vIdx + 2, vIdx + 3, vIdx + 5);
        }
      }
    }
  }

  /**
   * Builds a textured stroke, one quad per segment, optionally with an extra vertex at the end of
   * each segment to fill the gaps at turns.
   */
  public final void buildTexturedStroke(Polyline input,
          float strokeWeight,
          boolean splitInTheMiddle,
          Point2 origin,
          int layer,
          float texScale,
          VertexWriter vertexWriter,
          IndexSink indexWriter,
          TexCoordWriter texCoordWriter) {
    final int numVertices = input.coords.length / 3;
    final int numEdges = numVertices - 1;
    int beginIndex = vertexWriter.getVertexCount();
    if (numEdges <= 0) {
      return;
    }

    // Pre-allocate the requested number of elements.
    int numNewVertices = (splitInTheMiddle ? 5 : 4) * numEdges;
    Point2 pointA = this.pointA;
    Point2 pointB = this.pointB;
    vertexWriter.ensureCapacity(vertexWriter.getVertexCount() + numNewVertices);
    final Point2 pointC = this.pointC;
    if (texCoordWriter != null) {
      texCoordWriter.setStride(texCoordWriter.getCount() + numNewVertices);
    }

    input.readVertex(0, pointB);
    GeometryUtil.subtract(pointB, origin, pointB);

    float coord = 0;
    for (int endPtIdx = 1; endPtIdx < numVertices; endPtIdx++) {
      input.readVertex(endPtIdx, pointA);
      GeometryUtil.subtract(pointA, origin, pointA);

      final Point2 normal = pointC;
      final Point2 tempPoint = this.dirA;

      // normal and pointC are the same object, so it is reused for each vertex before the texture
      // step reads pointC again.
      GeometryUtil.subtract(pointA, pointB, normal);
      GeometryUtil.setPerpendicularScaled(normal, strokeWeight, tempPoint);
      GeometryUtil.add(pointB, tempPoint, normal);
      vertexWriter.addScaledVertex(normal, layer);
      GeometryUtil.subtract(pointB, tempPoint, normal);
      vertexWriter.addScaledVertex(normal, layer);
      GeometryUtil.subtract(pointA, tempPoint, normal);
      vertexWriter.addScaledVertex(normal, layer);
      GeometryUtil.add(pointA, tempPoint, normal);
      vertexWriter.addScaledVertex(normal, layer);

      if (splitInTheMiddle) {
        vertexWriter.addScaledVertex(pointA, layer);
      }

      if (texCoordWriter != null) {
        GeometryUtil.subtract(pointA, pointB, pointC);
        // layer is used as a divisor here, so it must not be 0 when texture coordinates are
        // written.
        float segLen = pointC.length() / layer * texScale;

        // Write down the tex coord:
        texCoordWriter.putTexCoord(0, coord);
        texCoordWriter.putTexCoord(1, coord);
        coord += segLen;
        texCoordWriter.putTexCoord(1, coord);
        texCoordWriter.putTexCoord(0, coord);
        if (splitInTheMiddle) {
          texCoordWriter.putTexCoord(0.5f, coord);
        }
      }

      // swap the pointers.
      Point2 tempSwapPtr = pointB;
      pointB = pointA;
      pointA = tempSwapPtr;
    }

    if (indexWriter == null) {
      return;
    }

    int offset = numNewVertices + beginIndex;
    // The indices must fit in a signed 16-bit value, so the highest vertex index needed must stay
    // at or below 32767.
    if (offset > 32767) {
      throw new ArrayIndexOutOfBoundsException(
              offset + " required, but we can only store 32767");
    }

    final Point2 nextPoint = pointC;
    final Point2 segAPtr = dirA;
    final Point2 segCPtr = dirB;

    int worstCase = numEdges * 2;
    if (splitInTheMiddle) {
      // One filling triangle per corner:
      worstCase += numEdges - (input.isClosed() ? 0 : 1);
      indexWriter.ensureCapacity(indexWriter.getIndexCount() + 3 * worstCase);
    } else {
      indexWriter.ensureCapacity(indexWriter.getIndexCount() + 3 * worstCase);
    }

    for (int i = 0; i < numEdges; i++) {
      // The stride matches the per-edge vertex layout: five vertices when the split center vertex
      // is written.
      int vIdx = beginIndex + (splitInTheMiddle ? 5 : 4) * i;
      indexWriter.addTriangle(vIdx + 0, vIdx + 1, vIdx + 2);
      indexWriter.addTriangle(vIdx + 0, vIdx + 2, vIdx + 3);
    }
    if (splitInTheMiddle) {
      // find corner points:
      for (int ii = 0; ii < numEdges - 1; ii++) {
        // read next three points:
        input.readVertex(ii + 0, nextPoint);
        input.readVertex(ii + 1, pointA);
        input.readVertex(ii + 2, pointB);

        GeometryUtil.subtract(pointA, nextPoint, segAPtr);
        GeometryUtil.subtract(pointB, pointA, segCPtr);

        boolean isLeftTurn = GeometryUtil.cross(segAPtr, segCPtr) > 0;
        int vIdx = beginIndex + ii * 5;

        // Fill the gap on the outer side of the corner with a triangle.
        if (isLeftTurn) {
          // vIdx + 4 is the split center at the end of this edge, and the next quad starts at vIdx
          // + 5.
          indexWriter.addTriangle(vIdx + 2, (vIdx + 5) + 1, vIdx + 4);
        } else {
          indexWriter.addTriangle(vIdx + 3, vIdx + 4, (vIdx + 5) + 0);
        }
      }
      if (input.isClosed()) {
        // The corner at the start of a closed line takes its incoming edge from the point before
        // the repeated last point.
        input.readVertex(numEdges - 1, nextPoint);
        input.readVertex(0, pointA);
        input.readVertex(1, pointB);

        GeometryUtil.subtract(pointA, nextPoint, segAPtr);
        GeometryUtil.subtract(pointB, pointA, segCPtr);

        boolean isLeftTurn = GeometryUtil.cross(segAPtr, segCPtr) > 0;
        int vIdx = beginIndex + (numEdges - 1) * 5;

        if (isLeftTurn) {
          indexWriter.addTriangle(vIdx + 2, beginIndex + 1, vIdx + 4);
        } else {
          indexWriter.addTriangle(vIdx + 3, vIdx + 4, beginIndex + 0);
        }
      }
    }
  }
}
