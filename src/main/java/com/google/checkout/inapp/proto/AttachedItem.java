/*
 * Holds a string tag and an optional Address2 sub-message and moves them to and from protobuf wire
 * format as fields 4 and 7. mergeFrom reads tags until 0, assigning the two known fields and
 * handing any other tag to parseUnknownField. writeTo emits a field only when tag is non-empty or
 * extras is non-null. computeSerializedSize counts the same fields under the same tests, so the
 * precomputed size matches the bytes written.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AttachedItem extends MessageNano {
  public String tag = "";
  public Address2 extras = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      // The local tag shadows the field of the same name, so the field is assigned through
      // this.tag below.
      int tag = protoInput.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        // 34 is (4 << 3) | 2, a length-delimited field 4; 58 is field 7 encoded the same way.
        case 34: {
          this.tag = protoInput.readString();
          break;
        }
        case 58: {
          // A repeated field 7 merges into the existing extras instead of replacing it.
          if (this.extras == null) {
            this.extras = new Address2();
          }
          protoInput.readMessage(this.extras);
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

  public AttachedItem() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof AttachedItem)) {
      return false;
    }
    AttachedItem o = (AttachedItem) other;
    if (tag == null) {
      if (o.tag != null) return false;
    } else if (!tag.equals(o.tag)) return false;
    if (extras == null) {
      if (o.extras != null) return false;
    } else if (!extras.equals(o.extras)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    h += 527 + (tag == null ? 0 : tag.hashCode());
    h *= 31;
    h += extras == null ? 0 : extras.hashCode();
    return h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!tag.equals("")) {
      output.writeString(4, tag);
    }
    if (extras != null) {
      output.writeMessage(7, extras);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!tag.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, tag);
    }
    if (extras != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, extras);
    }
    return size;
  }
}
