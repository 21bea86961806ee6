/*
 * Holds a single optional string as protobuf nano field 1 and reads, writes, sizes, compares and
 * hashes it together with any unknown fields.
 */
package com.google.android.location.proto;

public final class TextValue extends com.google.protobuf.nano.ExtendableMessageNano {
  public String token;

  public TextValue() {
    this.token = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      // Tag 10 is field 1 length-delimited, and a later occurrence overwrites token; tag 0 ends
      // the loop.
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        this.token = input.e();
        break;
      default:
        // Unknown tags are kept for re-emission; a refused tag ends parsing.
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    // A null token writes nothing, so a default TextValue serializes to only its unknown fields.
    if(this.token != null) {
      output.writeString(1, this.token);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Counted under the same null check as writeTo so the size matches the output.
    if(this.token != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.token);
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof TextValue)) {
      return false;
    } else {
      TextValue other = (TextValue)o;
      if(this.token == null) {
        if(other.token != null) {
          return false;
        }
      } else if(!this.token.equals(other.token)) {
        return false;
      }

      return this.unknownFieldDataEquals(other);
    }
  }

  @Override
  public final int hashCode() {
    // A null token gives 527, so the result is 527 * 31 plus the unknown-field hash.
    int result = (this.token == null?0:this.token.hashCode()) + 527;
    return result * 31 + this.unknownFieldDataHashCode();
  }
}
