package com.google.location.localizer.gpwle.core.model;

import com.google.android.location.data.StreamCodec;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Names the spatial mapping of one access point under one server version.
 */
public final class Status2 {
  public static final StreamCodec keyCodec = new StreamCodec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Order must match write: int version then long MAC, for 12 bytes per key.
      return new Status2(in.readInt(), in.readLong());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      Status2 key = (Status2) value;
      out.writeInt(key.version);
      out.writeLong(key.macAddress);
    }
  };

  public final int version;
  public final long macAddress;

  public Status2(int version, long macAddress) {
    this.version = version;
    this.macAddress = macAddress;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Status2)) {
      return false;
    }
    Status2 key = (Status2) other;
    return version == key.version && macAddress == key.macAddress;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal keys hash alike.
    return 31 * version + Long.hashCode(macAddress);
  }
}
