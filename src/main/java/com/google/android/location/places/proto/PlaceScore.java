package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Nano message nested in PlaceQueryResult (field 1) and PlaceScoreList: a circle, its centre
 * (field 1, E7 degrees) and radius in metres (field 2, float), as the places converter reads it.
 * Other fields read are kept as read and written back.
 */
public final class PlaceScore extends ExtendableMessageNano {
  /**
   * A zero-length array shared by all callers. Volatile plus the double check under the nano lock
   * creates it once, and other threads see it fully built.
   */
  private static volatile PlaceScore[] cachedEmptyArray;
  public FixedIntPair location = null;
  public Float radius = null;

  public static PlaceScore[] emptyArray() {
    if (cachedEmptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmptyArray == null) {
          cachedEmptyArray = new PlaceScore[0];
        }
      }
    }
    return cachedEmptyArray;
  }

  public PlaceScore() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (location == null) {
            location = new FixedIntPair();
          }
          input.readMessage(location);
          break;
        // Tag 21 is field 2 with fixed32 wire type: the float's four raw bytes, turned back by
        // intBitsToFloat.
        case 21:
          radius = Float.intBitsToFloat(input.readFixed32());
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (location != null) {
      output.writeMessage(1, location);
    }
    if (radius != null) {
      // Written as fixed32 to match the tag 21 that mergeFrom reads.
      output.writeFloat(2, radius);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (location != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, location);
    }
    if (radius != null) {
      // Tag plus four fixed bytes. Field 2's tag is one byte, so a set radius adds 5.
      size += CodedOutputByteBufferNano.computeTagSize(2) + 4;
    }
    return size;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PlaceScore)) {
      return false;
    }
    PlaceScore o = (PlaceScore) other;
    // Float.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
    return (location == null ? o.location == null : location.equals(o.location))
        && (radius == null ? o.radius == null : radius.equals(o.radius))
        && unknownFieldDataEquals(o);
  }

  @Override
  public final int hashCode() {
    // Must use the same fields as equals so that equal messages hash alike.
    int result = 527 + getClass().getName().hashCode();
    result = result * 31 + (location == null ? 0 : location.hashCode());
    result = result * 31 + (radius == null ? 0 : radius.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }
}
