package com.google.maps.api.android.lib6.gmm6.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The maps engine's line and shape rules, through its own geometry classes. */
public class EngineGeometryTest {
  private static final int HALF_WORLD = 1 << 29;

  private static Polyline line(int... xy) {
    PolylineBuilder builder = new PolylineBuilder();
    for (int i = 0; i < xy.length; i += 2) {
      builder.addPoint(new Point2(xy[i], xy[i + 1]));
    }
    return builder.build();
  }

  @Test
  public void linesMeasureSimplifyAndFindTheirCenterAcrossTheAntimeridian() {
    Polyline corner = line(0, 0, 100, 0, 100, 100);
    assertEquals(200f, corner.getLength(), 0.001f);
    assertEquals(new Point2(100, 0), corner.pointAt(0.5f));
    assertEquals(new Point2(50, 0), corner.pointAt(0.25f));

    // A point on the straight run goes; the corner stays.
    Polyline straight = line(0, 0, 50, 1, 100, 0, 100, 100);
    Polyline simplified = straight.simplify(5f);
    assertEquals(9, simplified.coords.length);
    assertEquals(new Point2(100, 0), simplified.vertex(1));
    assertSame(corner, corner.simplify(5f));

    // A line crossing x = +-2^29 has its uncovered gap centred on x = 0; one that does not
    // cross gets the no-shift sentinel.
    assertEquals(0, line(HALF_WORLD - 100, 0, -HALF_WORLD + 100, 0).computeCenterCell());
    assertEquals(-HALF_WORLD, line(-100, 0, 100, 0).computeCenterCell());
  }

  @Test
  public void lineReadFromTileDataIsPlacedAtTheTileOrigin() throws Exception {
    Camera tile = new Camera(2, 1, 1);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    int[] deltas = {0, 0, 0, 300, -20, 7};
    VarintIo.writeVarint(out, 2);
    for (int d : deltas) {
      VarintIo.writeVarint(out, (d << 1) ^ (d >> 31));
    }
    Polyline read = Polyline.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())),
        tile);
    // Zoom 2 tiles are 2^28 wide; column 1, row 1 has its south-west corner at (-2^28, 0).
    assertEquals(new Point2(-(1 << 28), 0, 0), read.vertex(0));
    assertEquals(new Point2(-(1 << 28) + 300, -20, 7), read.vertex(1));
    assertTrue(tile.getBounds().contains(read.vertex(0)));
  }

  @Test
  public void triangleListReadsWholeTrianglesAndRefusesAPartOne() throws Exception {
    Camera tile = new Camera(2, 1, 1);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    VarintIo.writeVarint(out, 3);
    for (int d : new int[] {0, 0, 0, 10, 0, 0, 0, 10, 0}) {
      VarintIo.writeVarint(out, (d << 1) ^ (d >> 31));
    }
    TriangleList triangles = TriangleList.read(
        new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), tile);
    assertEquals(1, triangles.getTriangleCount());
    Point2 a = new Point2();
    Point2 b = new Point2();
    Point2 c = new Point2();
    triangles.getTriangle(0, a, b, c);
    assertEquals(new Point2(-(1 << 28) + 10, 0, 0), b);

    ByteArrayOutputStream partial = new ByteArrayOutputStream();
    VarintIo.writeVarint(new DataOutputStream(partial), 4);
    try {
      TriangleList.read(new DataInputStream(new ByteArrayInputStream(partial.toByteArray())), tile);
      org.junit.Assert.fail();
    } catch (java.io.IOException expected) {
    }
  }

  @Test
  public void shapesContainAndIntersectByTheirEdges() {
    Polygon triangle = new Polygon(new Point2[] {
        new Point2(0, 0), new Point2(100, 0), new Point2(0, 100)});
    assertTrue(triangle.contains(new Point2(10, 10)));
    assertFalse(triangle.contains(new Point2(90, 90)));

    BoundingBox box = BoundingBox.fromCorners(new Point2(60, 60), new Point2(200, 200));
    // The boxes overlap but the triangle's hypotenuse passes below the box's corner.
    assertTrue(box.intersects(triangle.getBounds()));
    assertFalse(triangle.intersects(box));
    BoundingBox crossing = BoundingBox.fromCorners(new Point2(40, 40), new Point2(200, 200));
    assertTrue(triangle.intersects(crossing));

    assertTrue(BoundingBox.fromCorners(new Point2(-10, -10), new Point2(110, 110))
        .containsShape(triangle));
    assertTrue(GeometryUtil.segmentsIntersect(new Point2(0, 0), new Point2(10, 10),
        new Point2(0, 10), new Point2(10, 0)));
    assertFalse(GeometryUtil.segmentsIntersect(new Point2(0, 0), new Point2(10, 0),
        new Point2(0, 1), new Point2(10, 1)));
  }
}
