/*
 * Wraps a single optional ActionEntry as field 1 of a protobuf message. writeTo,
 * computeSerializedSize and mergeFrom each handle only that nested field plus any unknown fields.
 * Equality and hashing depend on the entry and the stored unknown data.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class InfoHolder extends ExtendableMessageNano {
  public ActionEntry info = null;

  public InfoHolder() {
    this.unknownFieldData = null;
    // -1 marks the size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof InfoHolder)) {
      return false;
    }

    InfoHolder other = (InfoHolder)obj;
    // A null info matches only a null info.
    if (this.info == null) {
      if (other.info != null) {
        return false;
      }
    } else {
      if (!this.info.equals(other.info)) {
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
    int infoHash;
    if (info == null) {
      infoHash = 0;
    } else {
      infoHash = info.hashCode();
    }
    // 527 is 17 * 31. With a null info, the result is 31 * 527 plus the unknown-data hash.
    return 31 * (527 + infoHash) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (info != null) {
      output.a(1, this.info);
    }
    // Unknown fields are written after info.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (info != null) {
      size += CodedOutputByteBufferNano.b(1, this.info);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tag 10 is field 1, length-delimited. Tag 0 returns this.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // An existing ActionEntry is reused when field 1 appears more than once.
          if (this.info == null) {
            this.info = new ActionEntry();
          }
          input.a(this.info);
          break;
        default:
          // If the unknown field cannot be stored, parsing ends here.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
