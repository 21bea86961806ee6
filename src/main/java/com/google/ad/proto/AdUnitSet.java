/*
 * Holds a protobuf message of a header, a repeated list of AdSlotEntry items and a footer.
 * mergeFrom appends each run of field-2 entries to the existing items, while header and footer
 * merge into the instances already there. computeSerializedSize and writeTo emit the header, every
 * non-null item, then the footer and the unknown data, so null slots in the array are dropped on
 * output.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdUnitSet extends ExtendableMessageNano {

  public Container header;

  /**
   * Begins as the shared empty array from AdSlotEntry.emptyArray; mergeFrom never writes into it
   * and always builds a new array.
   */
  public AdSlotEntry[] items = AdSlotEntry.emptyArray();

  public StatusCode footer;

  public AdUnitSet() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) 
              return this;
          break;
        }
        case 10: {
          if (header == null) {
            header = new Container();
          }
          input.readMessage(header);
          break;
        }
        case 18: {
          // Old items are copied to the front and arrayLength new entries are appended. Example: 2
          // existing items and a run of 3 give arr a length of 5, with indices 2 to 4 filled.
          int arrayLength = WireFormatNano.b(input, 18);
          int i = items == null ? 0 : items.length;
          AdSlotEntry[] arr = new AdSlotEntry[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, arr, 0, i);
          }
          // Every element but the last is followed by the next tag.
          for (; i < arr.length - 1; i++) {
            arr[i] = new AdSlotEntry();
            input.readMessage(arr[i]);
            input.a();
          }
          // The last entry is read outside the loop so that no tag is taken after it, which leaves
          // the next tag to the outer loop.
          arr[i] = new AdSlotEntry();
          input.readMessage(arr[i]);
          items = arr;
          break;
        }
        case 26: {
          if (footer == null) {
            footer = new StatusCode();
          }
          input.readMessage(footer);
          break;
        }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize;
    computeSerializedSize = super.computeSerializedSize();
    if (header != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(1, header);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdSlotEntry element = items[i];
        // Null slots are skipped here and in writeTo alike, which keeps the size and the output in
        // step.
        if (element != null) {
          computeSerializedSize += CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    if (footer != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(3, footer);
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (header != null) {
      output.a(1, header);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdSlotEntry element = items[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (footer != null) {
      output.a(3, footer);
    }
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdUnitSet)) {
      return false;
    }
    AdUnitSet other = (AdUnitSet) o;
    if (header == null) {
      if (other.header != null) {
        return false;
      }
    } else if (!header.equals(other.header)) {
      return false;
    }
    // items is compared through InternalNano.equals and hashed by the matching
    // InternalNano.hashCode, which keeps equals and hashCode consistent.
    if (!InternalNano.equals(items, other.items)) {
      return false;
    }
    if (footer == null) {
      if (other.footer != null) {
        return false;
      }
    } else if (!footer.equals(other.footer)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (header == null ? 0 : header.hashCode());
    result = 31 * result + InternalNano.hashCode(items);
    result = 31 * result + (footer == null ? 0 : footer.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
