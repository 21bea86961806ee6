package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Transaction of a masked wallet request: a (caller location), b (package), c (merchant transaction
 * id), d (estimated total), e (merchant name), f (currency), g to m (address, phone, card and cart
 * flags), n_3 (allowed countries), o (merchant id).
 */
public final class u extends MessageNano {
  private static volatile u[] emptyArrayCache;
  public b_2 a;
  public String b;
  public String c;
  public String d;
  public String e;
  public String f;
  public boolean g;
  public boolean h;
  public boolean i;
  public boolean j;
  public boolean k;
  public boolean l;
  public boolean m;
  public x[] n_3;
  public String o;

  public u() {
    this.a = null;
    this.b = "";
    this.c = "";
    this.d = "";
    this.e = "";
    this.f = "";
    this.g = false;
    this.h = false;
    this.i = false;
    this.j = false;
    this.k = false;
    this.l = false;
    this.m = false;
    // n_3 starts empty rather than null because the loops in computeSerializedSize, writeTo and
    // mergeFrom use it without a null check; setting it to null throws.
    this.n_3 = x.emptyArray();
    this.o = "";
    this.cachedSize = -1;
  }

  public static u[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new u[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static u parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new u(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Compares serialized bytes, so "" and null strings, and false flags, match unset ones. Both
    // sides are serialized on every call.
    return other == this || (other instanceof u
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((u) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The fields and conditions here must match writeTo exactly, or the size computed for the
    // output buffer is wrong.
    if (this.a != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
    }
    if (this.d != null && !this.d.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
    }
    if (this.e != null && !this.e.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
    }
    if (this.f != null && !this.f.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
    }
    // Each true flag costs 2 bytes: one tag byte, since fields 7 to 13 are below 16, plus the
    // value.
    if (this.g) {
      size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
    }
    if (this.h) {
      size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }
    if (this.i) {
      size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
    }
    if (this.j) {
      size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
    }
    if (this.k) {
      size += CodedOutputByteBufferNano.computeTagSize(11) + 1;
    }
    if (this.l) {
      size += CodedOutputByteBufferNano.computeTagSize(12) + 1;
    }
    if (this.m) {
      size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
    }
    // Null entries in n_3 are skipped here and in writeTo, so they do not survive a round trip.
    for (x value : this.n_3) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, value);
      }
    }
    if (this.o != null && !this.o.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(15, this.o);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null) {
      output.writeMessage(1, this.a);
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
    if (this.e != null && !this.e.equals("")) {
      output.writeString(5, this.e);
    }
    if (this.f != null && !this.f.equals("")) {
      output.writeString(6, this.f);
    }
    if (this.g) {
      output.writeBool(7, this.g);
    }
    if (this.h) {
      output.writeBool(8, this.h);
    }
    if (this.i) {
      output.writeBool(9, this.i);
    }
    if (this.j) {
      output.writeBool(10, this.j);
    }
    if (this.k) {
      output.writeBool(11, this.k);
    }
    if (this.l) {
      output.writeBool(12, this.l);
    }
    if (this.m) {
      output.writeBool(13, this.m);
    }
    for (x value : this.n_3) {
      if (value != null) {
        output.writeMessage(14, value);
      }
    }
    if (this.o != null && !this.o.equals("")) {
      output.writeString(15, this.o);
    }
    super.writeTo(output);
  }

  @Override
  public final u mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.a == null) {
            this.a = new b_2();
          }
          input.readMessage(this.a);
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
        case 42:
          this.e = input.readString();
          break;
        case 50:
          this.f = input.readString();
          break;
        case 56:
          this.g = input.readBool();
          break;
        case 64:
          this.h = input.readBool();
          break;
        case 72:
          this.i = input.readBool();
          break;
        // Tag 80 is field 10 as a varint (10 << 3 | 0). readBool takes any nonzero varint as true.
        case 80:
          this.j = input.readBool();
          break;
        case 88:
          this.k = input.readBool();
          break;
        case 96:
          this.l = input.readBool();
          break;
        case 104:
          this.m = input.readBool();
          break;
        // Tag 114 is field 14, length-delimited (14 << 3 | 2). Each entry copies n_3 one longer,
        // which keeps wire order.
        case 114: {
          x value = new x();
          input.readMessage(value);
          x[] values = java.util.Arrays.copyOf(this.n_3, this.n_3.length + 1);
          values[values.length - 1] = value;
          this.n_3 = values;
          break;
        }
        // Tag 122 is field 15 (15 << 3 | 2), the last field number whose tag fits in one byte.
        case 122:
          this.o = input.readString();
          break;
        // Unknown tags are skipped and dropped. A false return, on an end-group tag, ends the
        // read.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
