/*
 * Holds two repeated lists of Record messages, items as field 1 and records as field 2, with
 * identical handling. mergeFrom appends each run of same-tag records to the existing array by
 * allocating a larger copy; writeTo emits the non-null elements of items before those of records,
 * and computeSerializedSize adds up the same elements so the counts match. Both arrays start from
 * Record.getInstances rather than null.
 */
package com.google.pages.proto;

import com.google.ads.proto.config.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Message holding two repeated record fields.
 */
public final class ItemList extends ExtendableMessageNano {

  public Record[] items;
  public Record[] records;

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
          // Counts the run of consecutive tag-10 records ahead, so one allocation covers the whole
          // run; with one record held and four arriving, the array grows to five.
          int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          // A null items array is treated as empty, so nothing is copied.
          int targetIndex = items == null ? 0 : items.length;
          Record[] newArray = new Record[targetIndex + repeatedFieldCount];
          if (targetIndex != 0) {
            System.arraycopy(items, 0, newArray, 0, targetIndex);
          }
          // Each slot gets a new Record filled by readMessage; readTag between them consumes the
          // repeated tag, while the last record leaves the next tag for the outer loop.
          while (targetIndex < newArray.length - 1) {
            newArray[targetIndex] = new Record();
            input.readMessage(newArray[targetIndex]);
            input.readTag();
            ++targetIndex;
          }
          newArray[targetIndex] = new Record();
          input.readMessage(newArray[targetIndex]);
          items = newArray;
          break;
        }
        case 18: {
          // Same run-based growth as items, but for tag 18, field 2.
          int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int targetIndex = records == null ? 0 : records.length;
          Record[] newArray = new Record[targetIndex + repeatedFieldCount];
          if (targetIndex != 0) {
            System.arraycopy(records, 0, newArray, 0, targetIndex);
          }
          while (targetIndex < newArray.length - 1) {
            newArray[targetIndex] = new Record();
            input.readMessage(newArray[targetIndex]);
            input.readTag();
            ++targetIndex;
          }
          newArray[targetIndex] = new Record();
          input.readMessage(newArray[targetIndex]);
          records = newArray;
          break;
        }
      }
    }
  }

  /**
   * Both lists start as the result of Record.getInstances; mergeFrom copies any existing elements
   * of that array before adding new ones.
   */
  public ItemList() {
    this.items = Record.getInstances();
    this.records = Record.getInstances();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    int valueIndex;
    // Null elements are skipped, so a sparse array writes only its filled slots.
    if (this.items != null && this.items.length > 0) {
      for (valueIndex = 0; valueIndex < this.items.length; ++valueIndex) {
        Record element = this.items[valueIndex];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (this.records != null && this.records.length > 0) {
      for (valueIndex = 0; valueIndex < this.records.length; ++valueIndex) {
        Record element = this.records[valueIndex];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    int elementIndex;
    // Each non-null record adds a one-byte tag, its length varint and its own size, for both
    // fields.
    if (this.items != null && this.items.length > 0) {
      for (elementIndex = 0; elementIndex < this.items.length; ++elementIndex) {
        Record element = this.items[elementIndex];
        if (element != null) {
          computedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    if (this.records != null && this.records.length > 0) {
      for (elementIndex = 0; elementIndex < this.records.length; ++elementIndex) {
        Record element = this.records[elementIndex];
        if (element != null) {
          computedSize += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    return computedSize;
  }
}
