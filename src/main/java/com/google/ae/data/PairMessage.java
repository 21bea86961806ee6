/*
 * Holds a key and a value string as protobuf fields 2 and 3, with field 1 unused, and converts
 * them to and from the wire format; mergeFrom, writeTo and computeSerializedSize handle the same
 * two fields, while equals and hashCode compare them null-safely.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PairMessage extends MessageNano {
  public String key = "";
  public String value = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
  while (true) {
    int tag = input.a();
    switch (tag) {
      case 0:
        return this;
      // Tags 18 and 26 are fields 2 and 3 as length-delimited data (2*8+2, 3*8+2); a repeated
      // field replaces the earlier value.
      case 18:
        key = input.e();
        break;
      case 26:
        value = input.e();
        break;
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
    }
  }
  }

  public PairMessage() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PairMessage)) {
      return false;
    }
    PairMessage other = (PairMessage) o;
    boolean result = true;
    if (key == null) {
      result = other.key == null;
    } else {
      result = key.equals(other.key);
    }
    if (result) {
      if (value == null) {
        result = other.value == null;
      } else {
        result = value.equals(other.value);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = hash * 31 + (key == null ? 0 : key.hashCode());
    hash = hash * 31 + (value == null ? 0 : value.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Empty strings are left out, so a pair with both strings empty writes nothing of its own.
    if (!key.equals("")) {
      output.a(2, key);
    }
    if (!value.equals("")) {
      output.a(3, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    // Skip rules mirror writeTo so the size matches the bytes written.
    if (!key.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(2, key);
    }
    if (!value.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(3, value);
    }
    return computedSize;
  }
}
