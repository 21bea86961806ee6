package com.google.maps.api.android.lib6.gmm6.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.s.a.b.b.f_2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The maps engine's line and shape rules, through its own geometry classes. */
public class EngineGeometryTest {
  /**
   * World x runs from -2^29 to 2^29, so this is the antimeridian.
   */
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
    // 100 east plus 100 north is 200. Half that length, 100, ends at the corner. A quarter, 50, is
    // on the first leg.
    assertEquals(200f, corner.getLength(), 0.001f);
    assertEquals(new Point2(100, 0), corner.pointAt(0.5f));
    assertEquals(new Point2(50, 0), corner.pointAt(0.25f));

    // A point on the straight run goes; the corner stays.
    Polyline straight = line(0, 0, 50, 1, 100, 0, 100, 100);
    // (50, 1) is 1 unit off the run from (0, 0) to (100, 0), within 5, so it is dropped.
    Polyline simplified = straight.simplify(5f);
    // Three vertices of x, y, z make 9 coordinates.
    assertEquals(9, simplified.coords.length);
    assertEquals(new Point2(100, 0), simplified.vertex(1));
    // With nothing to drop, the same instance comes back.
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
    // Per vertex dx, dy, dz: the first is relative to the tile origin, the next to the vertex
    // before.
    int[] deltas = {0, 0, 0, 300, -20, 7};
    // The vertex count comes first.
    VarintIo.writeVarint(out, 2);
    for (int d : deltas) {
      // Zigzag encoding keeps small negatives short: 300 becomes 600, -20 becomes 39, 7 becomes
      // 14.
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
    // Three vertices make one triangle: (0,0,0), then +10 in x, then +10 in y.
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
    // A count of 4 with no coordinates after it must throw IOException rather than yield a part
    // triangle.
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
    // (90, 90) has x + y = 180, past the hypotenuse x + y = 100.
    assertTrue(triangle.contains(new Point2(10, 10)));
    assertFalse(triangle.contains(new Point2(90, 90)));

    BoundingBox box = BoundingBox.fromCorners(new Point2(60, 60), new Point2(200, 200));
    // The boxes overlap but the triangle's hypotenuse passes below the box's corner.
    assertTrue(box.intersects(triangle.getBounds()));
    assertFalse(triangle.intersects(box));
    BoundingBox crossing = BoundingBox.fromCorners(new Point2(40, 40), new Point2(200, 200));
    // This box's corner (40, 40) sums to 80, under 100, so the edge crosses it. The corner (60,
    // 60) above sums to 120.
    assertTrue(triangle.intersects(crossing));

    assertTrue(BoundingBox.fromCorners(new Point2(-10, -10), new Point2(110, 110))
        .containsShape(triangle));
    // The diagonals cross at (5, 5). The horizontals at y = 0 and y = 1 are parallel and never
    // meet.
    assertTrue(GeometryUtil.segmentsIntersect(new Point2(0, 0), new Point2(10, 10),
        new Point2(0, 10), new Point2(10, 0)));
    assertFalse(GeometryUtil.segmentsIntersect(new Point2(0, 0), new Point2(10, 0),
        new Point2(0, 1), new Point2(10, 1)));
  }

  private static final int OPTIONAL = Metadata.OPTIONAL;
  /**
   * These schemas give each field number its type, so the messages below can be built by number.
   */
  private static final Metadata POINT = new Metadata()
      .add(OPTIONAL | Metadata.INT32, 1, 0).add(OPTIONAL | Metadata.INT32, 2, 0);
  private static final Metadata BOX = new Metadata()
      .add(OPTIONAL | Metadata.MESSAGE, 1, POINT).add(OPTIONAL | Metadata.MESSAGE, 2, POINT);
  private static final Metadata LEVEL = new Metadata()
      .add(OPTIONAL | Metadata.STRING, 1, null).add(Metadata.REPEATED | Metadata.STRING, 2, null)
      .add(OPTIONAL | Metadata.STRING, 3, null).add(OPTIONAL | Metadata.STRING, 4, null)
      .add(OPTIONAL | Metadata.INT32, 5, 0).add(OPTIONAL | Metadata.MESSAGE, 7, BOX)
      .add(OPTIONAL | Metadata.INT32, 8, 0);
  private static final Metadata BUILDING = new Metadata()
      .add(OPTIONAL | Metadata.STRING, 1, null).add(Metadata.REPEATED | Metadata.MESSAGE, 2, LEVEL)
      .add(OPTIONAL | Metadata.INT32, 3, 0).add(OPTIONAL | Metadata.BOOL, 4, false)
      .add(OPTIONAL | Metadata.MESSAGE, 5, POINT);

  private static f_2 level(f_2 building, String id) {
    f_2 level = building.a(2);
    level.b(1, id);
    building.a(2, level);
    return level;
  }

  @Test
  public void anIndoorBuildingIsReadFromItsMessageDroppingWhatDoesNotParse() {
    // Ids are two hex numbers joined by a colon: "0x1:0x2" reads as ImageType(1, 2).
    f_2 message = new f_2(BUILDING);
    message.b(1, "0x1:0x2");
    f_2 ground = level(message, "0x1:0xa");
    ground.addString(2, "0x1:0xb").addString(2, "not an id").b(3, "Ground");
    f_2 bounds = ground.a(7);
    bounds.b(1, bounds.a(1).setInt(1, 50).setInt(2, 0));
    bounds.b(2, bounds.a(2).setInt(1, 10).setInt(2, 5));
    ground.b(7, bounds);
    // This level's id does not parse, so the level is skipped.
    level(message, "no colon");
    // This level has a short name "1" and no name. Its field 8 gives the level id's version, 7.
    level(message, "0x1:0xc").b(4, "1").setInt(5, 1).setInt(8, 7);
    // A default index of 9 is past the two kept levels, so the first is used.
    message.setInt(3, 9);
    message.b(5, message.a(5).setInt(1, 10).setInt(2, 20));

    Building building = Building.fromProto(message, 1234L);
    assertEquals(new ImageType(1, 2), building.getId());
    assertEquals("the level whose id does not parse is skipped", 2, building.levels.size());
    Level2 first = (Level2) building.levels.get(0);
    assertEquals("Ground", first.getKey());
    assertEquals("a missing short name is the name", "Ground", first.getPath());
    // Of the two ids in field 2, "not an id" does not parse and is dropped.
    assertEquals(1, first.levelItems.size());
    Level2 second = (Level2) building.levels.get(1);
    assertEquals("a missing name is the short name", "1", second.getKey());
    assertEquals(7, second.levelId.version);
    assertEquals("a default level past the levels is the first", 0, building.getDefaultLevelIndex());
    assertEquals(new Point2(10, 20), building.anchor);
    assertEquals(1234L, building.timestamp);
    assertSame(second, building.getLevel(new ImageSource(new ImageType(1, 0xc), 0)));
    // Levels match on their id alone: the second value of the source, 3 here, does not matter.
    assertEquals(1, building.getLevelIndex(new ImageSource(new ImageType(1, 0xc), 3)));
    assertEquals(-1, building.getLevelIndex(new ImageSource(new ImageType(1, 0xd), 0)));

    message.setBool(4, true);
    Building underground = Building.fromProto(message, 0L);
    assertTrue(underground.isUnderground());
    assertEquals("an underground building has no default level", -1,
        underground.getDefaultLevelIndex());

    // A building id without a colon does not parse, and the whole building reads as null.
    message.b(1, "0x1");
    assertEquals(null, Building.fromProto(message, 0L));
  }
}
