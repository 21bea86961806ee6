package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.IntBitSet;
import com.google.shared.core.data.proto.ProtoMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The zoom tables the map parameters carry (field 7 of the stored zoom tables file), as
 * ParameterManager loads them, and the lookup the tile providers use. The tables' layout is fixed
 * by no file; it is chosen (ParameterTypes.zoomTablesGroup): field 1 holds the tables, each (in
 * ParameterTypes.zoomTableGroup) the tile type codes it is for (1; none: every type), the world area
 * it is for (2-5: min x, min y, max x, max y; none: the whole world), the camera scale (6), the
 * first camera zoom (7) and steps per zoom (8) of the tile zooms (9), the last tile zoom (10), and
 * by tile zoom the parent (11) and child (12) zooms, and the base zooms (13). A point and type that
 * no table is for get the plain table: tile zoom = camera zoom, parents and children one zoom away.
 */
public final class ZoomTable2 {
  /** The deepest tile zoom of the plain table. */
  private static final int MAX_ZOOM = 21;
  /**
   * Built once and returned by every lookup that no table matches. It is shared, so its arrays
   * must not be changed.
   */
  private static final ZoomTable PLAIN = plainTable();

  private final ProtoMessage tables;
  /**
   * The entries and parsed lists run in parallel: index i of each is the same table. Lookup tests
   * the proto and returns the parsed form.
   */
  private final List<ProtoMessage> entries = new ArrayList<ProtoMessage>();
  private final List<ZoomTable> parsed = new ArrayList<ZoomTable>();

  private ZoomTable2(ProtoMessage tables) {
    this.tables = tables;
    // Every table is parsed up front, so lookup does no parsing. File order is kept because the
    // first match wins.
    for (int i = 0; i < tables.getCount(1); i++) {
      ProtoMessage entry = tables.getMessage(1, i);
      entries.add(entry);
      parsed.add(parse(entry));
    }
  }

  public static ZoomTable2 fromProto(ProtoMessage tables) {
    return new ZoomTable2(tables);
  }

  /** The first table that is for the type and holds the point, else the plain table. */
  public ZoomTable lookup(Point2 point, TileType type) {
    for (int i = 0; i < entries.size(); i++) {
      ProtoMessage entry = entries.get(i);
      if (isFor(entry, type) && holds(entry, point)) {
        return parsed.get(i);
      }
    }
    return PLAIN;
  }

  private static boolean isFor(ProtoMessage entry, TileType type) {
    int count = entry.getCount(1);
    for (int i = 0; i < count; i++) {
      if (entry.getRepeatedInt(1, i) == type.code) {
        return true;
      }
    }
    // A table that names no type code is for every type; one that names some is for those types
    // only.
    return count == 0;
  }

  private static boolean holds(ProtoMessage entry, Point2 point) {
    // Only field 2 is tested, so a table with a min x is read as having all four bounds. The
    // bounds are inclusive at both ends.
    if (!entry.has(2)) {
      return true;
    }
    return point.x >= entry.getInt(2) && point.y >= entry.getInt(3)
        && point.x <= entry.getInt(4) && point.y <= entry.getInt(5);
  }

  private static ZoomTable parse(ProtoMessage entry) {
    // A missing scale or steps per zoom defaults to 1, and a missing first zoom defaults to 0.
    return new ZoomTable(
        entry.has(6) ? entry.getFloat(6) : 1.0F,
        entry.has(7) ? entry.getFloat(7) : 0.0F,
        entry.has(8) ? entry.getFloat(8) : 1.0F,
        ints(entry, 9),
        entry.getInt(10),
        ints(entry, 11),
        ints(entry, 12),
        IntBitSet.of(ints(entry, 13)));
  }

  /**
   * A field with no values gives an empty array.
   */
  private static int[] ints(ProtoMessage entry, int tag) {
    int[] values = new int[entry.getCount(tag)];
    for (int i = 0; i < values.length; i++) {
      values[i] = entry.getRepeatedInt(tag, i);
    }
    return values;
  }

  /**
   * Example: levels[5] is 5, parents[5] is 4 and children[5] is 6. Zoom 0 gets parent -1 and zoom
   * 21 gets child -1. Only zoom 0 is a base zoom.
   */
  private static ZoomTable plainTable() {
    int[] levels = new int[MAX_ZOOM + 1];
    int[] parents = new int[MAX_ZOOM + 1];
    int[] children = new int[MAX_ZOOM + 1];
    for (int z = 0; z <= MAX_ZOOM; z++) {
      levels[z] = z;
      parents[z] = z - 1;
      children[z] = z < MAX_ZOOM ? z + 1 : -1;
    }
    return new ZoomTable(1.0F, 0.0F, 1.0F, levels, MAX_ZOOM, parents, children, IntBitSet.of(0));
  }
}
