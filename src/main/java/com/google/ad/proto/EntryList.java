/*
 * Holds a repeated list of nested AdSlotConfig messages under field 1. Consecutive occurrences are
 * parsed in batches and appended to any entries already present. writeTo and computeSerializedSize
 * walk the array in the same order and both skip null elements, so the computed size matches the
 * bytes written.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EntryList extends ExtendableMessageNano {
  /**
   * Starts as the shared empty array rather than null, though every method here also tolerates
   * null.
   */
  public AdSlotConfig[] entries = AdSlotConfig.getEmptyArray();

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 10:
          // Reads the whole run of consecutive entries and appends them to the existing ones.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          AdSlotConfig[] newEntries = new AdSlotConfig[arrayLength
              + (entries == null ? 0 : entries.length)];
          if (entries != null) {
            System.arraycopy(entries, 0, newEntries, 0, entries.length);
          }
          // Each element but the last reads its message and then the next tag, which the count
          // guarantees is another 10. The last one skips that readTag, so the outer loop reads the
          // tag that follows the run. Example: 2 existing entries and 3 incoming give length 5;
          // indexes 2 and 3 are read here and index 4 below.
          for (int i = (entries == null ? 0 : entries.length); i < newEntries.length - 1; ++i) {
            newEntries[i] = new AdSlotConfig();
            input.readMessage(newEntries[i]);
            input.readTag();
          }
          newEntries[newEntries.length - 1] = new AdSlotConfig();
          input.readMessage(newEntries[newEntries.length - 1]);
          entries = newEntries;
      }
    }
  }

  public EntryList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntryList)) {
      return false;
    }
    EntryList other = (EntryList) o;
    return InternalNano.equals(entries, other.entries)
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + InternalNano.hashCode(entries);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        AdSlotConfig element = entries[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        AdSlotConfig element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }
}
