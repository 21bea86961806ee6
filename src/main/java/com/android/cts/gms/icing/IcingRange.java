/*
 * Four-field nano protobuf message of two integers, a boolean and a string, nested as sectionRef
 * (field 2) of IcingSection. The integer fields are read through i(), written through c() and
 * sized through g(). Fields equal to their defaults are neither written nor counted.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * sectionIndex, end, active flag and note. Nothing ties sectionIndex to end. Both are stored exactly as read.
 */
public final class IcingRange extends MessageNano {
  public int sectionIndex;

  public int end;

  public boolean active;

  public String note;

  public IcingRange() {
    this.sectionIndex = 0;
    this.end = 0;
    this.active = false;
    this.note = "";
    // -1 leaves the serialized size to be computed on first request.
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    while (true) {
      // Tags 8, 16 and 24 are varint fields 1 to 3, (n << 3) | 0, and 34 is length-delimited field
      // 4, (4 << 3) | 2.
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;

      case 8:
        this.sectionIndex = in.i();
        break;

      case 16:
        this.end = in.i();
        break;

      case 24:
        this.active = in.readBool();
        break;

      case 34:
        this.note = in.readString();
        break;

      default:
        // Unknown tags are skipped; a false return ends parsing with the fields read so far.
        if (WireFormatNano.parseUnknownField(in, tag)) {
          break;
        }
        return this;
      }
    }
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingRange)) {
        result = false;
      } else {
        IcingRange other = (IcingRange) object;
        // Compares in declaration order and stops at the first mismatch; a null note equals only a
        // null note.
        if (this.sectionIndex != other.sectionIndex) {
          result = false;
        } else if (this.end != other.end) {
          result = false;
        } else if (this.active != other.active) {
          result = false;
        } else if (this.note == null) {
          if (other.note != null) {
            result = false;
          }
        } else if (!this.note.equals(other.note)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // With all defaults: 17 * 31 = 527, then * 31 = 16337, then * 31 + 1237 = 507684, then * 31 +
    // 0 for the empty note = 15738204.
    int result = 17;
    result = result * 31 + this.sectionIndex;

    result = result * 31 + this.end;

    result =
        result * 31 + (this.active ? 1231 : 1237);

    int hash;
    if (this.note == null) {
      hash = 0;
    } else {
      hash = this.note.hashCode();
    }
    result *= 31;
    result = result + hash;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // A zero sectionIndex or end is omitted, so it reads back as 0 just like an absent field.
    if (this.sectionIndex != 0) {
      out.c(1, this.sectionIndex);
    }

    if (this.end != 0) {
      out.c(2, this.end);
    }

    if (this.active) {
      out.writeBool(3, this.active);
    }

    if (!this.note.equals("")) {
      out.writeString(4, this.note);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each branch must keep the same condition as its writeTo counterpart.
    if (this.sectionIndex != 0) {
      size += CodedOutputByteBufferNano.g(1,
          this.sectionIndex);
    }
    if (this.end != 0) {
      size += CodedOutputByteBufferNano.g(2,
          this.end);
    }
    if (this.active) {
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (!this.note.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4,
          this.note);
    }
    return size;
  }
}
