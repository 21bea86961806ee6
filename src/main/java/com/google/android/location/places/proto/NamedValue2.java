/*
 * Holds one protobuf message with four optional fields (a nested PlaceDetails, an enum-like kind
 * and two strings) and converts it to and from the protobuf wire format. writeTo and
 * computeSerializedSize walk the fields in the same order with the same null checks, so the
 * computed size matches the bytes written. mergeFrom reads tags until input ends or an unknown
 * field cannot be stored. equals and hashCode compare the same fields plus any preserved unknown
 * fields, and a null field means absent, so it is neither written nor counted.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedValue2 extends ExtendableMessageNano {

  // optional PlaceDetails detail = 1;
  public PlaceDetails detail = null;

  // optional enum kind = 2;
  public Integer kind = null;

  // optional string name = 3;
  public String name = null;

  // optional string label = 4;
  public String label = null;

  /**
   * Starts with no stored unknown fields and with cachedSize at -1, which marks the serialized
   * size as not yet computed.
   */
  public NamedValue2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // detail
    if (detail != null) {
      output.a(1, detail);
    }
    // kind
    if (kind != null) {
      output.a(2, kind.intValue());
    }
    // name
    if (name != null) {
      output.writeString(3, name);
    }
    // label
    if (label != null) {
      output.writeString(4, label);
    }
    // Unknown fields kept by mergeFrom are written after the known ones, so they survive a parse
    // and re-serialize round trip.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // detail
    if (detail != null) {
      size += CodedOutputByteBufferNano.b(1, detail);
    }
    // kind
    if (kind != null) {
      size += CodedOutputByteBufferNano.f(2, kind.intValue());
    }
    // name
    if (name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, name);
    }
    // label
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, label);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. An existing detail is
        // reused, so a repeated occurrence merges into it instead of replacing it.
        case 10: {
          if (this.detail == null) {
            this.detail = new PlaceDetails();
          }
          input.readMessage(this.detail);
          break;
        }
        case 16: {
          int value = input.i();
          // Only values 0 to 3 are kept. Any other number, say 5, is dropped, and kind keeps
          // whatever it held before.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.kind = value;
              break;
          }
          break;
        }
        case 26: {
          this.name = input.e();
          break;
        }
        case 34: {
          this.label = input.e();
          break;
        }
        default: {
          // When storeUnknownField returns false, parsing stops and the message filled so far is
          // returned.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NamedValue2)) {
      return false;
    }
    NamedValue2 other = (NamedValue2) o;
    boolean result =
        (this.detail == null ?
                other.detail == null :
                this.detail.equals(other.detail)) &&
        (this.kind == null ?
                other.kind == null :
                this.kind.equals(other.kind)) &&
        (this.name == null ?
                other.name == null :
                this.name.equals(other.name)) &&
        (this.label == null ?
                other.label == null :
                this.label.equals(other.label));
    if ((result == false) || (unknownFieldDataEquals(other) == false)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result +
        (detail == null ?
            0 :
            detail.hashCode());
    result = 31 * result +
        (kind == null ?
            0 :
            kind.intValue());
    result = 31 * result +
        (name == null ?
            0 :
            name.hashCode());
    result = 31 * result +
        (label == null ?
            0 :
            label.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

}
