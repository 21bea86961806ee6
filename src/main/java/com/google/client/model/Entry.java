/*
 * Holds a nested ReportSummary in field 1, an optional bool in field 2 and a nested ReportCounters
 * in field 4. mergeFrom reuses existing nested instances so repeated occurrences merge, while the
 * bool is overwritten by the last value read. writeTo and computeSerializedSize follow the same
 * order and null checks, so the counted size equals the written bytes.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.report.proto.ReportCounters;
import com.google.report.proto.ReportSummary;
import java.io.IOException;

/**
 * Message with a report summary, a flag and report counters.
 */
public final class Entry extends ExtendableMessageNano {

  public ReportSummary details;
  public Boolean flag;
  public ReportCounters extra;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10: {
          if (this.details == null) {
            this.details = new ReportSummary();
          }
          input.readMessage(this.details);
          break;
        }
        case 16:
          this.flag = input.readBool();
          break;
        // Tag 34 is field 4 as a length-delimited message; field 3 has no case and so falls into
        // unknown data.
        case 34: {
          if (this.extra == null) {
            this.extra = new ReportCounters();
          }
          input.readMessage(this.extra);
          break;
        }
      }
    }
  }

  /**
   * All three fields start null, so a fresh Entry writes nothing of its own.
   */
  public Entry() {
    this.details = null;
    this.flag = null;
    this.extra = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.details != null) {
      output.writeMessage(1, this.details);
    }
    if (this.flag != null) {
      output.writeBool(2, this.flag.booleanValue());
    }
    if (this.extra != null) {
      output.writeMessage(4, this.extra);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.details != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.details);
    }
    if (this.flag != null) {
      this.flag.booleanValue();
      // A bool costs one tag byte plus one value byte, two bytes in total.
      computedSize += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (this.extra != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
    }
    return computedSize;
  }
}
