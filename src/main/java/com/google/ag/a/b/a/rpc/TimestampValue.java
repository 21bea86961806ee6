/*
 * Wraps a single optional long timestamp as varint field 1 in protobuf nano form. mergeFrom keeps
 * the last occurrence. writeTo and computeSerializedSize include the field only when it is
 * non-null. getInstances shares one zero-length array among callers.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class TimestampValue extends com.google.protobuf.nano.MessageNano {

  private static volatile TimestampValue[] instances;

  public static TimestampValue[] getInstances() {
    if (instances == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new TimestampValue[0];
        }
      }
    }
    return instances;
  }

  public Long timestamp = null;

  public TimestampValue() {
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1, varint (1 * 8 + 0); later occurrences overwrite earlier ones.
        case 8:
          timestamp = input.j();
          continue;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimestampValue)) {
      return false;
    }
    final TimestampValue other = (TimestampValue) o;
    if (timestamp == null) {
      if (other.timestamp != null) {
        return false;
      }
    } else if (!timestamp.equals(other.timestamp)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null timestamp hashes to 0, giving 527 in total.
    int h = (timestamp == null) ? 0 : timestamp.hashCode();
    return h + 17 * 31;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (timestamp != null) {
      output.b(1, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A null timestamp leaves the size as the superclass reports it, matching writeTo, which
    // writes nothing for it.
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.f(1, timestamp);
    }
    return size;
  }
}
