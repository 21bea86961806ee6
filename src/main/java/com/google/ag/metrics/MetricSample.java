/*
 * Protocol buffer nano message of three 64-bit numbers and a byte payload. parseFrom fills a new
 * instance from a byte array. mergeFrom dispatches on tags 8, 17, 24 and 34, and writeTo and
 * computeSerializedSize handle only non-default fields in field order.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class MetricSample extends MessageNano {

  public long timestamp = 0L;
  public long weight = 0L;
  public long sequence = 0L;
  public byte[] payload = WireFormatNano.EMPTY_BYTES;

  public static MetricSample parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return mergeFrom(new MetricSample(), data);
  }

  public MetricSample() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          timestamp = input.j();
          break;
        // Tag 17 is field 2 with wire type 1, a fixed 8-byte value, which is why its size below is
        // the tag plus 8.
        case 17:
          weight = input.l();
          break;
        case 24:
          sequence = input.j();
          break;
        case 34:
          payload = input.readBytes();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (timestamp != 0L) {
      output.b(1, timestamp);
    }
    if (weight != 0L) {
      output.c(2, weight);
    }
    if (sequence != 0L) {
      output.b(3, sequence);
    }
    // This compares contents, so any zero-length payload counts as default and is not written.
    if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(4, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (timestamp != 0L) {
      cached += CodedOutputByteBufferNano.f(1, timestamp);
    }
    if (weight != 0L) {
      // Field 2 takes a fixed 8 bytes whatever its value, unlike varint fields 1 and 3.
      cached += CodedOutputByteBufferNano.computeTagSize(2) + 8;
    }
    if (sequence != 0L) {
      cached += CodedOutputByteBufferNano.f(3, sequence);
    }
    if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
      cached += CodedOutputByteBufferNano.computeBytesSize(4, payload);
    }
    return cached;
  }
}
