/*
 * Protocol buffer nano message of nine fields: three numbers, an optional nested Record, another
 * number, a repeated ResultBatch list, a filtered mode value, a flag and a repeated ReportInfo
 * list. mergeFrom dispatches on wire tags until end of input. writeTo and computeSerializedSize
 * walk the same fields in field-number order and must agree byte for byte. equals and hashCode
 * cover every field.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Snapshot extends MessageNano {

  public long startMillis = 0L;
  public long endMillis = 0L;
  public int count = 0;
  public Record context = null;
  public int depth = 0;
  public ResultBatch[] events = ResultBatch.emptyArray();
  public int mode = 0;
  public boolean enabled = false;
  public ReportInfo[] entries = ReportInfo.emptyArray();

  public Snapshot() {
    // -1 means the serialized size has not been computed yet.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Snapshot)) {
      return false;
    }
    Snapshot other = (Snapshot) obj;
    if (startMillis != other.startMillis) {
      return false;
    }
    if (endMillis != other.endMillis) {
      return false;
    }
    if (count != other.count) {
      return false;
    }
    // A null context equals only a null context; otherwise the comparison defers to Record.equals.
    if (context == null) {
      if (other.context != null) {
        return false;
      }
    } else if (!context.equals(other.context)) {
      return false;
    }
    if (depth != other.depth) {
      return false;
    }
    if (!InternalNano.equals(events, other.events)) {
      return false;
    }
    if (mode != other.mode) {
      return false;
    }
    if (enabled != other.enabled) {
      return false;
    }
    if (!InternalNano.equals(entries, other.entries)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The local named context holds the running hash of the first three fields and shadows the
    // field, which is reached through this.context. Each long is folded to an int by XOR of its
    // high and low halves.
    int context = (31 * (31 * ((int) (startMillis ^ startMillis >>> 32) + 527)
        + (int) (endMillis ^ endMillis >>> 32)) + this.count);
    // 1231 and 1237 are the hash values Java's Boolean uses for true and false.
    return ((31 * (31 * (31 * (31 * context + (this.context == null ? 0 : this.context.hashCode())) + this.depth)
        + InternalNano.hashCode(events)) + mode)
        * 31 + (enabled ? 1231 : 1237))
        * 31 + InternalNano.hashCode(entries);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags are field number * 8 + wire type: 8, 16, 24, 40, 56 and 64 are varint fields 1, 2, 3,
      // 5, 7 and 8, while 34, 50 and 74 are length-delimited fields 4, 6 and 9.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          startMillis = input.j();
          break;
        case 16:
          endMillis = input.j();
          break;
        case 24:
          count = input.i();
          break;
        case 34:
          // A repeated field 4 merges into the existing Record instead of replacing it.
          if (context == null) {
            context = new Record();
          }
          input.readMessage(context);
          break;
        case 40:
          depth = input.i();
          break;
        case 50: {
          // Earlier events are kept and the new run is appended. The last element is read without
          // consuming the following tag, so the outer loop reads it.
          int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int i = events == null ? 0 : events.length;
          ResultBatch[] newEvents = new ResultBatch[i + repeated];
          if (i != 0) {
            System.arraycopy(events, 0, newEvents, 0, i);
          }
          while (i < newEvents.length - 1) {
            newEvents[i] = new ResultBatch();
            input.readMessage(newEvents[i]);
            input.readTag();
            i++;
          }
          newEvents[i] = new ResultBatch();
          input.readMessage(newEvents[i]);
          events = newEvents;
          break;
        }
        case 56: {
          // The local mode shadows the field; a value such as 7 leaves this.mode at whatever it
          // held before.
          int mode = input.i();
          // Values outside the known range are ignored.
          switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.mode = mode;
              break;
          }
          break;
        }
        case 64:
          enabled = input.readBool();
          break;
        case 74: {
          int repeated2 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
          int i2 = entries == null ? 0 : entries.length;
          ReportInfo[] newEntries = new ReportInfo[repeated2 + i2];
          if (i2 != 0) {
            System.arraycopy(entries, 0, newEntries, 0, i2);
          }
          while (i2 < newEntries.length - 1) {
            newEntries[i2] = new ReportInfo();
            input.readMessage(newEntries[i2]);
            input.readTag();
            i2++;
          }
          newEntries[i2] = new ReportInfo();
          input.readMessage(newEntries[i2]);
          entries = newEntries;
          break;
        }
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Zero numbers and a null context are defaults and are not written, so they read back as 0 and
    // null.
    if (startMillis != 0L) {
      output.b(1, startMillis);
    }
    if (endMillis != 0L) {
      output.b(2, endMillis);
    }
    if (count != 0) {
      output.a(3, count);
    }
    if (context != null) {
      output.writeMessage(4, context);
    }
    if (depth != 0) {
      output.a(5, depth);
    }
    if ((events != null) && (events.length > 0)) {
      for (int i = 0; i < events.length; i++) {
        ResultBatch batch = events[i];
        if (batch != null) {
          output.writeMessage(6, batch);
        }
      }
    }
    if (mode != 0) {
      output.a(7, mode);
    }
    // Only true is written, because false is the default.
    if (enabled) {
      output.writeBool(8, enabled);
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int i = 0; i < this.entries.length; i++) {
        ReportInfo info = this.entries[i];
        if (info != null) {
          output.writeMessage(9, info);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each term mirrors one branch of writeTo under the same condition, so adding a field means
    // changing both methods.
    int cached = super.computeSerializedSize();
    if (startMillis != 0L) {
      cached += CodedOutputByteBufferNano.f(1, startMillis);
    }
    if (endMillis != 0L) {
      cached += CodedOutputByteBufferNano.f(2, endMillis);
    }
    if (count != 0) {
      cached += CodedOutputByteBufferNano.f(3, count);
    }
    if (context != null) {
      cached += CodedOutputByteBufferNano.computeMessageSize(4, context);
    }
    if (depth != 0) {
      cached += CodedOutputByteBufferNano.f(5, depth);
    }
    if ((events != null) && (events.length > 0)) {
      for (int i = 0; i < events.length; i++) {
        ResultBatch batch = events[i];
        if (batch != null) {
          cached += CodedOutputByteBufferNano.computeMessageSize(6, batch);
        }
      }
    }
    if (mode != 0) {
      cached += CodedOutputByteBufferNano.f(7, mode);
    }
    if (enabled) {
      // A bool takes one varint byte after its tag.
      cached += CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int i = 0; i < this.entries.length; i++) {
        ReportInfo info = this.entries[i];
        if (info != null) {
          cached += CodedOutputByteBufferNano.computeMessageSize(9, info);
        }
      }
    }
    return cached;
  }
}
