/*
 * Holds one optional string in field 1 (tag 10) of a protocol buffer message, reading, writing,
 * comparing and sizing it together with any unknown fields.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextValue extends ExtendableMessageNano {
  public String text = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 10:
        text = input.e();
        continue;
      case 0:
        return this;
      default:
        // Unknown tags are retained; parsing stops early only if storeUnknownField returns false.
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  public TextValue() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof TextValue) {
      TextValue other = (TextValue)obj;
      LOOP: {
        if (!(text == null ? other.text == null : text.equals(other.text))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    // With text "x" (hash 120): (120 + 527) * 31 = 20057, plus the unknown-field hash.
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
    // The base size covers unknown data, matching the super.writeTo call in writeTo.
    int size = super.computeSerializedSize();
    if (text != null) {
      size += CodedOutputByteBufferNano.b(1, text);
    }
    return size;
  }
}
