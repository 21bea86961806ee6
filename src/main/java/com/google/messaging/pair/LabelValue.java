package com.google.messaging.pair;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Offer wallet object: a (class id), b (redemption code).
 */
public final class LabelValue extends MessageNano {
  private static volatile LabelValue[] emptyArrayCache;
  public String a;
  public String b;

  public LabelValue() {
    this.a = "";
    this.b = "";
    this.cachedSize = -1;
  }

  public static LabelValue[] emptyArray() {
    if (emptyArrayCache == null) {
      // Double-checked under the shared lock; the volatile field makes the created array visible
      // to other threads.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new LabelValue[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static LabelValue[] getEmptyArray() {
    return emptyArray();
  }

  public static LabelValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LabelValue(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Serializes both sides on every call; null and "" both write nothing, so they compare equal.
    return other == this || (other instanceof LabelValue
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((LabelValue) other)));
  }

  @Override
  public final int hashCode() {
    // Hashes the bytes equals compares, so equal instances hash alike.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Empty and null strings add nothing here, as writeTo skips them too.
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
    super.writeTo(output);
  }

  @Override
  public final LabelValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A repeated field-1 entry replaces the earlier value; the last one read wins.
          this.a = input.readString();
          break;
        case 18:
          this.b = input.readString();
          break;
        default:
          // Unknown fields are skipped and not kept, so they never affect equality and are dropped
          // when written back.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
