/*
 * Holds a repeated field 1 of LogEvent2 messages as a nano protocol buffer message. Parsing
 * appends each run of consecutive field-1 entries to the existing array. Writing and size
 * calculation both skip null elements, so the two stay consistent.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemList extends MessageNano {
  public LogEvent2[] items;

  public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
    while (true) {
      int readTag = protoReader.readTag();
      switch (readTag) {
        case 0:
          return this;
        case 10:
          // Looks ahead to count how many tag-10 entries follow in a row, including the one just
          // read, so the array grows once per run. The count is therefore at least 1.
          int repeatedFieldArrayLength =
              WireFormatNano.getRepeatedFieldArrayLength(protoReader, 10);
          int i = this.items == null ? 0 : this.items.length;
          // New entries are appended after any parsed earlier. For example, 2 existing items and a
          // run of 3 give an array of 5, with indices 2 to 4 filled here.
          LogEvent2[] logEvent2Arr = new LogEvent2[repeatedFieldArrayLength + i];
          if (i != 0) {
            System.arraycopy(this.items, 0, logEvent2Arr, 0, i);
          }
          // Every element but the last is followed by the tag of the next one.
          for (; i < logEvent2Arr.length - 1; i++) {
            logEvent2Arr[i] = new LogEvent2();
            protoReader.readMessage(logEvent2Arr[i]);
            protoReader.readTag();
          }
          // The last element's trailing tag is left unread so the outer loop's readTag picks it
          // up.
          logEvent2Arr[i] = new LogEvent2();
          protoReader.readMessage(logEvent2Arr[i]);
          this.items = logEvent2Arr;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(protoReader, readTag)) {
            return this;
          }
          break;
      }
    }
  }

  public ItemList() {
    // Starts from an empty array rather than null, though mergeFrom still treats a null array as
    // length 0.
    this.items = LogEvent2.emptyArray();
    this.cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    return obj == this || ((obj instanceof ItemList) &&
        InternalNano.equals(this.items, ((ItemList) obj).items));
  }

  public final int hashCode() {
    return InternalNano.hashCode(this.items) + 527;
  }

  public final void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        LogEvent2 logEvent2 = this.items[i];
        // Null slots are skipped, so they vanish from the encoded form and from the size.
        if (logEvent2 != null) {
          protoWriter.writeMessage(1, logEvent2);
        }
      }
    }
    super.writeTo(protoWriter);
  }

  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        LogEvent2 logEvent2 = this.items[i];
        if (logEvent2 != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, logEvent2);
        }
      }
    }
    return computeSerializedSize;
  }
}
