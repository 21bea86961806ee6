/*
 * Wraps a single byte array as field 1 of a nano protocol buffer message, with content-based
 * equals and hashCode and a size calculation that mirrors the write path.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class BytesPayload extends MessageNano {
  public byte[] data;

  /**
   * Tag 10 is field 1 with the length-delimited wire type. A later occurrence replaces the earlier
   * array, and all other tags are skipped and dropped.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
    while (true) {
      int readTag = protoReader.readTag();
      switch (readTag) {
        case 0:
          return this;
        case 10:
          this.data = protoReader.readBytes();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(protoReader, readTag)) {
            return this;
          }
          break;
      }
    }
  }

  public BytesPayload() {
    this.data = WireFormatNano.EMPTY_BYTES;
    this.cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    return obj == this || ((obj instanceof BytesPayload) &&
        Arrays.equals(this.data, ((BytesPayload) obj).data));
  }

  public final int hashCode() {
    // 527 is the 17 * 31 seed used by every message's hash.
    return Arrays.hashCode(this.data) + 527;
  }

  public final void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
    // An empty array counts as unset and writes nothing, so an empty payload and a default
    // instance both serialize to zero bytes.
    if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
      protoWriter.writeBytes(1, this.data);
    }
    super.writeTo(protoWriter);
  }

  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    return !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) ?
        computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(1, this.data) :
            computeSerializedSize;
  }
}
