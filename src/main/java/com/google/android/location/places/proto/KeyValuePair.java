/*
 * Represents a message of two optional strings, fields 1 and 2, both length-delimited (tags 10 and
 * 18). Parsing assigns each string as read, so if a tag repeats, the last value wins. Writing
 * emits the non-null strings in field order and then the unknown fields, and computeSerializedSize
 * applies the same checks. emptyArray hands out one shared zero-length array of this type.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class KeyValuePair extends ExtendableMessageNano {
  public String first = null;
  public String second = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 10:
        first = input.e();
        continue;
      case 18:
        second = input.e();
        continue;
      case 0:
        return this;
      default:
        // An unrecognized tag is stored as unknown data; parsing ends early only if
        // storeUnknownField returns false.
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  /**
   * volatile lets the unlocked first check see the array once another thread has published it.
   */
  private static volatile KeyValuePair[] emptyCache;
  public static KeyValuePair[] emptyArray() {
    // The second null test under the lock keeps two racing threads from creating separate arrays,
    // so every caller gets the same instance.
    if (emptyCache == null) {
      synchronized (InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new KeyValuePair[0];
        }
      }
    }
    return emptyCache;
  }

  public KeyValuePair() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof KeyValuePair) {
      KeyValuePair other = (KeyValuePair)obj;
      LOOP: {
        if (!(first == null ? other.first == null : first.equals(other.first))) break LOOP;
        if (!(second == null ? other.second == null : second.equals(other.second))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int localHashCode;
    // With first "a" (hash 97) and second null: (97 + 527) * 31 = 19344, then (19344 + 0) * 31 =
    // 599664, plus the unknown-field hash.
    int i = (first == null ? 0 : first.hashCode()) + 527;
    i = i * 31;
    if (second == null) {
      localHashCode = 0;
    } else {
      localHashCode = second.hashCode();
    }
    i = (i + localHashCode) * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (first != null) {
      output.a(1, first);
    }
    if (second != null) {
      output.a(2, second);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    // Counts the same fields as writeTo under the same null checks; if the two drift apart, the
    // computed size no longer matches the bytes written.
    int size = super.computeSerializedSize();
    if (first != null) {
      size += CodedOutputByteBufferNano.b(1, first);
    }
    if (second != null) {
      size += CodedOutputByteBufferNano.b(2, second);
    }
    return size;
  }
}
