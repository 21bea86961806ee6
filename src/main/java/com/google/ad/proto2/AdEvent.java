/*
 * Defines a protobuf nano message with three optional strings and two optional longs; null marks
 * an unset field. mergeFrom fills these fields from a CodedInputByteBufferNano. writeTo and
 * computeSerializedSize must emit and count the same non-null fields, in field-number order.
 * getCache hands out one shared zero-length array, which AdResponse, EventBatch and EventList use
 * as the starting value of their event arrays.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdEvent extends MessageNano  {

  /**
   * Volatile, so a thread that sees this field as non-null also sees the finished array.
   */
  private static volatile AdEvent[] cache;

  public         String label     = null;
  public         Long   timestamp = null;
  public         String source    = null;
  public         String target    = null;
  public         Long   duration  = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Case labels are protobuf keys, computed as field number times 8 plus wire type: 10 is
      // field 1 length-delimited (label), 16 is field 2 varint (timestamp) and 40 is field 5
      // varint (duration). The default label comes first, but Java takes it only when no other
      // case matches.
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.label = input.e();
          break;
        case 16:
          this.timestamp = input.j();
          break;
        case 26:
          this.source = input.e();
          break;
        case 34:
          this.target = input.e();
          break;
        case 40:
          this.duration = input.j();
      }
    }
  }

  // Lazily creates the shared empty array.
  public static AdEvent[] getCache() {
    if (cache == null) {
      synchronized (InternalNano.a) {
        // The second check means a thread that waited on the lock reuses the array that an earlier
        // thread stored.
        if (cache == null) {
          cache = new AdEvent[0];
        }
      }
    }
    return cache;
  }

  public AdEvent()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (label != null) {
      output.writeString(1, label);
    }
    if (timestamp != null) {
      output.b(2, timestamp.longValue());
    }
    if (source != null) {
      output.writeString(3, source);
    }
    if (target != null) {
      output.writeString(4, target);
    }
    if (duration != null) {
      output.b(5, duration.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.f(2, timestamp.longValue());
    }
    if (source != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, source);
    }
    if (target != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, target);
    }
    if (duration != null) {
      size += CodedOutputByteBufferNano.f(5, duration.longValue());
    }
    return size;
  }
}
