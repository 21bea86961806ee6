package com.google.ab.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Cart line item: a (description), b (unit price), c (total price), d (currency code), e (quantity:
 * 1 or 2), f (role).
 */
public final class f_2 extends MessageNano {
  private static volatile f_2[] emptyArrayCache;
  public String a;
  public String b;
  public String c;
  public String d;
  /**
   * Zero is the default and is not written, so a quantity of 0 reads back the same as an absent
   * one.
   */
  public int e;
  public String f;

  public f_2() {
    this.a = "";
    this.b = "";
    this.c = "";
    this.d = "";
    this.e = 0;
    this.f = "";
    this.cachedSize = -1;
  }

  public static f_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new f_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static f_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new f_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof f_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((f_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    // Fields are written in field-number order, and computeSerializedSize must count exactly the
    // ones writeTo writes.
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
    }
    if (this.d != null && !this.d.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
    }
    if (this.e != 0) {
      // e is written as a varint. A value from 0 to 127 takes 1 byte after the tag, and a negative
      // value takes 10.
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.e);
    }
    if (this.f != null && !this.f.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      output.writeString(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      output.writeString(3, this.c);
    }
    if (this.d != null && !this.d.equals("")) {
      output.writeString(4, this.d);
    }
    if (this.e != 0) {
      output.writeInt32(5, this.e);
    }
    if (this.f != null && !this.f.equals("")) {
      output.writeString(6, this.f);
    }
    super.writeTo(output);
  }

  @Override
  public final f_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A later occurrence of any field replaces the earlier value.
          this.a = input.readString();
          break;
        case 18:
          this.b = input.readString();
          break;
        case 26:
          this.c = input.readString();
          break;
        case 34:
          this.d = input.readString();
          break;
        // Tag 40 is field 5 with wire type 0 (varint): 5 << 3 = 40. Nothing here limits e to 1 or
        // 2; any int32 is read as sent.
        case 40:
          this.e = input.readInt32();
          break;
        // Tag 50 is field 6, length-delimited: (6 << 3) | 2.
        case 50:
          this.f = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
