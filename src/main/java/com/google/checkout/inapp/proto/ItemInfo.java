/*
 * Carries four strings (code, label, value, extra) and two ints (count, rank) as protobuf fields 1
 * to 6. mergeFrom assigns each field as its tag arrives, so the last occurrence wins, and it skips
 * unknown tags through parseUnknownField. writeTo emits fields 1, 2, 3, 4 and 6 even when they are
 * empty or zero, and omits only field 5 when it is empty. computeSerializedSize mirrors that
 * choice field for field. emptyArray hands out one shared zero-length array.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemInfo extends MessageNano {
  private static volatile ItemInfo[] emptyCache;
  public String code = "";
  public String label = "";
  public int count = 0;
  public int rank = 0;
  public String value = "";
  public String extra = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        case 10: {
          this.code = protoInput.readString();
          break;
        }
        case 18: {
          this.label = protoInput.readString();
          break;
        }
        case 24: {
          this.count = protoInput.i();
          break;
        }
        case 32: {
          this.rank = protoInput.i();
          break;
        }
        case 42: {
          this.value = protoInput.readString();
          break;
        }
        case 50: {
          this.extra = protoInput.readString();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(protoInput, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * Double-checked lazy init: the volatile field lets the unlocked first read see a fully built
   * array, and the second check under the shared lock keeps two threads from each creating one.
   */
  public static ItemInfo[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) emptyCache = new ItemInfo[0];
      }
    }
    return emptyCache;
  }

  public ItemInfo() {
    // -1 marks the serialized size as not yet computed, so the library computes it on first
    // request.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof ItemInfo)) {
      return false;
    }
    ItemInfo o = (ItemInfo) other;
    if (code == null) {
      if (o.code != null) return false;
    } else if (!code.equals(o.code)) return false;
    if (label == null) {
      if (o.label != null) return false;
    } else if (!label.equals(o.label)) return false;
    if (count != o.count) return false;
    if (rank != o.rank) return false;
    if (value == null) {
      if (o.value != null) return false;
    } else if (!value.equals(o.value)) return false;
    if (extra == null) {
      if (o.extra != null) return false;
    } else if (!extra.equals(o.extra)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    // Starts from 527 (17 * 31) and folds in each field with multiplier 31; a null string counts
    // as 0.
    h += 527 + (code == null ? 0 : code.hashCode());
    h *= 31;
    h += label == null ? 0 : label.hashCode();
    h *= 31;
    h += count;
    h *= 31;
    h += rank;
    h *= 31;
    h += value == null ? 0 : value.hashCode();
    h *= 31;
    h += extra == null ? 0 : extra.hashCode();
    return h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    output.writeString(1, code);
    output.writeString(2, label);
    output.a(3, count);
    output.a(4, rank);
    // Only value is skipped when empty, so an empty value and an absent field 5 read back the
    // same, while the other fields always reach the wire.
    if (!value.equals("")) {
      output.writeString(5, value);
    }
    output.writeString(6, extra);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, code);
    size += CodedOutputByteBufferNano.computeStringSize(2, label);
    size += CodedOutputByteBufferNano.f(3, count);
    size += CodedOutputByteBufferNano.f(4, rank);
    if (!value.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, value);
    }
    size += CodedOutputByteBufferNano.computeStringSize(6, extra);
    return size;
  }
}
