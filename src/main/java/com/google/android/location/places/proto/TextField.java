/*
 * Wraps a single optional string as field 1 (tag 10, length-delimited) of a protocol buffer
 * message; unknown fields are kept through parsing and take part in writing, equality and hashing.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextField extends ExtendableMessageNano {
  public String text = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 10:
        // A repeated tag 10 replaces the earlier text rather than adding to it.
        text = input.e();
        continue;
      case 0:
        return this;
      default:
        if (storeUnknownField(input, tag)) {
          // Unknown tags are stored; a false result from storeUnknownField ends parsing early.
          continue;
        } else {
          return this;
        }
      }
    }
  }

  public TextField() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof TextField) {
      TextField other = (TextField)obj;
      LOOP: {
        if (!(text == null ? other.text == null : text.equals(other.text))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    // With text null the hash is 527 * 31 = 16337 plus the unknown-field hash.
    int i = (text == null ? 0 : text.hashCode()) + 527;
    i = i * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (text != null) {
      output.a(1, text);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Counted only under the same null check writeTo uses.
    if (text != null) {
      size += CodedOutputByteBufferNano.b(1, text);
    }
    return size;
  }
}
