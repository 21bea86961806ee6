package com.google.messaging.pair;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Loyalty wallet object as the online-wallet server sends it: a (id), b (account name), c (issuer
 * name), d (program name), e (program logo), f (account id), g (barcode alternate text), h (barcode
 * value).
 */
public final class Record extends MessageNano {
  /**
   * Shared zero-length array, created once on first use. It is volatile so that the unlocked null
   * check in emptyArray sees a fully built array.
   */
  private static volatile Record[] emptyArrayCache;
  public String a;
  public String b;
  public String c;
  public String d;
  public String e;
  public String f;
  public String g;
  public String h;

  public Record() {
    this.a = "";
    this.b = "";
    this.c = "";
    this.d = "";
    this.e = "";
    this.f = "";
    this.g = "";
    this.h = "";
    // -1 means the serialized size has not been computed yet.
    this.cachedSize = -1;
  }

  public static Record[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one array.
        if (emptyArrayCache == null) {
          emptyArrayCache = new Record[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static Record[] getEmptyArray() {
    return emptyArray();
  }

  public static Record parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Record(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Serializing both sides means a null field and an empty-string field compare equal, since
    // neither is written. It also costs two full encodings per call.
    return other == this || (other instanceof Record
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((Record) other)));
  }

  @Override
  public final int hashCode() {
    // Hashes the same bytes that equals compares, so equal records always share a hash code.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fields that are null or empty are left out. This must skip exactly the fields writeTo skips,
    // or the size will not match the bytes written.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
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
    if (this.g != null && !this.g.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.g);
    }
    if (this.h != null && !this.h.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.h);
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
    if (this.e != null && !this.e.equals("")) {
      output.writeString(5, this.e);
    }
    if (this.f != null && !this.f.equals("")) {
      output.writeString(6, this.f);
    }
    if (this.g != null && !this.g.equals("")) {
      output.writeString(7, this.g);
    }
    if (this.h != null && !this.h.equals("")) {
      output.writeString(8, this.h);
    }
    super.writeTo(output);
  }

  @Override
  public final Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          return this;
        // Tag is field number times 8 plus wire type 2 (length-delimited). For example, 10 =
        // 1*8+2, and 66 = 8*8+2.
        case 10:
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
          // Unrecognised fields are skipped and not kept, so they are lost on re-serialization. A
          // false return means an end-group tag was read, which ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
