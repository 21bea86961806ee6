package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A stored credential: a (storage key, 1), b (application url, 2), d (id, 4), e (password, 5),
 * f (account type, 6), g (display name, 7), h (profile picture url, 8).
 */
public final class b_2 extends ExtendableMessageNano {
  private static volatile b_2[] emptyArrayCache;
  public String a;
  public String b;
  public String d;
  public String e;
  public String f;
  public String g;
  public String h;

  public b_2() {
    this.a = null;
    this.b = null;
    this.d = null;
    this.e = null;
    this.f = null;
    this.g = null;
    this.h = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public static b_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new b_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
    }
    if (this.e != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
    }
    if (this.f != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
    }
    if (this.g != null) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.g);
    }
    if (this.h != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.h);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        case 18:
          this.b = input.readString();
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
        case 58:
          this.g = input.readString();
          break;
        case 66:
          this.h = input.readString();
          break;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null) {
      output.writeString(1, this.a);
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    if (this.d != null) {
      output.writeString(4, this.d);
    }
    if (this.e != null) {
      output.writeString(5, this.e);
    }
    if (this.f != null) {
      output.writeString(6, this.f);
    }
    if (this.g != null) {
      output.writeString(7, this.g);
    }
    if (this.h != null) {
      output.writeString(8, this.h);
    }
    super.writeTo(output);
  }

  public static b_2 a(byte[] data) throws InvalidProtocolBufferNanoException {
    return mergeFrom(new b_2(), data);
  }
}
