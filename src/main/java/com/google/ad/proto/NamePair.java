/*
 * Carries two optional strings as fields 1 and 2 of a protobuf nano message. Null means the field
 * is absent, so it is neither written nor counted in the size.
 */
package com.google.ad.proto;

public final class NamePair extends com.google.protobuf.nano.ExtendableMessageNano<NamePair> {

  public String first = null;
  public String second = null;

  public NamePair() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NamePair)) {
      return false;
    }
    NamePair other = (NamePair)o;
    if (first == null ? other.first != null : !first.equals(other.first)) {
      return false;
    }
    if (second == null ? other.second != null : !second.equals(other.second)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    // With both strings null, the seed 17 becomes 527 and then 16337, and the unknown-field hash
    // is mixed in on return.
    hashCode = 31 * hashCode + (first == null ? 0 : first.hashCode());
    hashCode = 31 * hashCode + (second == null ? 0 : second.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (first != null) {
      output.writeString(1, first);
    }
    if (second != null) {
      output.writeString(2, second);
    }
    // Base class data is written after both strings, so any stored unknown fields follow fields 1
    // and 2.
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (first != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, first);
    }
    if (second != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, second);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tags 10 and 18 are fields 1 and 2, length-delimited; a repeated occurrence overwrites
        // the earlier string, so the last one wins.
        case 10: {
          first = input.e();
          break;
        }
        case 18: {
          second = input.e();
          break;
        }
      }
    }
  }

}
