/*
 * Wraps a single repeated list of ProductInfo entries for protobuf wire I/O. mergeFrom appends
 * incoming entries to any already held, while writeTo and computeSerializedSize walk the array
 * with the same null checks, so the computed size matches the bytes written.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemList extends MessageNano {
  public ProductInfo[] entries;

  public ItemList() {
    // Uses the shared empty array from ProductInfo rather than null, so an unparsed list has
    // length 0.
    this.entries = ProductInfo.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ItemList)) {
      return false;
    }
    ItemList other = (ItemList) obj;
    if (!InternalNano.equals(this.entries, other.entries)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return InternalNano.hashCode(this.entries) + 527;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            continue;
          }
        case 0:
          return this;
        // Only tag 10 (field 1, length-delimited) reaches the code below the switch; the default
        // branch either continues the loop or falls into the return.
        case 10:
      }
      // All consecutive tag-10 entries are counted at once so the array is reallocated only once
      // per run.
      int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
      int k;
      if (this.entries == null) {
        k = 0;
      } else {
        k = this.entries.length;
      }
      ProductInfo[] newEntries = new ProductInfo[k + j];
      if (k != 0) {
        System.arraycopy(this.entries, 0, newEntries, 0, k);
      }
      int m = k;
      // Every entry but the last is followed by readTag to consume the next tag-10 key; the last
      // is not, so the next loop pass reads the field after it. Three incoming entries on top of
      // two held fill slots 2, 3 and 4.
      while (m < -1 + newEntries.length) {
        newEntries[m] = new ProductInfo();
        input.readMessage(newEntries[m]);
        input.readTag();
        m++;
      }
      newEntries[m] = new ProductInfo();
      input.readMessage(newEntries[m]);
      this.entries = newEntries;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int i = 0; i < this.entries.length; i++) {
        ProductInfo entry = this.entries[i];
        if (entry != null) {
          // Null slots are skipped, so a partly filled array still serializes.
          output.writeMessage(1, entry);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int j = 0; j < this.entries.length; j++) {
        ProductInfo entry = this.entries[j];
        if (entry != null) {
          i += CodedOutputByteBufferNano.computeMessageSize(1, entry);
        }
      }
    }
    return i;
  }
}
