/*
 * Represents one key, value and type triple as a protobuf nano message. writeTo emits only the
 * fields that differ from their defaults, and computeSerializedSize counts bytes under the same
 * tests. mergeFrom reads tagged fields back into an existing instance. ConfigBundle uses the
 * shared array from emptyArray as the default for its attributes.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Attribute extends
        MessageNano {

  /**
   * Shared zero-length array. It is volatile so that a thread seeing it non-null also sees the
   * finished array.
   */
  private static volatile Attribute[] cachedArray;

  public String key;

  public String value;

  public int type;

  /**
   * Double-checked creation: the second null test, made under the library's lock, stops two racing
   * callers from storing different arrays.
   */
  public static Attribute[] emptyArray() {
    // Lazily initializes the empty array
    if (cachedArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedArray == null) {
          cachedArray = new Attribute[0];
        }
      }
    }
    return cachedArray;
  }

  public Attribute() {
    key = "";
    value = "";
    type = 0;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
   throws java.io.IOException {
    if (!this.key.equals("")) {
      output.writeString(1, this.key);
    }
    if (!this.value.equals("")) {
      output.writeString(2, this.value);
    }
    if (this.type != 0) {
      output.a(3, this.type);
    }
    super.writeTo(
            output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each test must match its writeTo counterpart, or the counted size will disagree with the
    // bytes actually written.
    if (!this.key.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.key);
    }
    if (!this.value.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
    if (this.type != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(3, this.type);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // Tags follow protobuf's (field << 3) | wireType: 10 is field 1 and 18 is field 2, both
      // length-delimited, and 24 is field 3 as a varint. Putting default first does not change
      // which label matches.
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.key = input.readString();
          break;
        }
        case 18: {
          this.value = input.readString();
          break;
        }
        case 24: {
          int value = input.i();
          // Values outside the known set are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.type = value;
              break;
            // A read of 7, for example, lands here: the value is consumed but type keeps what it
            // held before this merge.
            default:
              break;
          }
          break;
        }
      }
    }
  }

}
