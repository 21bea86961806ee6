package com.google.maps.api.android.lib6.gmm6.params;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.serialization.proto.micro.message.ProtoMessage;

/**
 * Combination of utilities dealing with tile coordinate system stuff.
 */
@SuppressWarnings("javadoc")
public final class TileCoords {
  /**
   * Converts a tile to a Point2.
   * @param t tile
   * @return Point2
   */
  public static Point2 tileToPoint(Camera t) {
    return Point2.create(t.x, t.y);
  }

  /**
   * Returns a Point2 corresponding to the tile message's NW-most corner.
   * @param tileProto tile message with x, y and zoom
   * @return Point2
   */
  public static Point2 protoToPoint(ProtoMessage<?> tileProto) {
    int zoom = tileProto.getInt(3);
    int x = tileProto.getInt(1);
    int y = tileProto.getInt(2);
    // Example: zoom 3 gives 1 << 20 units per tile. A zoom above 23 makes the shift count
    // negative, which Java masks, so the result is wrong.
    int units = 1 << (30 - zoom - 7);
    // The origin is moved to the centre of a 2^30 span, and y is flipped so that it grows
    // northward.
    return new Point2(x * units - (1 << 29), (1 << 29) - y * units);
  }
}
