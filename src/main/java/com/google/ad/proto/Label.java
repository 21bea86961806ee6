/*
 * Wraps one optional text string as field 1 and supplies a lazily built, shared empty array for
 * callers needing a zero-length Label array.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Label extends ExtendableMessageNano {
  private static volatile Label[] EMPTY_ARRAY;

  public static Label[] emptyArray() {
    // Checked twice, before and inside the lock, so at most one array is created and later calls
    // skip the lock.
    if (EMPTY_ARRAY == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new Label[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }

  public String text = null;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; the last occurrence in the input wins.
        case 10:
          this.text = input.readString();
      }
    }
  }

  public Label() {
    unknownFieldData = null;
    // -1 signals that the serialized size has not been computed yet.
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Label)) {
      return false;
    }
    Label other = (Label) o;
    return (text == null ? other.text == null
        : text.equals(other.text))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (text == null ? 0 : text.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (text != null) {
      output.writeString(1, text);
    }
    // Unknown fields collected during parsing are appended after text, so a decoded message
    // re-encodes with them intact.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must stay in step with writeTo. A field counted here but not written, or the reverse, gives
    // a wrong length prefix when this message is nested.
    if (text != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    return size;
  }
}
