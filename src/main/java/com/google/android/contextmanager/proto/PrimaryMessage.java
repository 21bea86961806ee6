/*
 * Carries one optional InfoHolder as field 1 and converts it to and from protobuf wire format.
 * Writing and sizing both skip a null message, so they agree. mergeFrom reads tags until 0 or an
 * unstorable field, reusing any InfoHolder already set. Stored unknown fields are included in
 * equality and hashing.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PrimaryMessage extends ExtendableMessageNano {
  public InfoHolder message = null;

  public PrimaryMessage() {
    this.unknownFieldData = null;
    // A cachedSize of -1 means the size has not been computed.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof PrimaryMessage)) {
      return false;
    }

    PrimaryMessage other = (PrimaryMessage)obj;
    // Null equals only null; otherwise InfoHolder.equals compares the nested info.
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
    // For example, a null message gives 31 * 527 plus the unknown-data hash.
    return 31 * (527 + messageHash) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (message != null) {
      output.a(1, this.message);
    }
    // Stored unknown fields follow the message field in the output.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Counted only when non-null, matching writeTo.
    if (message != null) {
      size += CodedOutputByteBufferNano.b(1, this.message);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // A tag of 10 encodes field 1 with the length-delimited wire type.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A second field-1 entry is read into the same InfoHolder, not a new one.
          if (this.message == null) {
            this.message = new InfoHolder();
          }
          input.a(this.message);
          break;
        default:
          // A false return from storeUnknownField stops parsing and returns this.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
