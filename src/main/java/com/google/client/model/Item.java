/*
 * Holds a string label and two int32 values as fields 1 to 3, parsed from tags 10, 16 and 24 and
 * written only when non-null. emptyArray lazily creates one shared zero-length array, which other
 * messages use as the default for a repeated Item field.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message with a label and two integer values.
 */
public final class Item extends ExtendableMessageNano {

  public String label;
  public Integer low;
  public Integer high;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.label = input.readString();
          break;
        case 16:
          this.low = input.readInt32();
          break;
        case 24:
          this.high = input.readInt32();
          break;
      }
    }
  }

  public Item() {
    this.label = null;
    this.low = null;
    this.high = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.label != null) {
      output.writeString(1, this.label);
    }
    if (this.low != null) {
      output.writeInt32(2, this.low.intValue());
    }
    if (this.high != null) {
      output.writeInt32(3, this.high.intValue());
    }
    super.writeTo(output);
  }

  /**
   * Each int32 counts its tag byte plus its varint; a negative value takes ten bytes, so a low of
   * -1 costs 11.
   */
  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.label != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(1, this.label);
    }
    if (this.low != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.low.intValue());
    }
    if (this.high != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.high.intValue());
    }
    return computedSize;
  }

  /**
   * Volatile so that the unlocked first check in emptyArray sees a fully published array.
   */
  private static volatile Item[] emptyCache;

  /**
   * Checks the cache once without locking and again under InternalNano.LAZY_INIT_LOCK, so
   * concurrent first calls still end up sharing a single instance.
   */
  public static Item[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new Item[0];
        }
      }
    }
    return emptyCache;
  }
}
