/*
 * Pairs an optional name string with an optional nested LabeledKind message, as fields 1 and 2,
 * and provides a shared empty NamedItem array. mergeFrom fills the fields from wire data. writeTo
 * emits the non-null fields in field order before the unknown fields, and computeSerializedSize
 * counts the same fields.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NamedItem extends ExtendableMessageNano {
  private static volatile NamedItem[] EMPTY_ARRAY;

  /**
   * Lazily creates one zero-length array under the shared nano lock and returns the same instance
   * on every later call.
   */
  public static NamedItem[] emptyArray() {
    if (EMPTY_ARRAY == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new NamedItem[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }

  public String name = null;
  public LabeledKind detail = null;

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
        case 10:
          this.name = input.readString();
          break;
        case 18:
          // Tag 18 is field 2, length-delimited. Reusing an existing detail makes a repeated field
          // merge into it, whereas name at tag 10 is simply overwritten.
          if (this.detail == null) {
            this.detail = new LabeledKind();
          }
          input.readMessage(this.detail);
      }
    }
  }

  public NamedItem() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NamedItem)) {
      return false;
    }
    NamedItem other = (NamedItem) o;
    return (name == null ? other.name == null
        : name.equals(other.name))
        && (detail == null ? other.detail == null
            : detail.equals(other.detail))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (name == null ? 0 : name.hashCode());
    // Uses the nested message's own hashCode, so equal details hash equally, in step with equals.
    result = 31 * result + (detail == null ? 0 : detail.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (name != null) {
      output.writeString(1, name);
    }
    if (detail != null) {
      output.writeMessage(2, detail);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (detail != null) {
      // Includes the nested message's tag and length prefix, so detail's own size must be correct
      // for this total to match writeTo.
      size += CodedOutputByteBufferNano.computeMessageSize(2, detail);
    }
    return size;
  }
}
