package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/**
 * Carries an optional integer count (field 1, varint) and an optional double ratio (field 2,
 * 64-bit) in protobuf nano form. mergeFrom keeps the last value seen for each field. equals and
 * hashCode treat null as a distinct value. writeTo and computeSerializedSize include only non-null
 * fields, in the same order.
 */
public final class NumericValue extends com.google.protobuf.nano.MessageNano {

  private static volatile NumericValue[] instances;

  public static NumericValue[] getInstances() {
    if (instances == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new NumericValue[0];
        }
      }
    }
    return instances;
  }

  public Integer count = null;

  public Double ratio = null;

  public NumericValue() {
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
        case 8:
          count = input.i();
          continue;
        // Tag 17 is field 2 with the 64-bit wire type (2 * 8 + 1). The 64 bits from input.l() are
        // reinterpreted as a double, not converted numerically.
        case 17:
          ratio = Double.longBitsToDouble(input.l());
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
    if (!(o instanceof NumericValue)) {
      return false;
    }
    final NumericValue other = (NumericValue) o;
    if (count == null) {
      if (other.count != null) {
        return false;
      }
    } else if (!count.equals(other.count)) {
      return false;
    }
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    if (ratio == null) {
      if (other.ratio != null) {
        return false;
      }
    } else if (!ratio.equals(other.ratio)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With both fields null the running value is 527, then 16337.
    int h = ((count == null) ? 0 : count.hashCode()) + 17 * 31;
    h = h * 31 + ((ratio == null) ? 0 : ratio.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (count != null) {
      output.a(1, count);
    }
    if (ratio != null) {
      output.writeDouble(2, ratio);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (count != null) {
      size += CodedOutputByteBufferNano.f(1, count);
    }
    if (ratio != null) {
      // The + 8 is the fixed eight bytes of a double.
      size += CodedOutputByteBufferNano.c(2) + 8;
    }
    return size;
  }
}
