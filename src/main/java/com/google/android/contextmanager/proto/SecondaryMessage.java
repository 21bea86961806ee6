/*
 * Holds one optional InfoHolder as field 1, with protobuf serialization, size calculation and
 * parsing for that field alone. The message is written and sized only when non-null, which keeps
 * the two methods in agreement. Parsing loops over tags, reuses an InfoHolder already present, and
 * keeps unknown fields so they can be written back and compared in equals and hashCode.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SecondaryMessage extends ExtendableMessageNano {
  public InfoHolder message = null;

  public SecondaryMessage() {
    this.unknownFieldData = null;
    // -1 signals that no size has been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof SecondaryMessage)) {
      return false;
    }

    SecondaryMessage other = (SecondaryMessage)obj;
    // Null matches only null; a non-null message is compared with InfoHolder.equals.
    if (this.message == null) {
      if (other.message != null) {
        return false;
      }
    } else {
      if (!this.message.equals(other.message)) {
        return false;
      }
    }

    if (!unknownFieldDataEquals(other)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int messageHash;
    if (message == null) {
      messageHash = 0;
    } else {
      messageHash = message.hashCode();
    }
    // 527 is 17 * 31. A null message yields 31 * 527 plus the unknown-data hash.
    return 31 * (527 + messageHash) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (message != null) {
      output.a(1, this.message);
    }
    // Unknown fields are written after the message field.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Same null test as writeTo, so the size matches the bytes written.
    if (message != null) {
      size += CodedOutputByteBufferNano.b(1, this.message);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tag 10 means field 1, length-delimited. Tag 0 ends parsing.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A repeated field 1 is read into the InfoHolder already present.
          if (this.message == null) {
            this.message = new InfoHolder();
          }
          input.a(this.message);
          break;
        default:
          // If storeUnknownField returns false, parsing stops and this is returned.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
