package com.google.checkout.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Server details of an answer: a and b (messages for the log).
 */
public final class b_2 extends MessageNano {
  /**
   * One shared zero-length array, built once under the library lock. It is volatile so the
   * unlocked first check sees a fully built array.
   */
  private static volatile b_2[] emptyArrayCache;
  public String a;
  public String b;

  /**
   * Fields start as "" rather than null. Both values are left off the wire, so they behave alike
   * on write.
   */
  public b_2() {
    this.a = "";
    this.b = "";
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

  public static b_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new b_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Empty and null strings are never written, so a=null and a="" compare equal. hashCode hashes
    // the same bytes, which keeps it consistent with equals. Each call serializes both messages.
    return other == this || (other instanceof b_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((b_2) other)));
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
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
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
    // Named fields go out first in ascending field number, then whatever super.writeTo adds.
    // computeSerializedSize must count exactly these fields.
    super.writeTo(output);
  }

  @Override
  public final b_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag is (field << 3) | wire type, so 10 is field 1 and 18 is field 2, both
      // length-delimited. Tag 0 means the input ended.
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        case 18:
          this.b = input.readString();
          break;
        default:
          // Unknown fields are skipped and not kept, so they are absent when the message is
          // written again. False means an end-group tag closed this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
