/*
 * Holds a string key and value as a protocol buffer nano message with fields 1 and 2. mergeFrom
 * reads tags 10 and 18, which are fields 1 and 2 with wire type 2, until tag 0. writeTo and
 * computeSerializedSize both skip empty strings, so an all-empty pair has no field bytes of its
 * own.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Generic name-value pair.
 */
public final class NamePair extends MessageNano {

  public String key;
  public String value;

  @Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.key = input.e();
          break;
        case 18:
          this.value = input.e();
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  /**
   * Volatile so that a thread seeing a non-null reference also sees the finished array under
   * double-checked locking.
   */
  private static volatile NamePair[] cachedEmptyArray;

  /** Returns a shared empty array, created lazily. */
  public static NamePair[] emptyArray() {
    // The first check avoids the lock once the array exists; the second, inside the lock, stops
    // two threads that both saw null from each creating one.
    if (cachedEmptyArray == null) {
      synchronized (InternalNano.a) {
        if (cachedEmptyArray == null) {
          cachedEmptyArray = new NamePair[0];
        }
      }
    }
    return cachedEmptyArray;
  }

  public NamePair() {
    key = "";
    value = "";
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NamePair)) {
      return false;
    }
    NamePair other = (NamePair) obj;
    if (key == null) {
      if (other.key != null) {
        return false;
      }
    } else {
      if (!key.equals(other.key)) {
        return false;
      }
    }

    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else {
      if (!value.equals(other.value)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // With both strings empty their hashes are 0, giving 17 * 31 = 527 and then 527 * 31 = 16337.
    result = result * 31 + ((key == null) ? 0 : key.hashCode());
    result = result * 31 + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // key and value must be non-null here, since equals is called on them.
    if (!key.equals("")) {
      output.a(1, key);
    }
    if (!value.equals("")) {
      output.a(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!key.equals("")) {
      size += CodedOutputByteBufferNano.b(1, key);
    }
    if (!value.equals("")) {
      size += CodedOutputByteBufferNano.b(2, value);
    }
    return size;
  }
}
