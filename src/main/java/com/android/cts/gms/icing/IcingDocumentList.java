/*
 * Wraps a repeated list of IcingProperty messages stored as field 1. mergeFrom appends each run of
 * field-1 entries to the array. writeTo emits every non-null element in array order. parseFrom
 * builds a fresh list from raw bytes.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingDocumentList extends MessageNano {
  public IcingProperty[] entries;

  public IcingDocumentList() {
    // Starts with the shared zero-length array rather than null, so a list that was never parsed
    // has length 0.
    this.entries = IcingProperty.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;

        case 10:
          // Counts how many consecutive field-1 entries start at the current position, so the
          // array grows once per run rather than once per entry.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
              in, 10);
          int i;
          if (this.entries == null) {
            i = 0;
          } else {
            i = this.entries.length;
          }

          IcingProperty[] newArray = new IcingProperty[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }

          // Every element but the last is followed by readTag, which consumes the next entry's
          // tag; the last one leaves the tag after the run for the outer loop. Example: 2 existing
          // entries and a run of 3 give length 5, with indices 2 and 3 read in the loop and index
          // 4 read after it.
          while (i < newArray.length - 1) {
            newArray[i] = new IcingProperty();
            in.readMessage(newArray[i]);
            in.readTag();
            i++;
          }
          newArray[i] = new IcingProperty();
          in.readMessage(newArray[i]);
          this.entries = newArray;
          break;

        default:
          if (WireFormatNano.parseUnknownField(in, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingDocumentList)) {
        result = false;
      } else {
        IcingDocumentList other = (IcingDocumentList) object;
        if (!InternalNano.equals(this.entries, other.entries)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + InternalNano.hashCode(this.entries);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        IcingProperty element = this.entries[i];
        // Null slots are skipped here and in computeSerializedSize alike, keeping the written
        // bytes and the counted size in step.
        if (element != null) {
          out.writeMessage(1,
              element);
        }
      }
    }
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        IcingProperty element = this.entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1,
              element);
        }
      }
    }
    return size;
  }

  public static IcingDocumentList parseFrom(byte[] data) {
    // Parses into a new instance, so nothing is appended to earlier entries.
    return MessageNano.mergeFrom(new IcingDocumentList(), data);
  }
}
