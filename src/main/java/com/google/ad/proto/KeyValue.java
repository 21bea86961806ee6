/*
 * Carries an optional key string and value string as fields 1 and 2. mergeFrom reads them, writeTo
 * writes each only when non-null, and computeSerializedSize returns the same byte count writeTo
 * produces.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class KeyValue extends ExtendableMessageNano {
  public String key = null;
  public String value = null;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          // Any other tag is stored as an unknown field so it is kept for re-encoding. When
          // storeUnknownField returns false, the parse ends here.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence overwrites the
        // earlier string, and tag 18 does the same for field 2.
        case 10:
          this.key = input.readString();
          break;
        case 18:
          this.value = input.readString();
      }
    }
  }

  public KeyValue() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KeyValue)) {
      return false;
    }
    KeyValue other = (KeyValue) o;
    // Strings are compared by content, and the unknown field data must also match for two messages
    // to be equal.
    return (key == null ? other.key == null
        : key.equals(other.key))
        && (value == null ? other.value == null
            : value.equals(other.value))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (key == null ? 0 : key.hashCode());
    result = 31 * result + (value == null ? 0 : value.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (key != null) {
      output.writeString(1, key);
    }
    if (value != null) {
      output.writeString(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, key);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, value);
    }
    return size;
  }
}
