/*
 * Carries a status code and a message string as a protobuf nano message. mergeFrom accepts only a
 * fixed set of codes and reads the message string; writeTo and computeSerializedSize emit
 * whichever of the two is non-null, then any unknown fields.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ResultStatus extends ExtendableMessageNano<ResultStatus> {

  public Integer code = null;
  public String message = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A code outside the listed values leaves code unchanged, null if never set, and is not
          // kept as an unknown field.
          int value = protoDecoder.readInt32();
          // values outside the known set are skipped
          switch (value) {
            case -1: // fall through
            case 0: // fall through
            case 201: // fall through
            case 202: // fall through
            case 203: // fall through
            case 204: // fall through
            case 301:
              this.code = Integer.valueOf(value);
              break;
          }
          break;
        case 18:
          message = protoDecoder.readString();
          break;
        default:
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ResultStatus() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof ResultStatus) {
      ResultStatus other = (ResultStatus)object;
      return (code == null ? other.code == null : code.equals(other.code))
          && (message == null ? other.message == null : message
              .equals(other.message))
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // The Integer is unboxed, so the code's own value is the hash term.
    hash = 31 * hash + (code == null ? 0 : code);
    hash = 31 * hash + (message == null ? 0 : message.hashCode());
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (code != null) {
      output.writeInt32(1, code.intValue());
    }
    if (message != null) {
      output.writeString(2, message);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (code != null) {
      // Negative int32 values such as -1 encode as ten-byte varints, so code -1 takes 11 bytes
      // with its tag, while 201 takes 3.
      size += CodedOutputByteBufferNano.computeInt32Size(1, code.intValue());
    }
    if (message != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, message);
    }
    return size;
  }
}
