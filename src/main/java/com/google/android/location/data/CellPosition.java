package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A cell tower's position as the location server gave it for the cache: latitude and longitude
 * as the reply gives them, altitude, confidence and radius. A tower the server gave no position
 * for keeps confidence -1.
 */
public final class CellPosition {
  /** Writes the five values in constructor order and reads them back. */
  public static final Codec CODEC = new Codec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Java evaluates arguments left to right, so these reads follow write's order; changing
      // either order garbles files already saved.
      return new CellPosition(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      CellPosition position = (CellPosition) value;
      out.writeInt(position.latitude);
      out.writeInt(position.longitude);
      out.writeInt(position.altitude);
      out.writeInt(position.confidence);
      out.writeInt(position.radius);
    }
  };

  public final int latitude;
  public final int longitude;
  public final int altitude;
  public final int confidence;
  public final int radius;

  public CellPosition(int latitude, int longitude, int altitude, int confidence, int radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.confidence = confidence;
    this.radius = radius;
  }

  /** Whether the server gave this tower a position. */
  public boolean isValid() {
    // Confidence 0 counts as a position; only a negative value, the -1, marks a tower without one.
    return confidence >= 0;
  }
}
