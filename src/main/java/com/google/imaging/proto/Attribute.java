/*
 * Holds an optional category number (field 1) and an optional text label (field 2) as a protobuf
 * nano message. writeTo and computeSerializedSize cover the same non-null fields in the same
 * order, so the two must be changed together. mergeFrom fills the fields from encoded input and
 * hands unrecognised tags to the base class.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;

public final class Attribute
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Accepted values are 1 to 32; others are ignored when parsing.
   */
  public Integer category = null;

  public String label = null;

  /**
   * A cachedSize of -1 marks the size as not yet computed, and a null unknownFieldData means no
   * unrecognised fields are held yet.
   */
  public Attribute() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (category != null) {
      output.a(1, category);
    }
    if (label != null) {
      output.a(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (category != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, category);
    }
    if (label != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, label);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      // Under the protobuf wire format, tag 8 is field 1 as a varint, tag 18 is field 2
      // length-delimited, and tag 0 ends the loop.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          int value = input.i();

          // A value outside the range leaves category as it was: reading 40 after an earlier 5
          // keeps 5, and on a first read it stays null.
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
              category = value;
              break;
          }
          break;
        case 18:
          label = input.e();
          break;
        default:
          // When storeUnknownField returns false, the message is returned as parsed so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
