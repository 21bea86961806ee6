/*
 * Holds triangles as a flat int array, three values per vertex and three vertices per triangle,
 * read from a varint vertex count followed by per-vertex points. Accessors copy one triangle into
 * caller-supplied Point2 objects, optionally relative to an origin, and forEachTriangle wraps each
 * triangle as a Polygon for a visitor.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class TriangleList {
  private final static int FLOATS_PER_VERTEX = 3;
  
  /**
   *  Stored as x, y, z, x, y, z, x, y, z
   */
  private final int vertexData[];
  private final int extraData[];

  TriangleList(int vertexData[], int extraData[]) {
    this.vertexData = vertexData;
    this.extraData = extraData;
  }


  public static TriangleList read(DataInput in, Camera context) throws IOException {
    // The count must be a non-negative multiple of 3, small enough that count times 3 fits in an
    // int; anything else throws IOException.
    int vertices = VarintIo.readVarint(in);
    if (vertices < 0 || vertices > Integer.MAX_VALUE / FLOATS_PER_VERTEX
        || vertices % 3 != 0) {
      throw new IOException("Malformed TriangleList, " + vertices + " vertices");
    }
    // Room for up to 192 vertices up front, doubled as needed but never past the count, so the
    // final array holds exactly count times 3 ints; for example, 600 vertices grow 192, 384, 600.
    int[] vertexData = new int[Math.min(vertices, 192) * FLOATS_PER_VERTEX];
    for (int i = 0; i < vertices; i++) {
      if ((i + 1) * FLOATS_PER_VERTEX > vertexData.length) {
        int capacity = (int) Math.min((long) vertices,
            2L * (vertexData.length / FLOATS_PER_VERTEX));
        vertexData = Arrays.copyOf(vertexData, capacity * FLOATS_PER_VERTEX);
      }
      // The growth check above guarantees room for ints i*3 through i*3+2 before Point2.read gets
      // vertex index i.
      Point2.read(in, context, vertexData, i);
    }
    return new TriangleList(vertexData, null);
  }
  
  /**
   * Nine ints per triangle, so 6 vertices read give 18 ints and 2 triangles, and an empty list
   * gives 0.
   */
  public int getTriangleCount() {
    return vertexData.length / (3 * FLOATS_PER_VERTEX);
  }
  
  /**
   * Triangle index starts at offset index times 9; for example, index 2 reads ints 18 to 26, and
   * an index at or past getTriangleCount throws ArrayIndexOutOfBoundsException.
   */
  public void getTriangle(int index, Point2 firstP, Point2 secondP, Point2 thirdP) {
    firstP.x  = vertexData[index * FLOATS_PER_VERTEX * 3 + 0];
    firstP.y  = vertexData[index * FLOATS_PER_VERTEX * 3 + 1];
    firstP.z  = vertexData[index * FLOATS_PER_VERTEX * 3 + 2];
    secondP.x = vertexData[index * FLOATS_PER_VERTEX * 3 + 3];
    secondP.y = vertexData[index * FLOATS_PER_VERTEX * 3 + 4];
    secondP.z = vertexData[index * FLOATS_PER_VERTEX * 3 + 5];
    thirdP.x  = vertexData[index * FLOATS_PER_VERTEX * 3 + 6];
    thirdP.y  = vertexData[index * FLOATS_PER_VERTEX * 3 + 7];
    thirdP.z  = vertexData[index * FLOATS_PER_VERTEX * 3 + 8];
  }

  public void getTriangleDeltas(int index, Point2 origin,
      Point2 firstP, Point2 secondP, Point2 thirdP) {
    firstP.x  = vertexData[index * FLOATS_PER_VERTEX * 3 + 0] - origin.x;
    firstP.y  = vertexData[index * FLOATS_PER_VERTEX * 3 + 1] - origin.y;
    firstP.z  = vertexData[index * FLOATS_PER_VERTEX * 3 + 2] - origin.z;
    secondP.x = vertexData[index * FLOATS_PER_VERTEX * 3 + 3] - origin.x;
    secondP.y = vertexData[index * FLOATS_PER_VERTEX * 3 + 4] - origin.y;
    secondP.z = vertexData[index * FLOATS_PER_VERTEX * 3 + 5] - origin.z;
    thirdP.x  = vertexData[index * FLOATS_PER_VERTEX * 3 + 6] - origin.x;
    thirdP.y  = vertexData[index * FLOATS_PER_VERTEX * 3 + 7] - origin.y;
    thirdP.z  = vertexData[index * FLOATS_PER_VERTEX * 3 + 8] - origin.z;
  }
  
  public void forEachTriangle(TriangleVisitor v) {
    for (int i = 0; i < getTriangleCount(); ++i) {
      // New points and a new array for every triangle, so nothing passed to the visitor is
      // refilled for the next one.
      Point2[] result = new Point2[] { new Point2(), new Point2(), new Point2() };
      getTriangle(i, result[0], result[1], result[2]);
      v.visit((Shape) new Polygon(result));
    }
  }

  /**
   * 28 bytes plus 4 per stored int, with a null extraData counting as none; 2 triangles from read
   * give 28 + 18 * 4 = 100.
   */
  public int getSerializedSize() {
    return 7 * 4 + vertexData.length * 4 + (extraData == null ? 0 : extraData.length) * 4;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TriangleList &&
        Arrays.equals(vertexData, ((TriangleList)o).vertexData) &&
        Arrays.equals(extraData, ((TriangleList)o).extraData);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(vertexData) + Arrays.hashCode(extraData);
  }
}
