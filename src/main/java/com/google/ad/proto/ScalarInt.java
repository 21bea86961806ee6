/*
 * Wraps a single optional integer as field 1 of a protobuf nano message; SectionList keeps an
 * array of these as its repeated items.
 */
package com.google.ad.proto;

public final class ScalarInt extends com.google.protobuf.nano.ExtendableMessageNano<ScalarInt> {

  private static volatile ScalarInt[] _emptyArray;

  /**
   * Supplies the shared zero-length array that SectionList uses as the default for its items, so
   * empty lists never allocate.
   */
  public static ScalarInt[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ScalarInt[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Boxed so null means unset; unlike enum-like fields elsewhere, any int read from the stream is
   * stored.
   */
  public Integer value = null;

  public ScalarInt() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScalarInt)) {
      return false;
    }
    ScalarInt other = (ScalarInt)o;
    if (value == null ? other.value != null : !value.equals(other.value)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (value == null ? 0 : value.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (value != null) {
      output.a(1, value.intValue());
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (value != null) {
      // Must follow the same null check and field number as writeTo, or the counted size will
      // disagree with the bytes written.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, value.intValue());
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
        // Tag 8 is field 1 as a varint; each occurrence replaces the previous value, with no range
        // check.
        case 8: {
          value = input.i();
          break;
        }
      }
    }
  }

}
