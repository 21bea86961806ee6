package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Full wallet request to the online-wallet server: a (the merchant's record), b (instrument id), c
 * (address id), d (cart), f and g (google and merchant transaction ids), h, i, m, t to y (flags), j
 * and k (the request's random one-time key for the proxy card and its bit length), l (scopes), p
 * (currency), q (label), r (allowed countries), s (estimated total), z (merchant id).
 */
public final class i_2 extends MessageNano {
  private static volatile i_2[] emptyArrayCache;
  public b_2 a;
  public String b;
  public String c;
  public com.google.ab.b.a.e_2 d;
  public String f;
  public String g;
  public boolean h;
  public boolean i;
  public long j;
  public int k;
  public String[] l;
  public boolean m;
  public com.google.ab.b.a.d_2 p;
  public String q;
  public x[] r;
  public String s;
  public boolean t;
  public boolean u;
  public boolean v;
  public boolean w;
  public boolean x_2;
  public boolean y;
  public String z;

  /**
   * Set by ChooseMethodsFragment's immediate full wallet request; kept on the device only, not on
   * the wire: no field of the message can be shown to be them.
   */
  public boolean retry;
  /**
   * Like retry, clientInfo and chromeSignUpFlow are never written or read. parseFrom leaves them
   * at their defaults, and equals and hashCode ignore them.
   */
  public com.google.api.client.ClientInfo clientInfo;
  public boolean chromeSignUpFlow;

  public i_2() {
    this.a = null;
    this.b = "";
    this.c = "";
    this.d = null;
    this.f = "";
    this.g = "";
    this.h = false;
    this.i = false;
    this.j = 0L;
    this.k = 0;
    // l and r start empty rather than null because every loop over them has no null check; a null
    // there throws.
    this.l = WireFormatNano.EMPTY_STRING_ARRAY;
    this.m = false;
    this.p = null;
    this.q = "";
    this.r = x.emptyArray();
    this.s = "";
    this.t = false;
    this.u = false;
    this.v = false;
    this.w = false;
    this.x_2 = false;
    this.y = false;
    this.z = "";
    this.cachedSize = -1;
  }

  public static i_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new i_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static i_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new i_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof i_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((i_2) other)));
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
    // An empty string is treated as absent: "" and null both write nothing and read back as "".
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
    }
    if (this.f != null && !this.f.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
    }
    if (this.g != null && !this.g.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.g);
    }
    // A true flag costs its tag plus one byte. Field 8's tag, 64, fits in one byte, so the flag
    // takes 2 bytes in all. From field 16 on, the tag needs two bytes, so a flag takes 3.
    if (this.h) {
      size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }
    if (this.i) {
      size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
    }
    // j and k are signed varints. A negative value takes 10 bytes; a negative k is sign-extended
    // to 64 bits first.
    if (this.j != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(10, this.j);
    }
    if (this.k != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, this.k);
    }
    for (String value : this.l) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeStringSize(12, value);
      }
    }
    if (this.m) {
      size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
    }
    // p is field 16. Fields 5, 14 and 15 have no member here, so on read their tags fall to the
    // default case and are dropped.
    if (this.p != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(16, this.p);
    }
    if (this.q != null && !this.q.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(17, this.q);
    }
    for (x value : this.r) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(18, value);
      }
    }
    if (this.s != null && !this.s.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(19, this.s);
    }
    if (this.t) {
      size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
    }
    if (this.u) {
      size += CodedOutputByteBufferNano.computeTagSize(21) + 1;
    }
    if (this.v) {
      size += CodedOutputByteBufferNano.computeTagSize(22) + 1;
    }
    if (this.w) {
      size += CodedOutputByteBufferNano.computeTagSize(23) + 1;
    }
    if (this.x_2) {
      size += CodedOutputByteBufferNano.computeTagSize(24) + 1;
    }
    if (this.y) {
      size += CodedOutputByteBufferNano.computeTagSize(25) + 1;
    }
    if (this.z != null && !this.z.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(26, this.z);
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
    if (this.d != null) {
      output.writeMessage(4, this.d);
    }
    if (this.f != null && !this.f.equals("")) {
      output.writeString(6, this.f);
    }
    if (this.g != null && !this.g.equals("")) {
      output.writeString(7, this.g);
    }
    if (this.h) {
      output.writeBool(8, this.h);
    }
    if (this.i) {
      output.writeBool(9, this.i);
    }
    if (this.j != 0L) {
      output.writeInt64(10, this.j);
    }
    if (this.k != 0) {
      output.writeInt32(11, this.k);
    }
    for (String value : this.l) {
      if (value != null) {
        output.writeString(12, value);
      }
    }
    if (this.m) {
      output.writeBool(13, this.m);
    }
    if (this.p != null) {
      output.writeMessage(16, this.p);
    }
    if (this.q != null && !this.q.equals("")) {
      output.writeString(17, this.q);
    }
    for (x value : this.r) {
      if (value != null) {
        output.writeMessage(18, value);
      }
    }
    if (this.s != null && !this.s.equals("")) {
      output.writeString(19, this.s);
    }
    if (this.t) {
      output.writeBool(20, this.t);
    }
    if (this.u) {
      output.writeBool(21, this.u);
    }
    if (this.v) {
      output.writeBool(22, this.v);
    }
    if (this.w) {
      output.writeBool(23, this.w);
    }
    if (this.x_2) {
      output.writeBool(24, this.x_2);
    }
    if (this.y) {
      output.writeBool(25, this.y);
    }
    if (this.z != null && !this.z.equals("")) {
      output.writeString(26, this.z);
    }
    super.writeTo(output);
  }

  @Override
  public final i_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // A second field 1 merges into the a already present instead of replacing it.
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
          if (this.d == null) {
            this.d = new com.google.ab.b.a.e_2();
          }
          input.readMessage(this.d);
          break;
        case 50:
          this.f = input.readString();
          break;
        case 58:
          this.g = input.readString();
          break;
        // Tag 64 is field 8 as a varint. For flags and scalars, the last value read wins.
        case 64:
          this.h = input.readBool();
          break;
        case 72:
          this.i = input.readBool();
          break;
        case 80:
          this.j = input.readInt64();
          break;
        case 88:
          this.k = input.readInt32();
          break;
        // Tag 98 is field 12, length-delimited (12 << 3 | 2). Each string read grows l by one
        // copy, which keeps wire order.
        case 98: {
          String[] values = java.util.Arrays.copyOf(this.l, this.l.length + 1);
          values[values.length - 1] = input.readString();
          this.l = values;
          break;
        }
        case 104:
          this.m = input.readBool();
          break;
        // Tag 130 is field 16 (16 << 3 | 2 = 130), the first two-byte tag here. Another field 16
        // merges into the p already present.
        case 130:
          if (this.p == null) {
            this.p = new com.google.ab.b.a.d_2();
          }
          input.readMessage(this.p);
          break;
        case 138:
          this.q = input.readString();
          break;
        case 146: {
          x value = new x();
          input.readMessage(value);
          x[] values = java.util.Arrays.copyOf(this.r, this.r.length + 1);
          values[values.length - 1] = value;
          this.r = values;
          break;
        }
        case 154:
          this.s = input.readString();
          break;
        case 160:
          this.t = input.readBool();
          break;
        case 168:
          this.u = input.readBool();
          break;
        case 176:
          this.v = input.readBool();
          break;
        case 184:
          this.w = input.readBool();
          break;
        case 192:
          this.x_2 = input.readBool();
          break;
        case 200:
          this.y = input.readBool();
          break;
        // Tag 210 is field 26 (26 << 3 | 2 = 210).
        case 210:
          this.z = input.readString();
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
