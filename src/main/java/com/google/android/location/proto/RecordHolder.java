/*
 * Wraps a single optional LocationReport3 message as field 1, and parses, writes, sizes, compares
 * and hashes it in protobuf nano form while keeping any unknown fields.
 */
package com.google.android.location.proto;

public final class RecordHolder extends com.google.protobuf.nano.ExtendableMessageNano {
  public LocationReport3 payload;

  public RecordHolder() {
    this.payload = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        // A repeated field 1 on the wire merges into the same payload instead of replacing it.
        if(this.payload == null) {
          this.payload = new LocationReport3();
        }

        input.readMessage(this.payload);
        break;
      default:
        // Unknown tags are stored for re-emission; a refused tag ends parsing.
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    // With no payload, nothing is written for field 1 and only the unknown fields follow.
    if(this.payload != null) {
      output.a(1, this.payload);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must match writeTo by counting the payload only when it is non-null.
    int size = super.computeSerializedSize();
    if(this.payload != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.payload);
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof RecordHolder)) {
      return false;
    } else {
      RecordHolder other = (RecordHolder)o;
      if(this.payload == null) {
        if(other.payload != null) {
          return false;
        }
      } else if(!this.payload.equals(other.payload)) {
        return false;
      }

      return this.unknownFieldDataEquals(other);
    }
  }

  @Override
  public final int hashCode() {
    // A null payload contributes 0, so the result is 527 * 31 plus the unknown-field hash.
    int result = (this.payload == null?0:this.payload.hashCode()) + 527;
    return result * 31 + this.unknownFieldDataHashCode();
  }
}
