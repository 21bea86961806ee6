/*
 * Four-field nano protobuf message of a string, two integers and a boolean, held as uriRef (field
 * 3) of IcingSection. As in IcingRange, its integers are read through i(), written through c() and
 * sized through g(). Each field is written and counted only when it differs from its default.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingSectionInfo extends MessageNano {
  public String text;

  public int count;

  public boolean flag;

  public int rank;

  public IcingSectionInfo() {
    this.text = "";
    this.count = 0;
    this.flag = false;
    this.rank = 0;
    // -1 leaves the serialized size to be computed on first request.
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    while (true) {
      // 10 is length-delimited field 1, and 16, 24 and 32 are varint fields 2 to 4.
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;

      case 10:
        this.text = in.readString();
        break;

      case 16:
        this.count = in.i();
        break;

      case 24:
        this.flag = in.readBool();
        break;

      case 32:
        this.rank = in.i();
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
      if (!(object instanceof IcingSectionInfo)) {
        result = false;
      } else {
        IcingSectionInfo other = (IcingSectionInfo) object;
        // A text mismatch returns false at once; the count, flag and rank checks run in order and
        // stop at the first difference.
        if (this.text == null) {
          if (other.text != null) {
            return false;
          }
        } else if (!this.text.equals(other.text)) {
          return false;
        }

        if (this.count != other.count) {
          result = false;
        } else if (this.flag != other.flag) {
          result = false;
        } else if (this.rank != other.rank) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Example: text "", count 1, flag true and rank 0 give 527, then 527 * 31 + 1 = 16338, then
    // 16338 * 31 + 1231 = 507709, then 507709 * 31 + 0 = 15738979.
    int result = 17;
    int hash;
    if (this.text == null) {
      hash = 0;
    } else {
      hash = this.text.hashCode();
    }
    result *= 31;
    result += hash;

    result = result * 31 + this.count;

    result =
        result * 31 + (this.flag ? 1231 : 1237);

    result = result * 31 + this.rank;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (!this.text.equals("")) {
      out.writeString(1, this.text);
    }

    if (this.count != 0) {
      out.c(2, this.count);
    }

    // flag is written only when true, so false and absent read back alike.
    if (this.flag) {
      out.writeBool(3, this.flag);
    }

    if (this.rank != 0) {
      out.c(4, this.rank);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1,
          this.text);
    }
    if (this.count != 0) {
      size += CodedOutputByteBufferNano.g(2,
          this.count);
    }
    if (this.flag) {
      // A boolean costs its tag plus one byte.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (this.rank != 0) {
      size += CodedOutputByteBufferNano.g(4,
          this.rank);
    }
    return size;
  }
}
