package com.android.cts.gms.clearcut;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One event as it is sent: when it was logged, the caller's serialized event (h) and its code.
 */
public final class ClearcutLogEvent extends MessageNano {
  public long eventTimeMs = 0L;
  public byte[] h = WireFormatNano.EMPTY_BYTES;
  public int eventCode = 0;

  public ClearcutLogEvent() {
    // -1 marks the size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    // Fields at their default (0 or empty) are left out, so a zero time or code is not sent.
    if (eventTimeMs != 0L) {
      output.writeInt64(1, eventTimeMs);
    }
    if (h.length != 0) {
      output.writeBytes(2, h);
    }
    if (eventCode != 0) {
      output.writeInt32(3, eventCode);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must test the same conditions as writeTo, or the size will not match the bytes written.
    int size = super.computeSerializedSize();
    if (eventTimeMs != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, eventTimeMs);
    }
    if (h.length != 0) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, h);
    }
    if (eventCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, eventCode);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 is the end of input.
        case 0:
          return this;
        // Tag = field << 3 | wire type: 8 is field 1 varint (1 << 3 | 0), 18 is field 2
        // length-delimited (2 << 3 | 2), 24 is field 3 varint (3 << 3 | 0).
        case 8:
          eventTimeMs = input.readInt64();
          break;
        case 18:
          h = input.readBytes();
          break;
        case 24:
          eventCode = input.readInt32();
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
