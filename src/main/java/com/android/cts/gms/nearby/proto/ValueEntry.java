/*
 * Pairs a kind with a long value as a small protobuf nano message, serving as the element type of
 * BatchRecord.entries. Its default kind is 1 rather than 0, so both output methods treat 1 as the
 * value to omit. mergeFrom accepts only 1 for kind.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class ValueEntry extends
        MessageNano {

  /**
   * Shared empty array for BatchRecord's default entries. It is volatile so the lazily created
   * instance is published to other threads.
   */
  private static volatile ValueEntry[] cachedArray;

  public int kind;

  public long value;

  public static ValueEntry[] emptyArray() {
    // Lazily initializes the empty array
    if (cachedArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedArray == null) {
          cachedArray = new ValueEntry[0];
        }
      }
    }
    return cachedArray;
  }

  public ValueEntry() {
    // Default kind is 1, so a freshly built entry writes no kind field at all.
    kind = 1;
    value = 0L;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
   {
    if (this.kind != 1) {
      output.a(1, this.kind);
    }
    if (this.value != 0L) {
      // value uses field number 4, which is read back below as tag 32.
      output.b(4, this.value);
    }
    super.writeTo(
            output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != 1) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(1, this.kind);
    }
    if (this.value != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(4, this.value);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          {
    while (true) {
      int tag = input.a();
      // 8 is field 1 (varint) and 32 is field 4 (varint). Fields 2 and 3 are not defined here, so
      // they reach default.
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 8: {
          int value = input.i();
          // Values outside the known set are ignored.
          switch (value) {
            case 1:
              this.kind = value;
              break;
            // Any kind other than 1, such as 0 or 2, is discarded and the current kind is kept.
            default:
              break;
          }
          break;
        }
        case 32: {
          this.value = input.j();
          break;
        }
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}
