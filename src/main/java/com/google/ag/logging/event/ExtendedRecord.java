/*
 * Models a protobuf nano message with a fixed 64-bit timestamp, several int fields, two strings
 * and two message-typed fields, and parses, writes, sizes and compares it. Field numbers do not
 * follow declaration order: count is field 8, so it is parsed, written and sized after level. When
 * parsed, mode and level accept only 0 through 11, while kind, count and priority take any value.
 * writeTo and computeSerializedSize skip the same default-valued fields in the same order.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ExtendedRecord extends MessageNano {
  /**
   * Sent as a fixed 64-bit value under tag 9 (1*8+1), so it always takes 8 bytes plus its tag,
   * whatever its size.
   */
  public long timestamp = 0;
  public int kind = 0;
  public int count = 0;
  public TextRecord detail = null;
  public String title = "";
  public FlagSet extra = null;
  public int mode = 0;
  public int level = 0;
  public int priority = 0;
  public String summary = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.a();
      // Tags are field number times 8 plus wire type. 9 is field 1 fixed64, 48 is field 6 varint,
      // and 82 = 10*8+2 is field 10, summary.
      switch (tag) {
        case 0:
          return this;
        case 9:
          timestamp = protoInput.l();
          break;
        case 16:
          kind = protoInput.i();
          break;
        case 26:
          // Created only on first sight. A repeated field 3 passes the same detail instance back
          // in instead of a new one.
          if (detail == null) {
            detail = new TextRecord();
          }
          protoInput.a(detail);
          break;
        case 34:
          title = protoInput.e();
          break;
        case 42:
          if (extra == null) {
            extra = new FlagSet();
          }
          protoInput.a(extra);
          break;
        case 48:
          int i = protoInput.i();
          // Values outside 0..11 are ignored.
          switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
              // A value outside the range leaves mode as it was. Example: mode already 3, then an
              // incoming 15 keeps mode at 3 rather than resetting it to 0.
              mode = i;
              break;
            default:
              break;
          }
          break;
        case 56:
          // level uses the same 0 to 11 rule as mode, and an out-of-range value keeps the earlier
          // level.
          int i2 = protoInput.i();
          switch (i2) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
              level = i2;
              break;
            default:
              break;
          }
          break;
        case 64:
          // count, like kind and priority, is stored without any range check.
          count = protoInput.i();
          break;
        case 72:
          priority = protoInput.i();
          break;
        case 82:
          summary = protoInput.e();
          break;
        default:
          if (!WireFormatNano.a(protoInput, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ExtendedRecord() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ExtendedRecord)) {
      return false;
    }
    ExtendedRecord extendedRecord = (ExtendedRecord) obj;
    if (timestamp != extendedRecord.timestamp) {
      return false;
    }
    if (kind != extendedRecord.kind) {
      return false;
    }
    if (count != extendedRecord.count) {
      return false;
    }
    if (detail == null) {
      if (extendedRecord.detail != null) {
        return false;
      }
    } else if (!detail.equals(extendedRecord.detail)) {
      return false;
    }
    if (title == null) {
      if (extendedRecord.title != null) {
        return false;
      }
    } else if (!title.equals(extendedRecord.title)) {
      return false;
    }
    if (extra == null) {
      if (extendedRecord.extra != null) {
        return false;
      }
    } else if (!extra.equals(extendedRecord.extra)) {
      return false;
    }
    // The three int fields are compared together. Any difference makes the records unequal before
    // summary is checked.
    if (mode != extendedRecord.mode || level != extendedRecord.level || priority != extendedRecord.priority) {
      return false;
    }
    if (summary == null) {
      return extendedRecord.summary == null;
    }
    return summary.equals(extendedRecord.summary);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with 31 starting from 527. The timestamp is mixed as (int)(timestamp ^
    // (timestamp >>> 32)), the same as Long.hashCode, and null references add 0.
    int hashCode = (((((int) (timestamp ^ (timestamp >>> 32)) + 527) * 31 + kind) * 31 + count) * 31
        + (detail == null ? 0 : detail.hashCode()))
        * 31;
    int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
    return ((((hashCode2 + (extra == null ? 0 : extra.hashCode())) * 31 + mode) * 31 + level) * 31
            + priority)
            * 31
        + (summary == null ? 0 : summary.hashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protoOutput) {
    if (timestamp != 0) {
      protoOutput.c(1, timestamp);
    }
    if (kind != 0) {
      protoOutput.a(2, kind);
    }
    if (detail != null) {
      protoOutput.a(3, detail);
    }
    // title and summary must not be null when writing, since equals is called on them. Unset
    // string fields are left out.
    if (!title.equals("")) {
      protoOutput.a(4, title);
    }
    if (extra != null) {
      protoOutput.a(5, extra);
    }
    if (mode != 0) {
      protoOutput.a(6, mode);
    }
    if (level != 0) {
      protoOutput.a(7, level);
    }
    // count is field 8, so it is written after mode and level even though it is declared before
    // them.
    if (count != 0) {
      protoOutput.a(8, count);
    }
    if (priority != 0) {
      protoOutput.a(9, priority);
    }
    if (!summary.equals("")) {
      protoOutput.a(10, summary);
    }
    super.writeTo(protoOutput);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (timestamp != 0) {
      // Adds the field-1 tag size plus a flat 8 bytes, matching the fixed64 encoding that
      // mergeFrom reads under tag 9.
      computeSerializedSize += CodedOutputByteBufferNano.c(1) + 8;
    }
    if (kind != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(2, kind);
    }
    if (detail != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(3, detail);
    }
    if (!title.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.b(4, title);
    }
    if (extra != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(5, extra);
    }
    if (mode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(6, mode);
    }
    if (level != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(7, level);
    }
    if (count != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(8, count);
    }
    if (priority != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(9, priority);
    }
    return !summary.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.b(10, summary)
        : computeSerializedSize;
  }
}
