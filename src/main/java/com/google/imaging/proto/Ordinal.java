/*
 * Wraps one optional integer (field 1) as a protobuf nano message and supplies the shared empty
 * array used by the repeated indices fields of Group and Section2. Unlike Attribute.category,
 * mergeFrom stores any integer read here with no range check.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;

public final class Ordinal
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Created once on the first call to emptyArray, then returned to every caller, including the
   * defaults of Group.indices and Section2.indices.
   */
  private static volatile Ordinal[] cache;

  public Integer ordinal = null;

  public static Ordinal[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (cache == null) {
          cache = new Ordinal[0];
        }
      }
    }
    return cache;
  }

  public Ordinal() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (ordinal != null) {
      output.a(1, ordinal);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (ordinal != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, ordinal);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          ordinal = input.i();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
