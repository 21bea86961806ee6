package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The network location provider's last result, as its saved state keeps it: the position (null
 * when there is none), the outcome, and when it was found.
 */
public final class LocationResult {
  /** Writes a presence flag and the position, then the outcome and the time, and reads them back. */
  public static final Codec CODEC = new Codec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // The two ints follow only when the flag is true.
      Position position = in.readBoolean() ? new Position(in.readInt(), in.readInt()) : null;
      // Stored by ordinal: reordering or inserting ResultStatus values changes what saved files
      // read back as, and an ordinal out of range throws ArrayIndexOutOfBoundsException.
      ResultStatus status = ResultStatus.values()[in.readInt()];
      // Sizes: 1 + 4 + 4 + 4 + 8 = 21 bytes with a position, and 1 + 4 + 8 = 13 bytes without one.
      return new LocationResult(position, status, in.readLong());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      LocationResult result = (LocationResult) value;
      out.writeBoolean(result.position != null);
      if (result.position != null) {
        out.writeInt(result.position.latE7);
        out.writeInt(result.position.lngE7);
      }
      out.writeInt(result.status.ordinal());
      out.writeLong(result.time);
    }
  };

  public final Position position;
  public final ResultStatus status;
  public final long time;

  public LocationResult(Position position, ResultStatus status, long time) {
    this.position = position;
    this.status = status;
    this.time = time;
  }
}
