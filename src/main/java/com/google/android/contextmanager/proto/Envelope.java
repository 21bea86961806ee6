/*
 * Combines an optional Record header (field 1) and an optional RuleEntry body (field 2) into one
 * protobuf message. Both fields are nested messages, written, sized and parsed in field order, and
 * each is omitted when null. mergeFrom creates a field's object only when it meets that field's
 * tag and it is still null. Unknown fields kept from parsing are written after both fields and
 * included in equals and hashCode.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {
  public Record header = null;
  public RuleEntry body = null;

  public Envelope() {
    this.unknownFieldData = null;
    // -1 means the serialized size has not been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Envelope)) {
      return false;
    }

    Envelope other = (Envelope)obj;
    // For each field, null matches only null; otherwise the field's own equals is used.
    if (this.header == null) {
      if (other.header != null) {
        return false;
      }
    } else {
      if (!this.header.equals(other.header)) {
        return false;
      }
    }

    if (this.body == null) {
      if (other.body != null) {
        return false;
      }
    } else {
      if (!this.body.equals(other.body)) {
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
    int headerHash;
    if (header == null) {
      headerHash = 0;
    } else {
      headerHash = header.hashCode();
    }

    int bodyHash;
    if (body == null) {
      bodyHash = 0;
    } else {
      bodyHash = body.hashCode();
    }

    // With both fields null, this gives 31 * 31 * 527 plus the unknown-data hash. A non-null field
    // adds its own hash at its position.
    return 31 * (31 * (527 + headerHash) + bodyHash) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (header != null) {
      output.a(1, this.header);
    }
    if (body != null) {
      output.a(2, this.body);
    }
    // Unknown fields go out last, after the declared fields.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputByteBufferNano.b(1, this.header);
    }
    if (body != null) {
      // Each field is counted under the same null condition that writeTo uses, so the reported
      // size matches the output.
      size += CodedOutputByteBufferNano.b(2, this.body);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type. Tag 0 ends the
      // loop.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.header == null) {
            this.header = new Record();
          }
          input.a(this.header);
          break;
        case 18:
          // A body that already exists is reused, so a repeated field 2 is read into the same
          // RuleEntry.
          if (body == null) {
            this.body = new RuleEntry();
          }
          input.a(this.body);
          break;
        default:
          // Parsing stops and returns this when storeUnknownField returns false.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
