/*
 * Top-level message that holds two 64-bit values, an int, a string and five nested messages,
 * encoded as fields 1 to 9. Each nested message is written length-prefixed through writeMessage,
 * and computeSerializedSize asks each nested object for its size, so a change to any nested class
 * changes this encoding too. mergeFrom creates a nested object when its tag first appears and
 * merges later occurrences into it. Scalars and label are simply overwritten.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Record extends ExtendableMessageNano<Record> {
  public long timestamp = 0L;
  public long duration = 0L;
  /**
   * Parsing keeps only 0 to 3 here.
   */
  public int kind = 0;
  public Status3 status = null;
  public ClientConfig detail = null;
  public Layout2 layout = null;
  public Options options = null;
  public Mode mode = null;
  /**
   * Starts empty, and writeTo omits it while it is empty.
   */
  public String label = "";

  public Record() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o)
  {
    // Each nested message is compared with its own equals, and null equals only null.
    return o == this ? true : o instanceof Record ? ((this.timestamp == ((Record)o).timestamp) && (this.duration == ((Record)o).duration) && (this.kind == ((Record)o).kind) && (this.status != null ? this.status.equals(((Record)o).status) : ((Record)o).status == null) && (this.detail != null ? this.detail.equals(((Record)o).detail) : ((Record)o).detail == null) && (this.layout != null ? this.layout.equals(((Record)o).layout) : ((Record)o).layout == null) && (this.options != null ? this.options.equals(((Record)o).options) : ((Record)o).options == null) && (this.mode != null ? this.mode.equals(((Record)o).mode) : ((Record)o).mode == null) && (this.label != null ? this.label.equals(((Record)o).label) : ((Record)o).label == null) && (unknownFieldDataEquals((Record)o))) : false;
  }

  @Override
  public final int hashCode()
  {
    // Each long is folded to an int the way Long.hashCode does it, with the high half XORed into
    // the low half; for example, timestamp 1L << 32 folds to 1.
    int i = 31 * ((int)(this.timestamp ^ this.timestamp >>> 32) + 527) + (int)(this.duration ^ this.duration >>> 32);
    i = 31 * (31 * i + this.kind);
    i = 31 * (i + (this.status == null ? 0 : this.status.hashCode()));
    i = 31 * (i + (this.detail == null ? 0 : this.detail.hashCode()));
    i = 31 * (i + (this.layout == null ? 0 : this.layout.hashCode()));
    i = 31 * (i + (this.options == null ? 0 : this.options.hashCode()));
    int n = 31 * (i + (this.mode == null ? 0 : this.mode.hashCode()));
    int labelHash = (this.label != null ? this.label.hashCode() : 0);
    return ((n + labelHash) * 31 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    // Zero longs are omitted, just like zero ints.
    if (this.timestamp != 0L) {
      output.writeInt64(1, this.timestamp);
    }
    if (this.duration != 0L) {
      output.writeInt64(2, this.duration);
    }
    if (this.kind != 0) {
      output.writeInt32(3, this.kind);
    }
    if (this.status != null) {
      output.writeMessage(4, this.status);
    }
    if (this.detail != null) {
      output.writeMessage(5, this.detail);
    }
    if (this.layout != null) {
      output.writeMessage(6, this.layout);
    }
    if (this.options != null) {
      output.writeMessage(7, this.options);
    }
    if (this.mode != null) {
      output.writeMessage(8, this.mode);
    }
    // An empty label writes nothing.
    if (!this.label.equals("")) {
      output.writeString(9, this.label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Adds the same fields under the same conditions as writeTo; each nested size includes its
    // length prefix.
    int n = super.computeSerializedSize();
    if (this.timestamp != 0L) {
      n += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
    }
    if (this.duration != 0L) {
      n += CodedOutputByteBufferNano.computeInt64Size(2, this.duration);
    }
    if (this.kind != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
    }
    if (this.status != null) {
      n += CodedOutputByteBufferNano.computeMessageSize(4, this.status);
    }
    if (this.detail != null) {
      n += CodedOutputByteBufferNano.computeMessageSize(5, this.detail);
    }
    if (this.layout != null) {
      n += CodedOutputByteBufferNano.computeMessageSize(6, this.layout);
    }
    if (this.options != null) {
      n += CodedOutputByteBufferNano.computeMessageSize(7, this.options);
    }
    if (this.mode != null) {
      n += CodedOutputByteBufferNano.computeMessageSize(8, this.mode);
    }
    if (!this.label.equals("")) {
      n += CodedOutputByteBufferNano.computeStringSize(9, this.label);
    }
    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      default:
        if (!(storeUnknownField(input, tag)))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.timestamp = input.readInt64();
        break;
      case 16:
        this.duration = input.readInt64();
        break;
      case 24:
        // A kind outside 0 to 3 is read and discarded, which keeps the earlier value.
        int i = input.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
          this.kind = i;
        }
        break;
      case 34:
        // Status3 is allocated only on first occurrence; repeated field-4 data merges into the
        // same object. The nested cases below follow the same pattern.
        if (this.status == null) {
          this.status = new Status3();
        }
        input.readMessage(this.status);
        break;
      case 42:
        if (this.detail == null) {
          this.detail = new ClientConfig();
        }
        input.readMessage(this.detail);
        break;
      case 50:
        if (this.layout == null) {
          this.layout = new Layout2();
        }
        input.readMessage(this.layout);
        break;
      case 58:
        if (this.options == null) {
          this.options = new Options();
        }
        input.readMessage(this.options);
        break;
      case 66:
        if (this.mode == null) {
          this.mode = new Mode();
        }
        input.readMessage(this.mode);
        break;
      case 74:
        // A later label replaces an earlier one. This last case has no break, but control leaves
        // the switch and the loop continues.
        this.label = input.readString();
      }
    }
  }
}
