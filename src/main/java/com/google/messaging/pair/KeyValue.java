package com.google.messaging.pair;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Instrument as a merchant is shown it: a (name), b (description).
 */
public final class KeyValue extends MessageNano {
  private static volatile KeyValue[] emptyArrayCache;
  public String a;
  public String b;

  public KeyValue() {
    this.a = "";
    this.b = "";
    this.cachedSize = -1;
  }

  public static KeyValue[] emptyArray() {
    if (emptyArrayCache == null) {
      // Double-checked under the shared lock; the volatile field makes the created array visible
      // to other threads.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new KeyValue[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static KeyValue[] getEmptyArray() {
    return emptyArray();
  }

  public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new KeyValue(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Serializes both sides on every call; since null and "" both write nothing, they compare
    // equal.
    return other == this || (other instanceof KeyValue
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((KeyValue) other)));
  }

  @Override
  public final int hashCode() {
    // Hashes the same bytes equals compares, so equal instances hash alike.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Empty and null strings add nothing, matching writeTo, which skips them.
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
  public final KeyValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Unknown fields are skipped and not kept, so they never reach equals and are lost when
          // written back.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
