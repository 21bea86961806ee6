package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A Wi-Fi access point's position as the location server gave it for the cache: latitude and
 * longitude as the reply gives them, altitude and confidence (-1 when not given).
 */
public final class WifiPosition {
  /** Writes the four values in constructor order and reads them back. */
  public static final Codec CODEC = new Codec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Java evaluates arguments left to right, so these reads follow the write order below.
      // Changing either order swaps fields.
      return new WifiPosition(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      WifiPosition position = (WifiPosition) value;
      // Each value is a 4-byte big-endian int, so one position takes 16 bytes.
      out.writeInt(position.latitude);
      out.writeInt(position.longitude);
      out.writeInt(position.altitude);
      out.writeInt(position.confidence);
    }
  };

  public final int latitude;
  public final int longitude;
  public final int altitude;
  public final int confidence;

  /** The reply gave no position for the access point (its confidence is unset): ask again. */
  public boolean needsRefresh() {
    // Any negative confidence counts as missing, not only -1.
    return confidence < 0;
  }

  public WifiPosition(int latitude, int longitude, int altitude, int confidence) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.confidence = confidence;
  }
}
