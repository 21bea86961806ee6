package com.google.location.localizer.gpwle.core.model;

import com.google.android.location.data.StreamCodec;
import com.google.serialization.proto.micro.message.ProtoMessage;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Names one predictive quadtree: its cell count, root S2 cell id and layer id.
 */
public final class SpatialKey {
  public static final StreamCodec codec = new StreamCodec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Field order must match write: int, long, int, for 16 bytes per key.
      return new SpatialKey(in.readInt(), in.readLong(), in.readInt());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      SpatialKey key = (SpatialKey) value;
      out.writeInt(key.count);
      out.writeLong(key.cellId);
      out.writeInt(key.layerId);
    }
  };

  public final int count;
  public final long cellId;
  public final int layerId;

  public SpatialKey(int count, long cellId, int layerId) {
    this.count = count;
    this.cellId = cellId;
    this.layerId = layerId;
  }

  /** Reads a key from its message: count (1), cell id (2) and layer id (3). */
  public static SpatialKey fromProto(ProtoMessage message) {
    // The casts keep the low 32 bits of fields 1 and 3.
    return new SpatialKey((int) message.getLong(1), message.getLong(2), (int) message.getLong(3));
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SpatialKey)) {
      return false;
    }
    SpatialKey key = (SpatialKey) other;
    return count == key.count && cellId == key.cellId && layerId == key.layerId;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal keys hash alike.
    return (31 * count + Long.hashCode(cellId)) * 31 + layerId;
  }
}
